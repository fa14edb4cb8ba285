/*
 * checkLogin returns true when a token is stored; otherwise it toasts the please_login string and
 * returns false.
 */
package com.brisatra.app.work.ui;

import android.content.*;

import com.brisatra.app.*;
import com.brisatra.app.common.config.user.*;
import com.brisatra.app.common.utils.*;

public class Global {
  public static boolean checkLogin(Context context) {
    if (UserManager.getInstance().isLogin()) {
      return true;
    }
    ToastHelper.getInstance().showWarn(context.getString(R.string.please_login));
    return false;
  }
}
