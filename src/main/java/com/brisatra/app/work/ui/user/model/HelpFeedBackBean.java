/*
 * One news or message entry; only its title is shown.
 */
package com.brisatra.app.work.ui.user.model;

public class HelpFeedBackBean {
  private String title;

  public String getTitle() {
    return title;
  }
}
