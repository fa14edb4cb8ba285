/*
 * Banner page holder: createView makes an ImageView and keeps it, and UpdateUI loads the given URL
 * into it with Glide, so createView must run first.
 */
package com.brisatra.app.work.ui.home.adapter;

import android.content.*;
import android.view.*;
import android.widget.*;

import com.bigkoo.convenientbanner.holder.*;
import com.bumptech.glide.*;

public class NetImageLoadHolder implements Holder<String> {
  private ImageView mImageView;

  @Override
  public View createView(Context context) {
    return mImageView = new ImageView(context);
  }

  @Override
  public void UpdateUI(Context context, int position, String data) {
    Glide.with(context).load(data).into(mImageView);
  }
}
