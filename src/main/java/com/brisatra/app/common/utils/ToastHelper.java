/*
 * Shows short toasts through the application context, so callers need no activity; App.onCreate
 * must have run first.
 */
package com.brisatra.app.common.utils;

import android.widget.*;

import com.brisatra.app.*;

public class ToastHelper {
  private static final ToastHelper INSTANCE = new ToastHelper();

  public static ToastHelper getInstance() {
    return INSTANCE;
  }

  public void showWarn(String msg) {
    Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
  }
}
