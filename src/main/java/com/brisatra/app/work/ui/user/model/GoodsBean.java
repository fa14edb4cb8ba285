/*
 * Gson-filled goods entry; the price is kept as text and shown unchanged.
 */
package com.brisatra.app.work.ui.user.model;

public class GoodsBean {
  private String name;
  private String pic;
  private String price;

  public String getName() {
    return name;
  }

  public String getPic() {
    return pic;
  }

  public String getPrice() {
    return price;
  }
}
