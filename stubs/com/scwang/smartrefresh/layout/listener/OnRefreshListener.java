// Stand-in for SmartRefreshLayout.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.*;

public interface OnRefreshListener {
  void onRefresh(RefreshLayout refreshLayout);
}
