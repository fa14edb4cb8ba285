/*
 * Base fragment whose onCreateView inflates the layout, binds views with ButterKnife, creates and
 * attaches the presenter, then runs initView and initData. onDestroyView detaches the presenter
 * and unbinds the views. lazyLoadData runs at most once per instance, on the first visible hint
 * that arrives after the view exists.
 */
package com.brisatra.app.common.base;

import android.os.*;
import android.support.v4.app.*;
import android.view.*;

import butterknife.*;

public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment {
  private P mPresenter;
  private Unbinder mUnbinder;
  private boolean mLoaded;

  protected abstract int setLayoutResource();

  protected abstract void lazyLoadData();

  protected abstract void initView();

  protected abstract void initData();

  protected abstract P createPresenter();

  public P getPresenter() {
    return mPresenter;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(setLayoutResource(), container, false);
    mUnbinder = ButterKnife.bind(this, view);
    mPresenter = createPresenter();
    // The unchecked cast needs the concrete subclass to implement V itself.
    mPresenter.attachView((V) this);
    initView();
    initData();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mPresenter.detachView();
    mUnbinder.unbind();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    onVisibilityChanged(isVisibleToUser);
  }

  protected void onVisibilityChanged(boolean isVisibleToUser) {
    // getView() must be non-null, so a visible hint delivered before onCreateView loads nothing
    // until a later visible hint arrives.
    if (isVisibleToUser && !mLoaded && getView() != null) {
      mLoaded = true;
      lazyLoadData();
    }
  }
}
