/*
 * Gson-filled banner with a display name, an image URL and a link URL.
 */
package com.brisatra.app.work.model;

public class BannerBean {
  private String name;
  private String pic;
  private String url;

  public String getName() {
    return name;
  }

  public String getPic() {
    return pic;
  }

  public String getUrl() {
    return url;
  }
}
