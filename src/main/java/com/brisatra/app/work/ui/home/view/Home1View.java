/*
 * Page one's view also inherits the goods and ad callbacks, so one Home1Presenter can drive all
 * five.
 */
package com.brisatra.app.work.ui.home.view;

import com.brisatra.app.work.model.*;
import com.brisatra.app.work.ui.user.model.*;

import java.util.*;

public interface Home1View extends Home2View, Home3View {
  void onGetBannerListSucceed(List<BannerBean> bannerBeanList);

  void onGetIsNoReadSucceed(ReadBean readBean);

  void onGetNewsListSucceed(List<HelpFeedBackBean> newsList);
}
