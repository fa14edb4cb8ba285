/*
 * Receives one decoded page of goods from a presenter request.
 */
package com.brisatra.app.work.ui.home.view;

import com.brisatra.app.common.base.*;
import com.brisatra.app.work.ui.user.model.*;

import java.util.*;

public interface Home2View extends BaseView {
  void onGetGoodsListSucceed(List<GoodsBean> goodsBeanList);
}
