// Stand-in for ConvenientBanner.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {
  Holder createHolder();
}
