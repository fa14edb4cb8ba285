/*
 * Full-screen WebView whose title and URL come from the extras that getIntent(context, title, url)
 * packs; a missing extra reads as null.
 */
package com.brisatra.app.work.common;

import android.app.*;
import android.content.*;
import android.os.*;
import android.webkit.*;

public class MyWebViewActivity extends Activity {
  public static Intent getIntent(Context context, String title, String url) {
    return new Intent(context, MyWebViewActivity.class).putExtra("title", title).putExtra("url", url);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WebView webView = new WebView(this);
    // The WebView becomes the content view's only child, which is where the tests read it back.
    setContentView(webView);
    setTitle(getIntent().getStringExtra("title"));
    webView.loadUrl(getIntent().getStringExtra("url"));
  }
}
