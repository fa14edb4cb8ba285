/*
 * Fetches the single ad for position 3 and passes it to onGetAdImageSucceed.
 */
package com.brisatra.app.work.ui.home.presenter;

import com.brisatra.app.common.base.*;
import com.brisatra.app.common.net.*;
import com.brisatra.app.work.ui.home.view.*;

public class Home3Presenter extends BasePresenter<Home3View> {
  public void getAdImage() {
    request(ApiService.API.getSingleAds(3), getView()::onGetAdImageSucceed);
  }
}
