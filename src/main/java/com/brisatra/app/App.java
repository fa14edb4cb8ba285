/*
 * Holds the running Application statically for callers without a Context; it is null until
 * onCreate runs.
 */
package com.brisatra.app;

import android.app.*;

public class App extends Application {
  private static App sInstance;

  public static App getInstance() {
    return sInstance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    sInstance = this;
  }
}
