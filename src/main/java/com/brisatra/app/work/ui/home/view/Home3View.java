/*
 * Receives the decoded single ad after a successful request.
 */
package com.brisatra.app.work.ui.home.view;

import com.brisatra.app.common.base.*;
import com.brisatra.app.work.model.*;

public interface Home3View extends BaseView {
  void onGetAdImageSucceed(SingleAdsBean singleAdsBean);
}
