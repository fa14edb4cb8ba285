/*
 * Shows a two-column grid of goods that Home2Presenter fetches page by page; pulling to refresh
 * reloads page 0 and load-more fetches the next page. getData owns currentPage and resets or
 * advances it before each request. onGetGoodsListSucceed clears the shared mGoodsList only for
 * page 0, and both failure callbacks step the page back so the next load-more asks for the same
 * page again. Every reply path calls resetRefreshLayout to end the spinners.
 */
package com.brisatra.app.work.ui.home.fragments;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.brisatra.app.R;
import com.brisatra.app.common.base.BaseMvpFragment;
import com.brisatra.app.common.utils.ToastHelper;
import com.brisatra.app.work.ui.home.adapter.GoodsAdapter;
import com.brisatra.app.work.ui.home.presenter.Home2Presenter;
import com.brisatra.app.work.ui.home.view.Home2View;
import com.brisatra.app.work.ui.user.model.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class HomePage2Fragment extends BaseMvpFragment<Home2View, Home2Presenter>
        implements Home2View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_home_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Backing list handed to GoodsAdapter; it is changed in place and then announced with
     * notifyDataSetChanged.
     */
    List<GoodsBean> mGoodsList = new ArrayList<>();
    /**
     * Zero-based page last requested; it never drops below 0 because the failure callbacks only
     * decrement it when it is above 0.
     */
    int currentPage = 0;

    private GoodsAdapter mGoodsAdapter;

    @Override
    protected int setLayoutResource() {
        return R.layout.fragment_home_page2;
    }

    @Override
    protected void lazyLoadData() {
    }

    @Override
    protected void initView() {
        mGoodsAdapter = new GoodsAdapter(getContext(), mGoodsList);
        mRvGoods.setAdapter(mGoodsAdapter);
        mRvGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    protected void initData() {
        getData(false);
    }

    @Override
    protected Home2Presenter createPresenter() {
        return new Home2Presenter();
    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void hideLoadingView() {
    }

    @Override
    public void onGetGoodsListSucceed(List<GoodsBean> goodsBeanList) {
        resetRefreshLayout();
        // Page 0 replaces the items and later pages append; 8 items on page 0 plus 8 on page 1
        // give 16 cells in 8 rows of two.
        if (currentPage == 0) {
            mGoodsList.clear();
        }
        mGoodsList.addAll(goodsBeanList);
        mGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestFailed(String errorMsg) {
        // Undoes the advance made by getData(true): if page 2 fails, currentPage goes back to 1,
        // so the next load-more asks for page 2 again. A failure on page 0 leaves it at 0.
        if (currentPage > 0) {
            currentPage--;
        }
        resetRefreshLayout();
        ToastHelper.getInstance().showWarn(errorMsg);
    }

    @Override
    public void onNetworkError() {
        // Same rollback as onRequestFailed, but without showing a toast.
        if (currentPage > 0) {
            currentPage--;
        }
        resetRefreshLayout();
    }

    /**
     * 重置刷新布局状态
     */
    private void resetRefreshLayout() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    /**
     * true moves to the next page and false restarts at page 0; the page is set before the request
     * so the reply handler knows whether to replace or append.
     */
    private void getData(boolean getMore) {
        if (getMore) {
            currentPage++;
        } else {
            currentPage = 0;
        }
        getPresenter().getGoodsList(currentPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData(true);
    }
}
