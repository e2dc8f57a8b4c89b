/*
 * Tests the home page banner and topic grid, the discover page's news and 我想说 tabs, likes and
 * collects, the police numbers, and the photo screen. Each test starts HomeActivity under
 * Robolectric, finds the fragment it needs by searching the fragment tree, and waits for lists to
 * reach an exact row count. It then acts through clicks, synthetic drags and a reflective call
 * that ends the refresh. Images and web pages are fetched over real HTTP from the URLs the screens
 * hold.
 */
package com.talrivia.zjnf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.bean.PeoplePushBean;
import com.talrivia.zjnf.bean.UserBean;
import com.talrivia.zjnf.view.activity.AllComment;
import com.talrivia.zjnf.view.activity.HomeActivity;
import com.talrivia.zjnf.view.activity.HomeBtDetailActivity;
import com.talrivia.zjnf.view.activity.LoginActivity;
import com.talrivia.zjnf.view.activity.PhotoActivity;
import com.talrivia.zjnf.view.activity.WebActivity;
import com.talrivia.zjnf.view.fragment.FaxianNewsFragment;
import com.talrivia.zjnf.view.fragment.FaxianPeopleFragment;
import com.talrivia.zjnf.view.fragment.HomeFaxianFragment;
import com.talrivia.zjnf.view.fragment.HomeFragment;
import com.talrivia.zjnf.view.fragment.HomePoliceFragment;
import com.talrivia.zjnf.weight.autoscrollviewpager.AutoScrollViewPager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home page, discover (news and posts), police tab and the photo screen.
 */
public class DiscoverTest extends TestSupport {

    @Test
    public void homeBannerTurnsAndTopicsListTheirEntries() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The search goes into child fragments, so nested fragments are found too.
        View page = view(home.getSupportFragmentManager(), HomeFragment.class);
        final AutoScrollViewPager banner = (AutoScrollViewPager) page.findViewById(R.id.viewpager);
        final RecyclerView grid = (RecyclerView) page.findViewById(R.id.recyclerview);
        // Waits until the banner has three pages and the grid has four topics.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return banner.getAdapter() != null && banner.getAdapter().getCount() == 3 && grid.getAdapter().getItemCount() == 4;
            }
        });
        // The banner adapter's private viewsUrl list is read by reflection. Its first URL is
        // fetched, and ImageIO.read returns null unless the body decodes as an image.
        HttpURLConnection picture = get(((List<?>) field(banner.getAdapter(), "viewsUrl")).get(0).toString());
        assertEquals(200, picture.getResponseCode());
        assertNotNull(ImageIO.read(picture.getInputStream()));
        int first = banner.getCurrentItem();
        // After 3100 ms the banner has moved exactly one page on, wrapping modulo 3, so from page
        // 2 it goes to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals((first + 1) % 3, banner.getCurrentItem());
        assertEquals("景点推荐", title(grid, 0));
        assertEquals("出行须知", title(grid, 3));

        click(row(grid, 0));
        Intent topic = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeBtDetailActivity.class.getName(), topic.getComponent().getClassName());
        // The topic at grid position 0 carries id "1".
        assertEquals("1", topic.getStringExtra("id"));
        HomeBtDetailActivity detail = Robolectric.buildActivity(HomeBtDetailActivity.class, topic).setup().get();
        // Topic 1 lists three entries.
        RecyclerView list = waitForRows((RecyclerView) detail.findViewById(R.id.recyclerview), 3);
        assertEquals("开普敦桌山一日游", title(list, 0));
        click(row(list, 1));
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        HttpURLConnection entry = get(web.getStringExtra("url"));
        assertEquals(200, entry.getResponseCode());
        // The entry's URL serves HTML, and the whole body, read in one piece through the \A
        // delimiter, contains the heading.
        assertTrue(new Scanner(entry.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("<h1>好望角观景线路</h1>"));

        click(row(grid, 3));
        Intent empty = shadowOf(home).getNextStartedActivity();
        // The fourth topic has id "4" and no entries, so its detail screen shows the empty toast.
        assertEquals("4", empty.getStringExtra("id"));
        Robolectric.buildActivity(HomeBtDetailActivity.class, empty).setup();
        waitForToast("没有数据");
    }

    @Test
    public void newsPagesToTheEndRefreshesAndOpensTheArticle() throws Exception {
        UserBean user = loginNewUser();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // rl_order switches home to the discover page.
        click(home.findViewById(R.id.rl_order));
        TabLayout tabs = (TabLayout) view(home.getSupportFragmentManager(), HomeFaxianFragment.class).findViewById(R.id.tablayout);
        assertEquals("发现", tabs.getTabAt(0).getText().toString());
        assertEquals("我想说", tabs.getTabAt(1).getText().toString());
        View page = view(home.getSupportFragmentManager(), FaxianNewsFragment.class);
        final RecyclerView rv = waitForRows((RecyclerView) page.findViewById(R.id.recyclerview), 11);
        // A long upward drag reaches the end of the list, which loads the next page: 11 rows grow
        // to 13.
        drag(rv, 300, -3000);
        waitForRows(rv, 13);
        drag(rv, 300, -3000);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // After the second drag nothing more loads, and the last row, row 12, shows the
                // end-of-list text in tv_state.
                return "没有更多了~".equals(((TextView) row(rv, 12).findViewById(R.id.tv_state)).getText().toString());
            }
        });

        // Scrolls back to the top so the SwipeRefreshLayout will take the downward pull, which it
        // does only when the list cannot scroll further up.
        row(rv, 0);
        pullToRefresh((SwipeRefreshLayout) page.findViewById(R.id.swiplayout));
        // Refreshing reloads only the first page, so the count falls back to 11.
        waitForRows(rv, 11);

        click(row(rv, 0));
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The article URL is built from the zjnf.api property, the news id, the user's id and a
        // trailing /page/.
        assertEquals(System.getProperty("zjnf.api") + "newsInfo/id/1/uid/" + user.getData().getId() + "/page/", web.getStringExtra("url"));
    }

    @Test
    public void postsShowNewestFirstWithPicturesAndOpenComments() {
        UserBean user = loginNewUser();
        String older = newName();
        String newer = newName();
        APIManager.push(older, "文字", user.getData().getId(), null, null, null, null).toBlocking().first();
        // Only the newer post has a picture.
        APIManager.push(newer, "有图", user.getData().getId(), png(), null, null, null).toBlocking().first();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView rv = postsList(home);
        assertEquals(newer, title(rv, 0));
        assertEquals(older, title(rv, 1));
        RecyclerView pics = (RecyclerView) row(rv, 0).findViewById(R.id.recyclerview);
        // Post pictures are laid out in a two-column grid, and a post without pictures gets an
        // empty grid.
        assertEquals(2, ((GridLayoutManager) pics.getLayoutManager()).getSpanCount());
        assertEquals(1, pics.getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) row(rv, 1).findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        click(row(rv, 1));
        Intent comments = shadowOf(home).getNextStartedActivity();
        assertEquals(AllComment.class.getName(), comments.getComponent().getClassName());
        assertEquals("我想说", comments.getStringExtra("type"));
        // The tapped post travels whole as a Serializable extra, and its id is passed as tid.
        PeoplePushBean.DataBean obj = (PeoplePushBean.DataBean) comments.getSerializableExtra("obj");
        assertEquals(older, obj.getTitle());
        assertEquals(obj.getId(), comments.getStringExtra("tid"));
    }

    @Test
    public void likeAndCollectNeedLoginAndCountOnce() {
        String name = newName();
        APIManager.regiest(name, "pw", "139" + name).toBlocking().first();
        String author = APIManager.login(name, "pw").toBlocking().first().getData().getId();
        // The author is set up through the API alone. The taps below show that the app itself is
        // still logged out.
        APIManager.push(newName(), "赞我", author, null, null, null, null).toBlocking().first();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView posts = postsList(home);
        RecyclerView news = waitForRows((RecyclerView) view(home.getSupportFragmentManager(), FaxianNewsFragment.class).findViewById(R.id.recyclerview), 11);
        for (RecyclerView rv : new RecyclerView[]{news, posts}) {
            // On both lists, liking the first row while logged out opens the login screen.
            click(row(rv, 0).findViewById(R.id.iv_dianzan));
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        loginNewUser();
        for (RecyclerView rv : new RecyclerView[]{news, posts}) {
            // For each list and each of like and collect, the first tap adds one and a second tap
            // is refused.
            tapCounts(rv, R.id.iv_dianzan, "点赞成功", "已点赞，请勿重复操作");
            tapCounts(rv, R.id.iv_shoucang, "收藏成功", "已收藏，请勿重复操作");
        }
    }

    @Test
    public void policeNumbersOpenTheDialer() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rl_youhui));
        View page = view(home.getSupportFragmentManager(), HomePoliceFragment.class);
        click(page.findViewById(R.id.ll_lingbao));
        // ll_lingbao opens a list dialog with two numbers.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        assertEquals(2, items.getAdapter().getCount());
        assertEquals("电话二：0086-10-59913991", items.getAdapter().getItem(1).toString());
        // Picking item 1 dials the number given in that item's text.
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        // Idles the main looper before the test reads the started intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0086-10-59913991", dial.getDataString());

        // ll_baojing dials directly, with no dialog.
        click(page.findViewById(R.id.ll_baojing));
        dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10111", dial.getDataString());
    }

    @Test
    public void postPictureOpensPhotoScreenAndTapCloses() {
        UserBean user = loginNewUser();
        APIManager.push(newName(), "看图", user.getData().getId(), png(), null, null, null).toBlocking().first();
        String pic = APIManager.getPeopleData("1").toBlocking().first().getData().get(0).getPic().get(0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView rv = postsList(home);
        RecyclerView pics = (RecyclerView) row(rv, 0).findViewById(R.id.recyclerview);
        // Tapping a post's picture opens PhotoActivity with a URL that ends with the stored
        // picture path.
        click(pics.getChildAt(0).findViewById(R.id.iv));
        Intent photo = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertTrue(photo.getStringExtra("url").endsWith(pic));
        PhotoActivity screen = Robolectric.buildActivity(PhotoActivity.class, photo).setup().get();
        assertNotNull(screen.findViewById(R.id.iv));
        // A tap on the photo closes its screen.
        click(screen.findViewById(R.id.iv));
        assertTrue(screen.isFinishing());
    }

    /** Opens discover on the 我想说 tab and waits for its first page. */
    private static RecyclerView postsList(HomeActivity home) {
        click(home.findViewById(R.id.rl_order));
        TabLayout tabs = (TabLayout) view(home.getSupportFragmentManager(), HomeFaxianFragment.class).findViewById(R.id.tablayout);
        // Tab 1 is 我想说, and idling lets the tab switch take effect before the list is looked up.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected count is the number of posts on page 1 plus one more row.
        int count = APIManager.getPeopleData("1").toBlocking().first().getData().size() + 1;
        return waitForRows((RecyclerView) view(home.getSupportFragmentManager(), FaxianPeopleFragment.class).findViewById(R.id.recyclerview), count);
    }

    /** Taps a count of row 0 twice: the first adds one, the second is refused. */
    private static void tapCounts(RecyclerView rv, int id, String done, String again) {
        // The count is read from the view's text, so it has to be a plain integer.
        int before = Integer.parseInt(((TextView) row(rv, 0).findViewById(id)).getText().toString());
        click(row(rv, 0).findViewById(id));
        waitForToast(done);
        assertEquals(String.valueOf(before + 1), ((TextView) row(rv, 0).findViewById(id)).getText().toString());
        click(row(rv, 0).findViewById(id));
        waitForToast(again);
    }

    /** The view of the fragment of that class, child fragments included. */
    private static View view(FragmentManager fm, Class<?> type) {
        // getFragments can return null and can hold null entries, so both cases are skipped.
        if (fm.getFragments() == null) return null;
        for (Fragment f : fm.getFragments()) {
            if (f == null) continue;
            if (type.isInstance(f)) return f.getView();
            // Searches depth-first, taking the first match in the order the fragment managers list
            // them.
            View v = view(f.getChildFragmentManager(), type);
            if (v != null) return v;
        }
        return null;
    }

    private static RecyclerView waitForRows(final RecyclerView rv, final int count) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for an exact count, so overshooting the count never satisfies the wait.
                return rv.getAdapter().getItemCount() == count;
            }
        });
        return rv;
    }

    /** Brings the row into view and lets the screen lay it out. */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // The idle lets the scroll lay out the row. Without it findViewHolderForAdapterPosition
        // returns null, and reading itemView throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.tv_title)).getText().toString();
    }

    /** A slow drag (no fling) from fromY to toY. */
    private static void drag(View v, int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        // Moves in 30-pixel steps. For example, drag(rv, 300, -3000) sends moves at y = 270, 240
        // and so on down to -3000, 110 moves in all, because y * step <= toY * step keeps y >=
        // -3000.
        int step = toY > fromY ? 30 : -30;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int y = fromY + step; y * step <= toY * step; y += step) {
            // Spacing the events 1000 ms apart keeps the velocity low, so the drag ends without a
            // fling.
            t += 1000;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, toY, 0));
        // Idles so the list can react to the gesture, for example by loading more or starting a
        // refresh.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pulls the list down. Robolectric does not end the spinner's view animation, whose end calls
     * the refresh listener, so that end is called here.
     */
    private static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        drag(swipe, 100, 1000);
        assertTrue(swipe.isRefreshing());
        // The spinner is whichever child is not the RecyclerView, at index 1 when the list comes
        // first and at index 0 otherwise.
        View spinner = swipe.getChildAt(swipe.getChildAt(0) instanceof RecyclerView ? 1 : 0);
        // getMethod finds only a public, no-argument onAnimationEnd on the spinner's class or its
        // supertypes.
        Method end = spinner.getClass().getMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
    }

    private static RequestBody png() {
        // A seven-byte body sent with the image/png media type, which these tests push as a post's
        // single picture.
        return RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass would not be found.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static HttpURLConnection get(String url) throws Exception {
        // openConnection does not connect yet; the request goes out when the caller asks for the
        // response code or the input stream.
        return (HttpURLConnection) new URL(url).openConnection();
    }
}
