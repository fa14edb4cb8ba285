/*
 * Assigns HomePage2Fragment's grid and refresh layout from the source view by id; unbind nulls
 * both fields and throws IllegalStateException if called a second time.
 */
package com.brisatra.app.work.ui.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brisatra.app.R;

public class HomePage2Fragment_ViewBinding implements Unbinder {
  private HomePage2Fragment target;

  @UiThread
  public HomePage2Fragment_ViewBinding(HomePage2Fragment target, View source) {
    this.target = target;

    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_home_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePage2Fragment target = this.target;
    // target is nulled after the first unbind, so this check catches any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGoods = null;
    target.mSmartRefreshLayout = null;
  }
}
