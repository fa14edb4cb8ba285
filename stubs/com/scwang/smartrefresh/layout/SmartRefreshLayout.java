// Stand-in for SmartRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.*;
import android.support.v4.widget.*;
import android.util.*;
import android.view.*;

import com.scwang.smartrefresh.layout.api.*;
import com.scwang.smartrefresh.layout.listener.*;

/**
 * Built on SwipeRefreshLayout in this stub; the real SmartRefreshLayout is its own layout with
 * header and footer views.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
  private OnLoadMoreListener mOnLoadMoreListener;
  private boolean mLoading;
  private float mDownY;

  public SmartRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
    super.setOnRefreshListener(() -> listener.onRefresh(this));
  }

  public void setOnLoadMoreListener(OnLoadMoreListener listener) {
    mOnLoadMoreListener = listener;
  }

  public void finishRefresh() {
    setRefreshing(false);
  }

  public void finishLoadMore() {
    mLoading = false;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      mDownY = ev.getY();
    } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !mLoading && ev.getY() < mDownY
        && !getChildAt(getChildCount() - 1).canScrollVertically(1)) {
      mLoading = true;
      mOnLoadMoreListener.onLoadMore(this);
    }
    return super.dispatchTouchEvent(ev);
  }
}
