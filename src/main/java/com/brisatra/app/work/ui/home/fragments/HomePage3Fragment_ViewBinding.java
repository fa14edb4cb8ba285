/*
 * Binds HomePage3Fragment's poster, progress bar and swipe layout by id from the source view, and
 * sends poster taps to openUrl through a debouncing listener. The poster view is also kept in a
 * field so unbind can remove its listener after nulling the fragment's fields. unbind throws
 * IllegalStateException if it is called twice.
 */
package com.brisatra.app.work.ui.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatra.app.R;

public class HomePage3Fragment_ViewBinding implements Unbinder {
  private HomePage3Fragment target;

  private View view2131624370;

  @UiThread
  public HomePage3Fragment_ViewBinding(final HomePage3Fragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the quoted text names both in
    // any failure message.
    view = Utils.findRequiredView(source, R.id.iv_poster, "field 'mIvPoster' and method 'openUrl'");
    target.mIvPoster = Utils.castView(view, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    view2131624370 = view;
    // Repeat taps in quick succession are dropped, so openUrl runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openUrl();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePage3Fragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPoster = null;
    target.mProgressBar = null;
    target.mRefreshLayout = null;

    // Detaches the click listener so the poster no longer calls into the fragment.
    view2131624370.setOnClickListener(null);
    view2131624370 = null;
  }
}
