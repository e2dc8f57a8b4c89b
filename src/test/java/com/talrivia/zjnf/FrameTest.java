/*
 * Drives the home screen and the account activities under Robolectric against the in-memory server
 * that TestSupport starts. It checks the views, toasts and started intents, and the user JSON
 * stored under the "user" key. Server data is set up through blocking APIManager calls, then
 * screens are built, fields filled with text() and buttons pressed with click(). Asynchronous
 * answers are awaited with waitForToast, which idles the main looper until the latest toast
 * matches. Names come from newName because the server keeps its users for the whole run, so a
 * reused name would hit register's duplicate check.
 */
package com.talrivia.zjnf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.bean.UserBean;
import com.talrivia.zjnf.utils.SharedPerUtils;
import com.talrivia.zjnf.view.activity.ForgetPwd;
import com.talrivia.zjnf.view.activity.HomeActivity;
import com.talrivia.zjnf.view.activity.LoginActivity;
import com.talrivia.zjnf.view.activity.RegistActivity;
import com.talrivia.zjnf.view.activity.UpdataUserInfoActivity;
import com.talrivia.zjnf.view.activity.WebActivity;
import com.talrivia.zjnf.view.fragment.HomeFaxianFragment;
import com.talrivia.zjnf.view.fragment.HomeFragment;
import com.talrivia.zjnf.view.fragment.HomePoliceFragment;
import com.talrivia.zjnf.view.fragment.HomeUserFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The home frame and the account screens: tabs, login, register, reset, profile tab, edit profile.
 */
public class FrameTest extends TestSupport {
    /**
     * These six arrays are parallel: index i in each one describes the same bottom tab, 0 home
     * through 3 profile, and assertTab reads all of them with one index.
     */
    private static final int[] ROWS = {R.id.rl_home, R.id.rl_order, R.id.rl_youhui, R.id.rl_user};
    private static final int[] ICONS = {R.id.iv_home, R.id.iv_order, R.id.iv_youhui, R.id.iv_user};
    private static final int[] TEXTS = {R.id.tv_home, R.id.tv_order, R.id.tv_youhui, R.id.tv_user};
    private static final int[] NORMAL = {R.drawable.ic_home_select, R.drawable.ic_faxian_select, R.drawable.ic_police_select, R.drawable.ic_user_select};
    private static final int[] SELECTED = {R.drawable.ic_home_selected, R.drawable.ic_faxian_selected, R.drawable.ic_police_selected, R.drawable.ic_user_selected};
    /**
     * The fragment class expected to be the single visible page in R.id.fragment for the tab at
     * the same index.
     */
    private static final Class<?>[] FRAGMENTS = {HomeFragment.class, HomeFaxianFragment.class, HomePoliceFragment.class, HomeUserFragment.class};

    @Test
    public void homeTabsSwitchFragmentIconAndColours() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Activity home = controller.get();
        assertTab(home, 0);
        // The order visits every tab and then goes back to tabs already shown (0 and 2), so
        // switching back to an existing page is covered as well as first creation.
        for (int tab : new int[]{1, 2, 3, 0, 2}) {
            click(home.findViewById(ROWS[tab]));
            assertTab(home, tab);
        }
        // Recreated (as after a rotation), it shows one of its restored pages, the home tab's.
        controller.recreate();
        assertTab(controller.get(), 0);
    }

    @Test
    public void loginChecksInputAndStoresUser() {
        String name = newName();
        // Creates the account on the server first, so the later steps can separate an unknown name
        // from a wrong password.
        APIManager.regiest(name, "pw", "139" + name).toBlocking().first();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.bt_regist));
        // getNextStartedActivity removes the intent it returns, so the assertion on the next line
        // sees only the intent from the forget button.
        assertEquals(RegistActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        click(login.findViewById(R.id.bt_forget));
        assertEquals(ForgetPwd.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // Both fields are still empty here; with only the account filled in, the password prompt
        // comes next.
        click(login.findViewById(R.id.bt_login));
        waitForToast("请输入账号");
        text(login, R.id.et_phone, name);
        click(login.findViewById(R.id.bt_login));
        waitForToast("请输入密码");
        // A fresh name matches neither a name nor a tel on the server, so login answers 401, which
        // this step expects to show as the unknown-user toast.
        text(login, R.id.et_phone, newName());
        text(login, R.id.et_pwd, "pw");
        click(login.findViewById(R.id.bt_login));
        waitForToast("用户名不存在");
        text(login, R.id.et_phone, name);
        // The name exists but the password differs, so the server's login answers 402 and the
        // screen must stay open, as checked just below.
        text(login, R.id.et_pwd, "bad");
        click(login.findViewById(R.id.bt_login));
        waitForToast("密码错误");
        assertTrue(!login.isFinishing());
        text(login, R.id.et_pwd, "pw");
        click(login.findViewById(R.id.bt_login));
        waitForToast("登陆成功");
        // storedUser parses the JSON the screen saved, so this proves the login result was written
        // to SharedPerUtils and not only toasted.
        assertEquals(name, storedUser().getData().getName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerThenResetPasswordAndLogIn() {
        String name = newName();
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        text(regist, R.id.et_phone, name);
        text(regist, R.id.et_pwd, "pw");
        // The same "137"+name value is typed again into the reset form below, where the server
        // compares it with the stored tel.
        text(regist, R.id.et_code, "137" + name);
        click(regist.findViewById(R.id.bt_regist));
        waitForToast("注册成功");
        assertTrue(regist.isFinishing());
        // A second registration with the same name fails on the name alone: the server's register
        // answers 401 before it looks at password or tel.
        RegistActivity again = Robolectric.buildActivity(RegistActivity.class).setup().get();
        text(again, R.id.et_phone, name);
        text(again, R.id.et_pwd, "pw2");
        text(again, R.id.et_code, "130");
        click(again.findViewById(R.id.bt_regist));
        waitForToast("用户名已被注册");

        ForgetPwd forget = Robolectric.buildActivity(ForgetPwd.class).setup().get();
        // An unknown name makes the server's forget answer 401. The "new" password typed here
        // stays in the field for the two later submits.
        text(forget, R.id.et_phone, newName());
        text(forget, R.id.et_pwd, "new");
        text(forget, R.id.et_code, "137" + name);
        click(forget.findViewById(R.id.bt_commit));
        waitForToast("该用户不存在");
        text(forget, R.id.et_phone, name);
        // The right name with a tel that differs gives 402, and the password is left unchanged.
        text(forget, R.id.et_code, "130");
        click(forget.findViewById(R.id.bt_commit));
        waitForToast("电话号码错误");
        text(forget, R.id.et_code, "137" + name);
        click(forget.findViewById(R.id.bt_commit));
        waitForToast("重置成功");
        assertTrue(forget.isFinishing());

        // Logging in with "new" proves the reset really replaced the password on the server.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        text(login, R.id.et_phone, name);
        text(login, R.id.et_pwd, "new");
        click(login.findViewById(R.id.bt_login));
        waitForToast("登陆成功");
    }

    @Test
    public void profileTabShowsStoredUserAndLogsOut() {
        UserBean user = loginNewUser();
        // Sets the signature and the sex on the server; the returned user is then stored by hand
        // so the profile page reads these values.
        UserBean changed = APIManager.updataUserInfo(null, user.getData().getId(), user.getData().getName(), "你好", "女").toBlocking().first();
        SharedPerUtils.getInstance(RuntimeEnvironment.getApplication()).setUser("user", new Gson().toJson(changed));
        // The activity is built only after the user is stored, so the profile fragment finds it
        // when it first reads the preferences.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rl_user));
        View page = userPage(home);
        assertEquals(user.getData().getName(), textOf(page, R.id.tv_user));
        assertEquals("签名：你好", textOf(page, R.id.tv_qianming));
        // The server's zan total sums likes on the user's own posts, and this user has none, so 0
        // is expected.
        assertEquals("获赞：0", textOf(page, R.id.tv_huozan));
        // "女" set above is expected to select the ic_gril drawable for the sex icon.
        assertEquals(R.drawable.ic_gril, shadowOf(((ImageView) page.findViewById(R.id.iv_sex)).getDrawable()).getCreatedFromResId());

        click(page.findViewById(R.id.rl_out));
        waitForToast("退出成功");
        assertEquals("未登录", textOf(page, R.id.tv_user));
        assertEquals("签名：这个人很懒，什么都没有留下", textOf(page, R.id.tv_qianming));
        assertEquals("获赞：0", textOf(page, R.id.tv_huozan));
        // Logging out must also clear the stored JSON, not only reset the labels.
        assertNull(SharedPerUtils.getInstance(home).getUser("user"));
    }

    @Test
    public void profileTabWithoutUserAsksLoginSharesAndReports() {
        // No user is stored in this test, so every entry that needs an account should send the
        // user to the login screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rl_user));
        View page = userPage(home);
        for (int id : new int[]{R.id.iv_user_header, R.id.rl_tiezi, R.id.rl_pinglun, R.id.rl_shoucang, R.id.rl_zan}) {
            click(page.findViewById(id));
            // Each click must start its own login intent, because getNextStartedActivity takes the
            // intent off the queue.
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        click(page.findViewById(R.id.rl_haoyou));
        // The share entry opens a list dialog; its adapter items are compared in order with the
        // four share targets.
        ListAdapter items = ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getListView().getAdapter();
        String[] expected = {"微信", "朋友圈", "QQ", "QQ空间"};
        assertEquals(expected.length, items.getCount());
        for (int i = 0; i < expected.length; i++) assertEquals(expected[i], items.getItem(i).toString());

        click(page.findViewById(R.id.rl_jubao));
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The server routes "suggestions" to a small HTML page, so the report entry must open
        // WebActivity with a URL ending in that path.
        assertTrue(web.getStringExtra("url").endsWith("/index.php/Api/suggestions/"));
    }

    @Test
    public void editProfileSavesNameSignatureSexAndAvatar() throws Exception {
        UserBean user = loginNewUser();
        UpdataUserInfoActivity edit = Robolectric.buildActivity(UpdataUserInfoActivity.class).setup().get();
        // The edit form is filled in from the stored login, and loginNewUser used "138"+name as
        // the tel.
        assertEquals(user.getData().getName(), textOf(edit.getWindow().getDecorView(), R.id.et_name));
        assertEquals(user.getData().getTel(), textOf(edit.getWindow().getDecorView(), R.id.et_phone));
        String name = newName();
        text(edit, R.id.et_name, name);
        text(edit, R.id.et_qianming, "一路平安");
        click(edit.findViewById(R.id.man));
        // pickPicture writes a 40×30 PNG, answers the gallery request with its path, and gives the
        // screen a file to upload.
        pickPicture(edit, edit.findViewById(R.id.rl_header));
        click(edit.findViewById(R.id.regiest));
        waitForToast("修改成功");
        UserBean stored = storedUser();
        assertEquals(name, stored.getData().getName());
        assertEquals("一路平安", stored.getData().getAutograph());
        assertEquals("男", stored.getData().getSex());
        // The server saves an uploaded avatar under its uploads folder and returns "/uploads/"
        // plus the file name, so only the prefix can be checked.
        assertTrue(stored.getData().getPic().startsWith("/uploads/"));
        assertTrue(edit.isFinishing());
    }

    private static void assertTab(Activity home, int tab) {
        for (int i = 0; i < 4; i++) {
            boolean on = i == tab;
            // Looked up inside the row: the profile page has its own tv_user.
            View row = home.findViewById(ROWS[i]);
            // Checked per row: the icon is the selected or normal drawable, the label white or
            // black, and the row background green or white.
            assertEquals((on ? SELECTED : NORMAL)[i], shadowOf(((ImageView) row.findViewById(ICONS[i])).getDrawable()).getCreatedFromResId());
            assertEquals(home.getResources().getColor(on ? R.color.white : R.color.black), ((TextView) row.findViewById(TEXTS[i])).getCurrentTextColor());
            assertEquals(home.getResources().getColor(on ? R.color.green : R.color.white), ((ColorDrawable) row.getBackground()).getColor());
        }
        // Counts the pages in R.id.fragment that are not hidden; exactly one must be visible, and
        // it must be the class for this tab.
        int shown = 0;
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            // Null entries and fragments in other containers are skipped, so only the tab pages
            // are counted.
            if (f == null || f.getId() != R.id.fragment) continue;
            if (!f.isHidden()) {
                shown++;
                assertEquals(FRAGMENTS[tab], f.getClass());
            }
        }
        assertEquals(1, shown);
    }

    /**
     * Returns the root view of the first HomeUserFragment found. It fails the test if the profile
     * tab never created one, which happens when the rl_user click did not switch tabs.
     */
    private static View userPage(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeUserFragment) return f.getView();
        }
        throw new AssertionError("no profile tab");
    }

    /**
     * Reads the "user" preference entry and turns it back into a UserBean, the same form
     * LoginActivity and loginNewUser store.
     */
    private static UserBean storedUser() {
        return new Gson().fromJson(SharedPerUtils.getInstance(RuntimeEnvironment.getApplication()).getUser("user"), UserBean.class);
    }

    /**
     * Sets the text directly, without key events, so only listeners on text changes see it.
     */
    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
