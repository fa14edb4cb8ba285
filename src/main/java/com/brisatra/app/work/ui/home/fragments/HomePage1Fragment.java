/*
 * Drives the first home tab: initData asks Home1Presenter for a poster ad, the banner list, news
 * titles, the first page of goods and, for a logged-in user, the unread-message flag. The
 * presenter answers through the Home1View callbacks below, and each callback fills one widget:
 * Glide loads the poster, ConvenientBanner shows banner images, LooperTextView shows news titles
 * and GoodsAdapter2 shows mGoodsList. currentPage is shared by onRefresh, onLoadMore and
 * onGetGoodsListSucceed, which clears the list only when the page is 0. Goods success, request
 * failure and network error all call resetRefreshLayout so the SmartRefreshLayout spinners stop.
 */
package com.brisatra.app.work.ui.home.fragments;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.brisatra.app.R;
import com.brisatra.app.common.base.BaseMvpFragment;
import com.brisatra.app.common.config.user.UserManager;
import com.brisatra.app.common.utils.ArrayUtil;
import com.brisatra.app.common.utils.ToastHelper;
import com.brisatra.app.common.widgets.LooperTextView;
import com.brisatra.app.work.common.MyWebViewActivity;
import com.brisatra.app.work.model.BannerBean;
import com.brisatra.app.work.model.SingleAdsBean;
import com.brisatra.app.work.ui.Global;
import com.brisatra.app.work.ui.home.activities.MessageActivity;
import com.brisatra.app.work.ui.home.activities.NewsListActivity;
import com.brisatra.app.work.ui.home.adapter.GoodsAdapter2;
import com.brisatra.app.work.ui.home.adapter.NetImageLoadHolder;
import com.brisatra.app.work.ui.home.presenter.Home1Presenter;
import com.brisatra.app.work.ui.home.view.Home1View;
import com.brisatra.app.work.ui.user.model.GoodsBean;
import com.brisatra.app.work.ui.user.model.HelpFeedBackBean;
import com.brisatra.app.work.ui.user.model.ReadBean;

import java.util.ArrayList;
import java.util.List;

public class HomePage1Fragment extends BaseMvpFragment<Home1View, Home1Presenter>
        implements Home1View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Delay in milliseconds between banner pages, used when banner data arrives and again on every
     * onResume.
     */
    private static final long TIME_BANNER_LOOPER = 4000; // 轮播时间
    /**
     * Kept in the same order as the banner's image pages, so openBannerUrl can map a clicked
     * position back to its url and name.
     */
    List<BannerBean> mBannerBeanList = new ArrayList<>();
    /**
     * Backing list shared with GoodsAdapter2; it is changed in place so the adapter sees new items
     * after notifyDataSetChanged.
     */
    private List<GoodsBean> mGoodsList = new ArrayList<>();

    @BindView(R.id.cb_banner)
    ConvenientBanner<String> mBanner;
    @BindView(R.id.iv_poster)
    ImageView mIvPoster;
    @BindView(R.id.rv_home_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.loopv_show)
    LooperTextView mLooperTextView;
    @BindView(R.id.view_new_msg)
    View mVNewMsg;

    private GoodsAdapter2 mGoodsAdapter;
    /**
     * Last ad returned by the presenter; it stays null until the first success, and openUrl checks
     * for that before acting on a poster tap.
     */
    private SingleAdsBean mSingleAdsBean;
    /**
     * Zero-based goods page last requested: getData resets it to 0 and onLoadMore increments it
     * before requesting, so a refresh followed by two load-mores leaves it at 2.
     */
    int currentPage = 0;

    @Override
    protected int setLayoutResource() {
        return R.layout.fragment_home_page1;
    }

    @Override
    protected void lazyLoadData() {
    }

    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        // getView() is null before the view exists or after it is destroyed, so the unread dot is
        // only touched while it is bound.
        if (getView() != null && isVisibleToUser) {
            getMsg();
        }
    }

    /**
     * Updates the new-message dot: for a logged-in user an unread query is sent and its answer
     * lands in onGetIsNoReadSucceed; for a logged-out user the dot is hidden at once.
     */
    private void getMsg() {
        if (UserManager.getInstance().isLogin()) {
            getPresenter().isNoRead();
        } else {
            mVNewMsg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        mGoodsAdapter = new GoodsAdapter2(getContext(), mGoodsList);
        mRvGoods.setAdapter(mGoodsAdapter);
        // Returning false here stops the goods list from scrolling vertically by itself.
        mRvGoods.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Reloads every section; currentPage is reset before the goods request so
     * onGetGoodsListSucceed replaces the list instead of appending to it.
     */
    private void getData() {
        getPresenter().getAdImage();
        getPresenter().getBannerList();
        getPresenter().getNewsList();
        currentPage = 0;
        getPresenter().getGoodsList(currentPage);
        if (UserManager.getInstance().isLogin()) {
            getPresenter().isNoRead();
        }
    }

    @Override
    protected Home1Presenter createPresenter() {
        return new Home1Presenter();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with startTurning in onResume, so the banner only rotates while the fragment is
        // resumed.
        mBanner.stopTurning();  // 暂停自动轮播
    }

    @OnClick(R.id.fl_msg)
    void fl_msg() {
        // The message screen opens only when Global.checkLogin returns true.
        if (Global.checkLogin(getContext())) {
            startActivity(new Intent(getContext(), MessageActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the rotation stopped in onPause and rechecks the unread dot each time the
        // fragment comes back to the foreground.
        mBanner.startTurning(TIME_BANNER_LOOPER);
        getMsg();
    }


    @Override
    public void onGetAdImageSucceed(SingleAdsBean singleAdsBean) {
        mSingleAdsBean = singleAdsBean;
        Glide.with(getContext()).load(mSingleAdsBean.getPic()).into(mIvPoster);
    }

    @Override
    public void onRequestFailed(String errorMsg) {
        // Stops both spinners before showing the text, so a failed refresh or load-more does not
        // leave an indicator running.
        resetRefreshLayout();
        ToastHelper.getInstance().showWarn(errorMsg);
    }

    @Override
    public void showLoadingView() {
    }

    @Override
    public void hideLoadingView() {
    }


    @Override
    public void onGetBannerListSucceed(List<BannerBean> bannerBeanList) {
        // Replaces the stored beans so their indices match the banner pages, which are built from
        // each bean's pic url in the same order.
        mBannerBeanList.clear();
        mBannerBeanList.addAll(bannerBeanList);
        mBanner.setPages(NetImageLoadHolder::new,
                ArrayUtil.listConvertToStringList(bannerBeanList, BannerBean::getPic));
        // Click positions are banner page indices, resolved against mBannerBeanList in
        // openBannerUrl.
        mBanner.setOnItemClickListener(this::openBannerUrl);
        mBanner.startTurning(TIME_BANNER_LOOPER);
    }

    @Override
    public void onGetGoodsListSucceed(List<GoodsBean> goodsBeanList) {
        resetRefreshLayout();
        // Page 0 means a fresh load, so old items are dropped; any later page is appended. For
        // example, 10 items on page 0 and then 10 on page 1 give 20 rows.
        if (currentPage == 0) {
            mGoodsList.clear();
        }
        mGoodsList.addAll(goodsBeanList);
        mGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetIsNoReadSucceed(ReadBean readBean) {
        if (readBean.isNoRead()) {
            mVNewMsg.setVisibility(View.VISIBLE);
        } else {
            mVNewMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetNewsListSucceed(List<HelpFeedBackBean> newsList) {
        // Only each item's title is shown, in list order.
        mLooperTextView.setTipList(ArrayUtil.listConvertToStringList(newsList, HelpFeedBackBean::getTitle));
    }

    /**
     * 打开广告链接
     */
    @OnClick(R.id.iv_poster)
    void openUrl() {
        if (mSingleAdsBean != null) {
            String url = mSingleAdsBean.getUrl();
            // A url is opened only when it is non-null, not blank after trimming and not exactly
            // "#"; for example " " and "#" are ignored. The ad name is passed to MyWebViewActivity
            // along with the url.
            if (url != null && url.trim().length() != 0 && !url.equals("#")) {
                startActivity(MyWebViewActivity.getIntent(getContext(), mSingleAdsBean.getName(), mSingleAdsBean.getUrl()));
            }
        }
    }

    /**
     * 打开轮播图链接
     */
    private void openBannerUrl(int position) {
        // position comes from the banner click listener and indexes mBannerBeanList, which
        // onGetBannerListSucceed filled in page order.
        BannerBean bannerBean = mBannerBeanList.get(position);
        String url = bannerBean.getUrl();
        // Same url filter as openUrl: null, blank and "#" are skipped.
        if (url != null && url.trim().length() != 0 && !url.equals("#")) {
            startActivity(MyWebViewActivity.getIntent(getContext(), bannerBean.getName(), bannerBean.getUrl()));
        }
    }

    @Override
    public void onNetworkError() {
        // No message is shown here; only the spinners are stopped.
        resetRefreshLayout();
    }

    /**
     * 重置刷新布局状态
     */
    private void resetRefreshLayout() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances to the next page before requesting it, so onGetGoodsListSucceed appends because
        // currentPage is above 0.
        currentPage++;
        getPresenter().getGoodsList(currentPage);
    }

    @OnClick(R.id.ll_news_list)
    void ll_news_list() {
        // Opens the full news list; no login check is made here.
        startActivity(new Intent(getContext(), NewsListActivity.class));
    }
}
