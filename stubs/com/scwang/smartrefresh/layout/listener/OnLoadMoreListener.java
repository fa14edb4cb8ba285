// Stand-in for SmartRefreshLayout.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.*;

public interface OnLoadMoreListener {
  void onLoadMore(RefreshLayout refreshLayout);
}
