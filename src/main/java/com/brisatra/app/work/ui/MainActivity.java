/*
 * Home screen: a ViewPager built in code that holds three home page fragments.
 */
package com.brisatra.app.work.ui;

import android.os.*;
import android.support.v4.app.*;
import android.support.v4.view.*;

import com.brisatra.app.*;
import com.brisatra.app.work.ui.home.fragments.*;

public class MainActivity extends FragmentActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewPager viewPager = new ViewPager(this);
    // FragmentPagerAdapter tags its fragments with the pager's id, so the pager needs one; the
    // tests find pages by that tag.
    viewPager.setId(R.id.vp_home);
    setContentView(viewPager);
    // Created once here; getItem returns these same instances by position.
    Fragment[] pages = {new HomePage1Fragment(), new HomePage2Fragment(), new HomePage3Fragment()};
    viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return pages[position];
      }

      @Override
      public int getCount() {
        return pages.length;
      }
    });
  }
}
