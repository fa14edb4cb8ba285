/*
 * Visits each of the three home pages in turn, waits for their requests, then draws the whole
 * window into a bitmap and writes it out as a PNG.
 */
package com.brisatra.app;

import static android.os.Looper.*;
import static org.robolectric.Shadows.*;

import android.content.*;
import android.graphics.*;
import android.support.v4.view.*;
import android.support.v7.widget.*;
import android.view.*;

import com.brisatra.app.work.ui.*;

import java.io.*;
import java.time.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;

// The start: the app against api.base.url, signed in as -Dtoken; saves target/home_page*.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
  @Test
  public void launch() throws Exception {
    // A missing -Dtoken stores null, which SharedPreferences treats as removal, so the run is then
    // logged out.
    RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
        .putString("token", System.getProperty("token")).commit();
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    RecyclerView goods = activity.findViewById(R.id.rv_home_goods);
    for (int page = 0; page < 3; page++) {
      ((ViewPager) activity.findViewById(R.id.vp_home)).setCurrentItem(page, false);
      // Waits at least 20 rounds (about 1 s) and at most 100 (about 5 s); after round 20 it stops
      // as soon as goods have arrived.
      for (int i = 0; i < 100 && (i < 20 || goods.getAdapter().getItemCount() == 0); i++) {
        // The real sleep lets the network thread answer, and idleFor then runs the callbacks
        // posted to the paused main looper.
        Thread.sleep(50);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
      }
      View root = activity.getWindow().getDecorView();
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/home_page" + (page + 1) + ".png"));
    }
  }
}
