/*
 * Binds HomePage1Fragment's view fields to views found by id in the source view, and connects the
 * poster, message frame and news-list row to openUrl, fl_msg and ll_news_list. The three clicked
 * views are held in fields so unbind can detach their listeners. unbind also nulls the fragment's
 * view fields and works only once: a second call throws IllegalStateException.
 */
package com.brisatra.app.work.ui.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brisatra.app.R;
import com.brisatra.app.common.widgets.LooperTextView;

public class HomePage1Fragment_ViewBinding implements Unbinder {
  private HomePage1Fragment target;

  private View view2131624364;

  private View view2131624368;

  private View view2131624370;

  @UiThread
  public HomePage1Fragment_ViewBinding(final HomePage1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.cb_banner, "field 'mBanner'", ConvenientBanner.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_home_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The poster is looked up once and used both for the field and for its click handler.
    view = Utils.findRequiredView(source, R.id.iv_poster, "field 'mIvPoster' and method 'openUrl'");
    target.mIvPoster = Utils.castView(view, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    view2131624370 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not open the
    // ad twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openUrl();
      }
    });
    target.mVNewMsg = Utils.findRequiredView(source, R.id.view_new_msg, "field 'mVNewMsg'");
    target.mLooperTextView = Utils.findRequiredViewAsType(source, R.id.loopv_show, "field 'mLooperTextView'", LooperTextView.class);
    view = Utils.findRequiredView(source, R.id.fl_msg, "method 'fl_msg'");
    view2131624364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fl_msg();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news_list, "method 'll_news_list'");
    view2131624368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_news_list();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePage1Fragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field so the fragment holds no views after unbinding.
    target.mBanner = null;
    target.mRvGoods = null;
    target.mSmartRefreshLayout = null;
    target.mIvPoster = null;
    target.mVNewMsg = null;
    target.mLooperTextView = null;

    // Removes the listeners from the kept views so they no longer call into the fragment.
    view2131624370.setOnClickListener(null);
    view2131624370 = null;
    view2131624364.setOnClickListener(null);
    view2131624364 = null;
    view2131624368.setOnClickListener(null);
    view2131624368 = null;
  }
}
