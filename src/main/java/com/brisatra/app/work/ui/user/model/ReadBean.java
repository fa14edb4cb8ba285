/*
 * The tests expect the new-message dot to show while noRead is true.
 */
package com.brisatra.app.work.ui.user.model;

public class ReadBean {
  private boolean noRead;

  public boolean isNoRead() {
    return noRead;
  }
}
