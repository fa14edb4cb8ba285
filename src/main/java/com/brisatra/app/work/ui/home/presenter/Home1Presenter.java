/*
 * Starts each page-one request through BasePresenter.request and hands the decoded data to the
 * matching Home1View callback.
 */
package com.brisatra.app.work.ui.home.presenter;

import com.brisatra.app.common.base.*;
import com.brisatra.app.common.config.user.*;
import com.brisatra.app.common.net.*;
import com.brisatra.app.work.ui.home.view.*;

public class Home1Presenter extends BasePresenter<Home1View> {
  public void getAdImage() {
    // getView() is evaluated when the request starts, so the view must already be attached.
    request(ApiService.API.getSingleAds(1), getView()::onGetAdImageSucceed);
  }

  public void getBannerList() {
    request(ApiService.API.getBannerList(), getView()::onGetBannerListSucceed);
  }

  public void getNewsList() {
    request(ApiService.API.getNewsList(), getView()::onGetNewsListSucceed);
  }

  public void getGoodsList(int page) {
    request(ApiService.API.getGoodsList(page), getView()::onGetGoodsListSucceed);
  }

  public void isNoRead() {
    // Without a stored token, the query is sent without it.
    request(ApiService.API.isNoRead(UserManager.getInstance().getToken()), getView()::onGetIsNoReadSucceed);
  }
}
