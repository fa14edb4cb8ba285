/*
 * Behaves exactly like GoodsAdapter; the constructor only passes its arguments to the parent.
 */
package com.brisatra.app.work.ui.home.adapter;

import android.content.*;

import com.brisatra.app.work.ui.user.model.*;

import java.util.*;

public class GoodsAdapter2 extends GoodsAdapter {
  public GoodsAdapter2(Context context, List<GoodsBean> goodsList) {
    super(context, goodsList);
  }
}
