// Stand-in for ConvenientBanner.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
  void onItemClick(int position);
}
