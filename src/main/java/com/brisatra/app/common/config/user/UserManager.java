/*
 * Reads the login token from the private "user" preferences on every call, so a missing token
 * means logged out; App.onCreate must already have run.
 */
package com.brisatra.app.common.config.user;

import android.content.*;

import com.brisatra.app.*;

public class UserManager {
  private static final UserManager INSTANCE = new UserManager();

  public static UserManager getInstance() {
    return INSTANCE;
  }

  public String getToken() {
    return App.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", null);
  }

  public boolean isLogin() {
    return getToken() != null;
  }
}
