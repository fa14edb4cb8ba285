/*
 * Text view that cycles through a list of tips, showing each for 3000 ms and wrapping back to the
 * first; with two tips the index runs 0, 1, 0.
 */
package com.brisatra.app.common.widgets;

import android.content.*;
import android.util.*;
import android.widget.*;

import java.util.*;

public class LooperTextView extends TextView implements Runnable {
  private List<String> mTipList;
  private int mIndex;

  public LooperTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setTipList(List<String> tipList) {
    // Cancels the pending step, so two cycles never run at once.
    removeCallbacks(this);
    mTipList = tipList;
    mIndex = 0;
    if (!tipList.isEmpty()) {
      run();
    }
  }

  @Override
  public void run() {
    setText(mTipList.get(mIndex));
    mIndex = (mIndex + 1) % mTipList.size();
    postDelayed(this, 3000);
  }
}
