/*
 * Plain list screen that fetches its items once in onCreate and shows each item's title as a row.
 * Subclasses change the request by overriding getList.
 */
package com.brisatra.app.work.ui.home.activities;

import android.app.*;
import android.os.*;
import android.widget.*;

import com.brisatra.app.common.base.*;
import com.brisatra.app.common.net.*;
import com.brisatra.app.common.utils.*;
import com.brisatra.app.work.ui.user.model.*;

import java.util.*;

import retrofit2.*;

public class NewsListActivity extends ListActivity implements BaseView {
  private final BasePresenter<BaseView> mPresenter = new BasePresenter<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Attaching first matters, because request calls showLoadingView on the view before it
    // enqueues.
    mPresenter.attachView(this);
    // BaseView's empty defaults mean that loading and errors show nothing on this screen.
    mPresenter.request(getList(), list -> setListAdapter(new ArrayAdapter<>(this,
        android.R.layout.simple_list_item_1, ArrayUtil.listConvertToStringList(list, HelpFeedBackBean::getTitle))));
  }

  protected Call<BaseResponse<List<HelpFeedBackBean>>> getList() {
    return ApiService.API.getNewsList();
  }
}
