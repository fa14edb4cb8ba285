/*
 * Fetches one page of goods and passes the list to onGetGoodsListSucceed.
 */
package com.brisatra.app.work.ui.home.presenter;

import com.brisatra.app.common.base.*;
import com.brisatra.app.common.net.*;
import com.brisatra.app.work.ui.home.view.*;

public class Home2Presenter extends BasePresenter<Home2View> {
  public void getGoodsList(int page) {
    request(ApiService.API.getGoodsList(page), getView()::onGetGoodsListSucceed);
  }
}
