/*
 * Shows a single poster ad loaded through Home3Presenter, and a SwipeRefreshLayout pull simply
 * repeats that request. The presenter drives the loading UI through showLoadingView and
 * hideLoadingView; hideLoadingView also ends the swipe spinner, which is why onNetworkError goes
 * through it. A tap on the poster opens the url of the ad stored by onGetAdImageSucceed, if there
 * is one.
 */
package com.brisatra.app.work.ui.home.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brisatra.app.R;
import com.brisatra.app.common.base.BaseMvpFragment;
import com.brisatra.app.common.utils.ToastHelper;
import com.brisatra.app.work.common.MyWebViewActivity;
import com.brisatra.app.work.model.SingleAdsBean;
import com.brisatra.app.work.ui.home.presenter.Home3Presenter;
import com.brisatra.app.work.ui.home.view.Home3View;

public class HomePage3Fragment extends BaseMvpFragment<Home3View, Home3Presenter>
        implements Home3View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.pb_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.iv_poster)
    ImageView mIvPoster;

    /**
     * Null until the first successful ad reply; openUrl checks this before acting on a tap.
     */
    SingleAdsBean mSingleAdsBean;

    @Override
    protected int setLayoutResource() {
        return R.layout.fragment_home_page3;
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void initView() {
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected Home3Presenter createPresenter() {
        return new Home3Presenter();
    }

    private void getData() {
        getPresenter().getAdImage();
    }

    @Override
    public void showLoadingView() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingView() {
        // Ends the pull-to-refresh animation as well as hiding the progress bar, so one call
        // clears both indicators.
        mRefreshLayout.setRefreshing(false);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * 打开广告链接
     */
    @OnClick(R.id.iv_poster)
    void openUrl() {
        if (mSingleAdsBean != null) {
            String url = mSingleAdsBean.getUrl();
            // Opens only urls that are non-null, not blank after trimming and not exactly "#".
            if (url != null && url.trim().length() != 0 && !url.equals("#")) {
                startActivity(MyWebViewActivity.getIntent(getContext(), mSingleAdsBean.getName(), mSingleAdsBean.getUrl()));
            }
        }
    }

    @Override
    public void onNetworkError() {
        hideLoadingView();
    }

    @Override
    public void onGetAdImageSucceed(SingleAdsBean singleAdsBean) {
        mSingleAdsBean = singleAdsBean;
        Glide.with(getContext()).load(mSingleAdsBean.getPic()).into(mIvPoster);
    }

    @Override
    public void onRequestFailed(String errorMsg) {
        // Only a warning toast is shown here; the loading indicators are left as they are.
        ToastHelper.getInstance().showWarn(errorMsg);
    }

    @Override
    public void onRefresh() {
        // A pull reloads only the ad image.
        getData();
    }
}
