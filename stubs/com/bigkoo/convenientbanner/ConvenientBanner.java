// Stand-in for ConvenientBanner.
package com.bigkoo.convenientbanner;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.bigkoo.convenientbanner.holder.*;
import com.bigkoo.convenientbanner.listener.*;

import java.util.*;

public class ConvenientBanner<T> extends ViewAnimator {
  private OnItemClickListener mOnItemClickListener;
  private Runnable mTurnPage;

  public ConvenientBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setPages(CBViewHolderCreator holderCreator, List<T> data) {
    // This stub builds every page at once as a ViewAnimator child and turns pages with showNext,
    // whereas the real library pages through a ViewPager.
    removeAllViews();
    for (int i = 0; i < data.size(); i++) {
      Holder<T> holder = holderCreator.createHolder();
      View page = holder.createView(getContext());
      holder.UpdateUI(getContext(), i, data.get(i));
      int position = i;
      page.setOnClickListener(v -> mOnItemClickListener.onItemClick(position));
      addView(page);
    }
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener;
  }

  public void startTurning(long autoTurningTime) {
    stopTurning();
    mTurnPage = () -> {
      showNext();
      postDelayed(mTurnPage, autoTurningTime);
    };
    postDelayed(mTurnPage, autoTurningTime);
  }

  public void stopTurning() {
    removeCallbacks(mTurnPage);
  }
}
