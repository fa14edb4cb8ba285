// Stand-in for ConvenientBanner.
package com.bigkoo.convenientbanner.holder;

import android.content.*;
import android.view.*;

public interface Holder<T> {
  View createView(Context context);

  void UpdateUI(Context context, int position, T data);
}
