/*
 * Robolectric tests that drive the three home pages against a local MockWebServer whose answers
 * come from a shared map. They check loading, paging, refresh, login gating, unread state and the
 * links the pages open. A static block starts the server and points api.base.url at it before
 * ApiService is first loaded. @Before restores the default answers, and each test may override
 * some of them before it touches a page.
 */
package com.brisatra.app.work.ui.home.fragments;

import static android.os.Looper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.*;
import android.content.*;
import android.support.v4.view.*;
import android.view.*;
import android.webkit.*;

import com.brisatra.app.*;
import com.brisatra.app.work.common.*;
import com.brisatra.app.work.ui.*;
import com.brisatra.app.work.ui.home.activities.*;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.locks.*;
import java.util.function.*;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {
  // Answers by path, ' for "; data alone is code 0; no answer drops the connection.
  private static final Map<String, String> ANSWERS = new ConcurrentHashMap<>();

  static {
    MockWebServer server = new MockWebServer();
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        // The server reads this map on its own thread while tests write to it, hence the
        // concurrent map.
        String data = ANSWERS.get(request.getPath());
        // For example "{'url':''}" is sent as {"code":0,"data":{"url":""}}, while
        // "{'code':1,'msg':'Busy'}" is sent unwrapped as {"code":1,"msg":"Busy"}.
        return data == null ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
            : new MockResponse().setBody((data.startsWith("{'code") ? data : "{'code':0,'data':" + data + "}").replace('\'', '"'));
      }
    });
    // Must run before ApiService loads, because its base URL is read only once, at that point.
    System.setProperty("api.base.url", server.url("/").toString());
  }

  private MainActivity mActivity;

  @Before
  public void answer() {
    ANSWERS.put("/ads/single?position=1", "{'url':''}");
    ANSWERS.put("/banners", "[{'name':'B0','url':'http://b0/'},{'url':'#'}]");
    ANSWERS.put("/news", "[{'title':'N0'},{'title':'N1'}]");
    ANSWERS.put("/goods?page=0", "[{},{},{},{},{},{},{},{},{},{}]");
    ANSWERS.put("/goods?page=1", "[{},{}]");
    ANSWERS.put("/messages/unread?token=t", "{'noRead':true}");
    ANSWERS.put("/messages?token=t", "[{'title':'M0'}]");
  }

  /**
   * Builds the activity on first use, switches the pager without animation, and fetches the
   * fragment by FragmentPagerAdapter's tag for that position.
   */
  private <T> T page(int index) {
    if (mActivity == null) {
      mActivity = Robolectric.setupActivity(MainActivity.class);
    }
    ((ViewPager) mActivity.findViewById(R.id.vp_home)).setCurrentItem(index, false);
    return (T) mActivity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_home + ":" + index);
  }

  /**
   * Polls up to 300 times, 10 ms apart (about 3 s), idling the main looper each round so Retrofit
   * callbacks run; a timeout fails the final assertion.
   */
  private static void waitFor(BooleanSupplier done) {
    for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
      LockSupport.parkNanos(10_000_000);
      shadowOf(getMainLooper()).idle();
    }
    assertTrue(done.getAsBoolean());
  }

  /**
   * Checks the class of the next started activity and builds it from that intent, so its extras
   * arrive.
   */
  private <T extends Activity> T opened(Class<T> screen) {
    Intent intent = shadowOf(mActivity).getNextStartedActivity();
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  private void assertOpensWeb(View link, String title, String url) {
    link.performClick();
    Activity web = opened(MyWebViewActivity.class);
    assertEquals(title, web.getTitle());
    assertEquals(url, shadowOf((WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl());
  }

  @Test
  public void page1LoadsTurnsAndOpensLinksButNotHashOrEmptyAndBothGoodsListsPageUpAndRestartOnRefresh() {
    HomePage1Fragment page1 = page(0);
    HomePage2Fragment page2 = page(1);
    // Waits for two banner pages, a poster tag, ticker text and ten goods on both pages.
    waitFor(() -> page1.mBanner.getChildCount() == 2 && page1.mIvPoster.getTag() != null && page1.mLooperTextView.length() > 0
        && page1.mRvGoods.getAdapter().getItemCount() == 10 && page2.mGoodsList.size() == 10);
    assertOpensWeb(page1.mBanner.getCurrentView(), "B0", "http://b0/");
    // The tips turn every 3000 ms, so five seconds moves the text from N0 to N1.
    shadowOf(getMainLooper()).idleFor(5, TimeUnit.SECONDS);
    assertEquals("N1", page1.mLooperTextView.getText().toString());
    // These clicks are expected to open nothing; the answered URLs are '#' and empty.
    page1.mBanner.getCurrentView().performClick();
    page1.mIvPoster.performClick();
    assertNull(shadowOf(mActivity).getNextStartedActivity());
    page1.onLoadMore(page1.mSmartRefreshLayout);
    page2.onLoadMore(page2.mSmartRefreshLayout);
    // Ten goods from page 0 plus two from page 1 gives 12.
    waitFor(() -> page1.mRvGoods.getAdapter().getItemCount() == 12 && page2.mGoodsList.size() == 12);
    page1.onRefresh(page1.mSmartRefreshLayout);
    page2.onRefresh(page2.mSmartRefreshLayout);
    // Refresh reloads page 0, so each list goes back to 10.
    waitFor(() -> page1.mRvGoods.getAdapter().getItemCount() == 10 && page2.mGoodsList.size() == 10);
  }

  @Test
  public void messagesAskToLogInFirstThenListTheUsersTitlesAndTheDotFollowsTheServerWhenShown() {
    HomePage1Fragment page1 = page(0);
    // Called directly while no token is stored.
    page1.fl_msg();
    assertEquals("Please log in first", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(mActivity).getNextStartedActivity());
    RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("token", "t").commit();
    // The test relies on this revisit to fetch the unread state with token t.
    page(1);
    page(0);
    waitFor(page1.mVNewMsg::isShown);
    mActivity.findViewById(R.id.fl_msg).performClick();
    ListActivity messages = opened(MessageActivity.class);
    mActivity.findViewById(R.id.ll_news_list).performClick();
    ListActivity news = opened(NewsListActivity.class);
    waitFor(() -> messages.getListAdapter() != null && news.getListAdapter() != null);
    assertEquals("M0", messages.getListAdapter().getItem(0));
    assertEquals(2, news.getListAdapter().getCount());
    ANSWERS.put("/messages/unread?token=t", "{'noRead':false}");
    page(1);
    page(0);
    // The same revisit, now answered false, must hide the dot.
    waitFor(() -> !page1.mVNewMsg.isShown());
  }

  @Test
  public void page3ShowsProgressWhileLoadingAndFailuresEndTheRefreshStates() {
    // Page 0 of goods now fails with code 1, which reaches onRequestFailed.
    ANSWERS.put("/goods?page=0", "{'code':1,'msg':'Busy'}");
    HomePage2Fragment page2 = page(1);
    // Refreshing is set by hand, because no swipe starts it here.
    page2.mSmartRefreshLayout.setRefreshing(true);
    page2.onRefresh(page2.mSmartRefreshLayout);
    HomePage3Fragment page3 = page(2);
    // No answer exists yet for position 3, so this ad load ends in a dropped connection.
    assertTrue(page3.mProgressBar.isShown());
    waitFor(() -> "Busy".equals(ShadowToast.getTextOfLatestToast()) && !page2.mSmartRefreshLayout.isRefreshing() && !page3.mProgressBar.isShown());
    ANSWERS.put("/ads/single?position=3", "{'name':'Ad3','url':'http://ad3/'}");
    page3.onRefresh();
    waitFor(() -> page3.mSingleAdsBean != null);
    assertOpensWeb(page3.mIvPoster, "Ad3", "http://ad3/");
  }
}
