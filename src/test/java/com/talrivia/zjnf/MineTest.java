/*
 * Tests the profile lists of the user's own posts, comments, collections and likes. Data is seeded
 * on the server with blocking APIManager calls before each screen is built, and the results are
 * checked both in the RecyclerView and by asking the server again. The shared helpers row, rowText
 * and waitForRows force a layout so a row's views can be read, and wait until the adapter holds a
 * given count. The edit helpers toggle the 编辑/取消 button, tick rows and delete. The scrolling
 * helper checks that ticks survive view recycling and are dropped when edit mode is left.
 */
package com.talrivia.zjnf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talrivia.zjnf.adapter.FragmentPagerAdapter;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.bean.CollTieZiBean;
import com.talrivia.zjnf.bean.NewsBean;
import com.talrivia.zjnf.bean.PeoplePushBean;
import com.talrivia.zjnf.bean.UserBean;
import com.talrivia.zjnf.view.activity.CollPlActivity;
import com.talrivia.zjnf.view.activity.CollUserPushActivity;
import com.talrivia.zjnf.view.activity.CollectActivity;
import com.talrivia.zjnf.view.fragment.CollNewsFragment;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile tab's lists: my posts, my comments, my collections and likes. Also holds the list
 * helpers CommentPushTest uses.
 */
public class MineTest extends TestSupport {

    @Test
    public void myPostsEditAndDelete() {
        String uid = loginNewUser().getData().getId();
        // Pushed oldest first; the server lists a user's posts newest first, so "新帖" is row 0.
        APIManager.push("旧帖", "一", uid, null, null, null, null).toBlocking().first();
        APIManager.push("新帖", "二", uid, null, null, null, null).toBlocking().first();
        ActivityController<CollUserPushActivity> controller = Robolectric.buildActivity(CollUserPushActivity.class).setup();
        RecyclerView rv = (RecyclerView) controller.get().findViewById(R.id.recyclerview);
        waitForRows(rv, 2);
        assertEquals("新帖", rowText(rv, 0, R.id.tv_title));

        // Deletes row 1 ("旧帖") only, so "新帖" must still be at row 0, and the server must hold one
        // post.
        editUntickFirstAndDeleteSecond(controller.get(), rv);
        assertEquals("新帖", rowText(rv, 0, R.id.tv_title));
        assertEquals(1, APIManager.getMyPush(uid).toBlocking().first().getData().size());

        // Edit mode is still on after the helper, so the last row can be ticked straight away and
        // deleted, leaving the list empty.
        click(row(rv, 0).findViewById(R.id.cb));
        click(controller.get().findViewById(R.id.commit_del));
        waitForRows(rv, 0);
        controller.destroy();
    }

    @Test
    public void myCommentsEditAndDelete() {
        UserBean me = loginNewUser();
        // Comments go on the third news item of page 1; type "1" marks the target as a news item.
        String tid = APIManager.getNewsData("1").toBlocking().first().getData().get(2).getId();
        APIManager.addComment(tid, "1", me.getData().getId(), "第一条", "0", "").toBlocking().first();
        APIManager.addComment(tid, "1", me.getData().getId(), "第二条", "0", "").toBlocking().first();
        ActivityController<CollPlActivity> controller = Robolectric.buildActivity(CollPlActivity.class).setup();
        RecyclerView rv = (RecyclerView) controller.get().findViewById(R.id.recyclerview);
        waitForRows(rv, 2);
        // The server lists a user's comments newest first, so the second comment is row 0, shown
        // as the name, " 回复：" and the content.
        assertEquals(me.getData().getName() + " 回复：第二条", rowText(rv, 0, R.id.tv_name));

        editUntickFirstAndDeleteSecond(controller.get(), rv);
        assertEquals(me.getData().getName() + " 回复：第二条", rowText(rv, 0, R.id.tv_name));
        assertEquals(1, APIManager.getMyComments(me.getData().getId()).toBlocking().first().getData().size());
        controller.destroy();
    }

    @Test
    public void collectionsAndLikesDeleteTheirOwnKind() {
        String uid = loginNewUser().getData().getId();
        NewsBean.DataBean news = APIManager.getNewsData("1").toBlocking().first().getData().get(1);
        APIManager.push("收藏的帖", "内容", uid, null, null, null, null).toBlocking().first();
        String post = APIManager.getMyPush(uid).toBlocking().first().getData().get(0).getId();
        // dzsc "1" adds a like and "2" a collect; each is added on one news item (type 1) and one
        // post (type 2), so each kind holds two records.
        for (String dzsc : new String[]{"1", "2"}) {
            APIManager.AddZanOrCang(news.getId(), uid, "1", dzsc).toBlocking().first();
            APIManager.AddZanOrCang(post, uid, "2", dzsc).toBlocking().first();
        }

        // Intent type "1" opens the collections screen, titled 我的收藏. Emptying both of its tabs
        // must leave the server's collTz list empty while the likes list keeps both records.
        deleteInBothTabs("1", "我的收藏", news.getName());
        assertEquals(0, size(APIManager.getCollTz(uid).toBlocking().first()));
        assertEquals(2, size(APIManager.getCollZanTz(uid).toBlocking().first()));
        deleteInBothTabs("2", "我赞过的", news.getName());
        assertEquals(0, size(APIManager.getCollZanTz(uid).toBlocking().first()));
    }

    @Test
    public void myPostsAndCommentsKeepTicksWhileScrolling() {
        String uid = loginNewUser().getData().getId();
        String tid = APIManager.getNewsData("1").toBlocking().first().getData().get(3).getId();
        // 40 posts and 40 comments; myPush and myComments are not paged, so each screen shows all
        // 40 rows and needs scrolling.
        for (int i = 0; i < 40; i++) {
            APIManager.push("帖" + i, "内容", uid, null, null, null, null).toBlocking().first();
            APIManager.addComment(tid, "1", uid, "评" + i, "0", "").toBlocking().first();
        }
        // Both screens share the same ids for the list, edit button and delete button, so one loop
        // covers both; only the text id of the row differs.
        for (Class<? extends Activity> screen : new Class[]{CollUserPushActivity.class, CollPlActivity.class}) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            Activity activity = controller.get();
            RecyclerView rv = (RecyclerView) activity.findViewById(R.id.recyclerview);
            waitForRows(rv, 40);
            TextView bianji = (TextView) activity.findViewById(R.id.bt_bianji);
            click(bianji);
            tickScrollThenDeleteSecond(bianji, activity.findViewById(R.id.commit_del), rv, screen == CollPlActivity.class ? R.id.tv_name : R.id.tv_title);
            controller.destroy();
        }
        // Each screen deleted exactly one row, so 39 of each remain.
        assertEquals(39, APIManager.getMyPush(uid).toBlocking().first().getData().size());
        assertEquals(39, APIManager.getMyComments(uid).toBlocking().first().getData().size());
    }

    @Test
    public void collectionsKeepTicksWhileScrollingAndDropThemOnLeavingEdit() {
        String uid = loginNewUser().getData().getId();
        // Collects every news item on page 1. The server pages news 10 at a time, so the news tab
        // expects 10 rows.
        for (NewsBean.DataBean news : APIManager.getNewsData("1").toBlocking().first().getData()) {
            APIManager.AddZanOrCang(news.getId(), uid, "1", "2").toBlocking().first();
        }
        for (int i = 0; i < 12; i++) {
            APIManager.push("藏" + i, "内容", uid, null, null, null, null).toBlocking().first();
        }
        for (PeoplePushBean.DataBean post : APIManager.getMyPush(uid).toBlocking().first().getData()) {
            APIManager.AddZanOrCang(post.getId(), uid, "2", "2").toBlocking().first();
        }
        ActivityController<CollectActivity> controller = Robolectric.buildActivity(CollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectActivity.class).putExtra("type", "1")).setup();
        TextView bianji = (TextView) controller.get().findViewById(R.id.tv_bianji);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) controller.get().findViewById(R.id.viewpager)).getAdapter();
        // Edit mode is entered once for the activity; tickScrollThenDeleteSecond leaves it on, so
        // the second tab starts in edit mode too.
        click(bianji);
        for (int i = 0; i < 2; i++) {
            View page = pages.getItem(i).getView();
            RecyclerView rv = (RecyclerView) page.findViewById(R.id.recyclerview);
            waitForRows(rv, i == 0 ? 10 : 12);
            tickScrollThenDeleteSecond(bianji, page.findViewById(R.id.bt_del), rv, R.id.tv_title);
        }
        controller.destroy();
        // One item was deleted from each tab, so 9 news items and 11 posts are still collected: 20
        // in all.
        assertEquals(20, size(APIManager.getCollTz(uid).toBlocking().first()));
    }

    /**
     * Row 0, ticked and scrolled out of sight and back, stays ticked; leaving and re-entering edit
     * mode drops the tick, so deleting after ticking row 1 removes row 1 alone.
     */
    private static void tickScrollThenDeleteSecond(TextView bianji, View delete, RecyclerView rv, int textId) {
        int rows = rv.getAdapter().getItemCount();
        String first = rowText(rv, 0, textId);
        click(row(rv, 0).findViewById(R.id.cb));
        // Jumping to the last row, the first, the last again and the middle pushes row 0 out of
        // view and back; for 40 rows that is 39, 0, 39 and 20.
        for (int position : new int[]{rows - 1, 0, rows - 1, rows / 2}) row(rv, position);
        assertTrue(((CheckBox) row(rv, 0).findViewById(R.id.cb)).isChecked());
        click(bianji);
        // The second click goes back into edit mode, which must have cleared the tick on row 0.
        click(bianji);
        click(row(rv, 1).findViewById(R.id.cb));
        // Clears earlier toasts, so a 删除成功 from an earlier delete cannot end the wait at once.
        ShadowToast.reset();
        click(delete);
        waitForToast("删除成功");
        waitForRows(rv, rows - 1);
        // Row 0 keeps its text, which proves that only row 1 was deleted.
        assertEquals(first, rowText(rv, 0, textId));
    }

    private static int size(CollTieZiBean bean) {
        // A collTz or collZanTz answer splits records into news and isay (posts); the total is
        // both lists together.
        return bean.getData().getNews().size() + bean.getData().getIsay().size();
    }

    private static void deleteInBothTabs(String type, String title, String newsName) {
        ActivityController<CollectActivity> controller = Robolectric.buildActivity(CollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectActivity.class).putExtra("type", type)).setup();
        CollectActivity activity = controller.get();
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_bar_title)).getText().toString());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tablayout);
        // The collections and likes screens both have two tabs: 发现 for news and 我想说 for posts.
        assertEquals("发现", tabs.getTabAt(0).getText().toString());
        assertEquals("我想说", tabs.getTabAt(1).getText().toString());
        TextView bianji = (TextView) activity.findViewById(R.id.tv_bianji);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter();
        for (int i = 0; i < 2; i++) {
            Fragment page = pages.getItem(i);
            RecyclerView rv = (RecyclerView) page.getView().findViewById(R.id.recyclerview);
            waitForRows(rv, 1);
            assertEquals(page instanceof CollNewsFragment ? newsName : "收藏的帖", rowText(rv, 0, R.id.tv_title));
            // The edit button belongs to the activity, so it is clicked only on the news page; the
            // post page must then already show its delete footer.
            if (page instanceof CollNewsFragment) {
                click(bianji);
                assertEquals("取消", bianji.getText().toString());
            }
            assertEquals(View.VISIBLE, page.getView().findViewById(R.id.foot).getVisibility());
            // In edit mode the row's left column with the checkbox has a width other than 0.
            assertNotEquals(0, row(rv, 0).findViewById(R.id.ll_left).getLayoutParams().width);
            click(row(rv, 0).findViewById(R.id.cb));
            // Needed on the second page, where the first page's 删除成功 would otherwise already
            // match.
            ShadowToast.reset();
            click(page.getView().findViewById(R.id.bt_del));
            waitForToast("删除成功");
            waitForRows(rv, 0);
        }
        controller.destroy();
    }

    /**
     * 编辑 shows the delete footer and 取消 hides it again; then the first row is ticked and
     * unticked, the second ticked, and only the second is deleted.
     */
    private static void editUntickFirstAndDeleteSecond(Activity activity, RecyclerView rv) {
        TextView bianji = (TextView) activity.findViewById(R.id.bt_bianji);
        View foot = activity.findViewById(R.id.foot);
        // The first pair of clicks only checks that 取消 shows the footer and 编辑 hides it; the third
        // click re-enters edit mode for the deletion.
        click(bianji);
        assertEquals("取消", bianji.getText().toString());
        assertEquals(View.VISIBLE, foot.getVisibility());
        click(bianji);
        assertEquals("编辑", bianji.getText().toString());
        assertEquals(View.GONE, foot.getVisibility());
        click(bianji);
        click(row(rv, 0).findViewById(R.id.cb));
        // Ticking row 0 twice leaves it unticked, so it must survive the delete.
        click(row(rv, 0).findViewById(R.id.cb));
        click(row(rv, 1).findViewById(R.id.cb));
        click(activity.findViewById(R.id.commit_del));
        waitForToast("删除成功");
        // The toast comes first, then the list is reloaded, so the count is awaited too.
        waitForRows(rv, 1);
    }

    static void waitForRows(final RecyclerView rv, final int rows) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polled after each main-looper idle by TestSupport.waitFor, which fails after
                // about 10 seconds.
                return rv.getAdapter().getItemCount() == rows;
            }
        });
    }

    static View row(RecyclerView rv, int position) {
        // scrollToPosition only requests a layout. The explicit 1080×1920 measure and layout run
        // it now, because findViewHolderForAdapterPosition returns null for a position that is not
        // laid out.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // The returned view can be recycled by the next call of row, so callers read it before
        // scrolling again.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }
}
