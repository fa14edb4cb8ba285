/*
 * Reuses the news list screen and its title rows, but fetches the message list for the stored
 * login token.
 */
package com.brisatra.app.work.ui.home.activities;

import com.brisatra.app.common.config.user.*;
import com.brisatra.app.common.net.*;
import com.brisatra.app.work.ui.user.model.*;

import java.util.*;

import retrofit2.*;

public class MessageActivity extends NewsListActivity {
  @Override
  protected Call<BaseResponse<List<HelpFeedBackBean>>> getList() {
    return ApiService.API.getMessageList(UserManager.getInstance().getToken());
  }
}
