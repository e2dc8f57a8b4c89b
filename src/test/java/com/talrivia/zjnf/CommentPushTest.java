/*
 * Tests comments in AllComment and publishing a post in PushActivity. Each test seeds data through
 * blocking APIManager calls, opens the screen under Robolectric, and drives it through the helpers
 * of TestSupport and MineTest. It then checks both the rows on screen and what the API returns
 * afterwards. The row helpers wait for an exact row count, so each expected count has to match the
 * screen's layout.
 */
package com.talrivia.zjnf;

import static com.talrivia.zjnf.MineTest.row;
import static com.talrivia.zjnf.MineTest.rowText;
import static com.talrivia.zjnf.MineTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.bean.NewsBean;
import com.talrivia.zjnf.bean.PeoplePushBean;
import com.talrivia.zjnf.bean.UserBean;
import com.talrivia.zjnf.view.activity.AllComment;
import com.talrivia.zjnf.view.activity.LoginActivity;
import com.talrivia.zjnf.view.activity.PushActivity;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Comments (AllComment) and publishing a post (PushActivity).
 */
public class CommentPushTest extends TestSupport {

    @Test
    public void commentOnNewsAndReply() {
        // Two users log in one after the other. The assertions below show that comments are made
        // as the second user, while the seeded comment comes from the first.
        UserBean other = loginNewUser();
        String name = loginNewUser().getData().getName();
        // The first news item on page 1 is the one commented on.
        String tid = APIManager.getNewsData("1").toBlocking().first().getData().get(0).getId();
        // Seeds one comment by the other user, so the list has a comment to reply to.
        APIManager.addComment(tid, "1", other.getData().getId(), "先说一句", "0", "").toBlocking().first();
        int count = APIManager.getComments(tid, "1").toBlocking().first().getData().size();
        int pl = Integer.parseInt(newsPl(tid));

        AllComment activity = open(new Intent().putExtra("tid", tid).putExtra("type", "新闻"));
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.recyclerview);
        EditText content = (EditText) activity.findViewById(R.id.et_content);
        // The list holds one row more than there are comments. Comments fill rows 0 to count-1,
        // oldest first, so the comment just seeded is at count-1.
        waitForRows(rv, count + 1);
        assertEquals(other.getData().getName() + " 回复：先说一句", rowText(rv, count - 1, R.id.tv_name));
        click(activity.findViewById(R.id.bt_commit));
        // An empty box is refused with a toast before anything is sent.
        waitForToast("请输入评论内容");

        content.setText("风景很好");
        click(activity.findViewById(R.id.bt_commit));
        waitForToast("评论成功");
        waitForRows(rv, count + 2);
        // The new comment goes to row count, after the earlier ones.
        assertEquals(name + " 回复：风景很好", rowText(rv, count, R.id.tv_name));
        // The news item's comment count, read back from the API, rises by one.
        assertEquals(String.valueOf(pl + 1), newsPl(tid));

        // Tapping a comment makes its author the reply target, which shows in the input's hint.
        click(row(rv, count - 1));
        assertEquals("回复：" + other.getData().getName(), content.getHint().toString());
        content.setText("同意");
        click(activity.findViewById(R.id.bt_commit));
        waitForRows(rv, count + 3);
        // A reply row reads as: commenter, 回复：, the replied-to user, two spaces, then the text.
        assertEquals(name + " 回复：" + other.getData().getName() + "  同意", rowText(rv, count + 1, R.id.tv_name));
    }

    @Test
    public void commentOnPostUnderItsHeader() {
        String uid = loginNewUser().getData().getId();
        APIManager.push("帖子标题", "正文", uid, null, null, null, null).toBlocking().first();
        // Posts come newest first, so item 0 is the post just pushed.
        PeoplePushBean.DataBean post = APIManager.getPeopleData("1").toBlocking().first().getData().get(0);

        // For a 我想说 post the whole post goes along as the obj extra, and the screen shows it as a
        // header in row 0.
        AllComment activity = open(new Intent().putExtra("tid", post.getId()).putExtra("type", "我想说").putExtra("obj", post));
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.recyclerview);
        assertEquals("帖子标题", rowText(rv, 0, R.id.tv_title));
        ((EditText) activity.findViewById(R.id.et_content)).setText("写得好");
        click(activity.findViewById(R.id.bt_commit));
        // Three rows: the header, the one comment, and one more row after it.
        waitForRows(rv, 3);
        // The same user both wrote and commented on the post, so the author's name is also the
        // commenter's name here.
        assertEquals(post.getUsername() + " 回复：写得好", rowText(rv, 1, R.id.tv_name));
        // pl_count is a string, and it becomes "1" after the first comment.
        assertEquals("1", APIManager.getPeopleData("1").toBlocking().first().getData().get(0).getPl_count());
        click(row(rv, 1));
        assertEquals("回复：" + post.getUsername(), ((EditText) activity.findViewById(R.id.et_content)).getHint().toString());
    }

    @Test
    public void publishPostWithTwoPictures() throws Exception {
        ActivityController<PushActivity> controller = Robolectric.buildActivity(PushActivity.class).setup();
        PushActivity activity = controller.get();
        click(activity.findViewById(R.id.bt_push));
        // While logged out, publishing opens the login screen and does not validate the form.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The login takes effect on the screen that is already open, so the next tap reaches
        // validation.
        loginNewUser();
        click(activity.findViewById(R.id.bt_push));
        // The title is checked before the content.
        waitForToast("请输入标题");
        String title = "标题" + newName();
        ((EditText) activity.findViewById(R.id.et_title)).setText(title);
        click(activity.findViewById(R.id.bt_push));
        waitForToast("请输入内容");

        pickPicture(activity, activity.findViewById(R.id.add_img));
        pickPicture(activity, activity.findViewById(R.id.add_img));
        // Each pick adds one item to the picture list.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.et_content)).setText("今天去了海边");
        click(activity.findViewById(R.id.bt_push));
        waitForToast("发布成功");
        // A successful publish closes the screen.
        assertTrue(activity.isFinishing());
        PeoplePushBean.DataBean first = APIManager.getPeopleData("1").toBlocking().first().getData().get(0);
        assertEquals(title, first.getTitle());
        // Both pictures are stored with the post.
        assertEquals(2, first.getPic().size());
        controller.destroy();
    }

    @Test
    public void publishTakesFourPicturesAtMostAndReportsOneItCannotRead() throws Exception {
        loginNewUser();
        ActivityController<PushActivity> controller = Robolectric.buildActivity(PushActivity.class).setup();
        PushActivity activity = controller.get();
        // A picture whose name leaves no room for the longer name of its compressed copy.
        File longName = new File(System.getProperty("java.io.tmpdir"), String.join("", Collections.nCopies(20, "桌山日落")) + ".png");
        pickPicture(activity, activity.findViewById(R.id.add_img), longName);
        ((EditText) activity.findViewById(R.id.et_title)).setText("坏图");
        ((EditText) activity.findViewById(R.id.et_content)).setText("内容");
        click(activity.findViewById(R.id.bt_push));
        waitForToast("图片压缩异常");
        // The progress view is hidden again after the failure, and the screen stays open.
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertFalse(activity.isFinishing());
        controller.destroy();

        controller = Robolectric.buildActivity(PushActivity.class).setup();
        activity = controller.get();
        // Four picks reach the limit, so the fifth tap on add_img below is refused.
        for (int i = 0; i < 4; i++) pickPicture(activity, activity.findViewById(R.id.add_img));
        click(activity.findViewById(R.id.add_img));
        waitForToast("最多选择四张图片");
        // A refused pick starts no picker for a result.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        String title = "四图" + newName();
        ((EditText) activity.findViewById(R.id.et_title)).setText(title);
        ((EditText) activity.findViewById(R.id.et_content)).setText("内容");
        click(activity.findViewById(R.id.bt_push));
        waitForToast("发布成功");
        PeoplePushBean.DataBean first = APIManager.getPeopleData("1").toBlocking().first().getData().get(0);
        assertEquals(title, first.getTitle());
        assertEquals(4, first.getPic().size());
        controller.destroy();
    }

    private static AllComment open(Intent intent) {
        // setClass gives the intent a component, so Robolectric builds AllComment with the given
        // extras.
        return Robolectric.buildActivity(AllComment.class, intent.setClass(RuntimeEnvironment.getApplication(), AllComment.class)).setup().get();
    }

    /**
     * Scans only page 1 of the news. It returns null if the id is not there, and Integer.parseInt
     * on that null would throw.
     */
    private static String newsPl(String id) {
        for (NewsBean.DataBean n : APIManager.getNewsData("1").toBlocking().first().getData()) {
            if (n.getId().equals(id)) return n.getPl_count();
        }
        return null;
    }
}
