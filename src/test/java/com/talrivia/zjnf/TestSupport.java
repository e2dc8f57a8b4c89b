package com.talrivia.zjnf;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import backend.Backend;

import com.google.gson.Gson;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.bean.UserBean;
import com.talrivia.zjnf.utils.SharedPerUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the backend stand-in once on a free port and points the app at it (the "zjnf.api"
 * setting) before APIManager is first used.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {
    /**
     * The gallery the screens query: the "_data" column gives the path the picked uri carries.
     */
    public static class PickProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{uri.getQueryParameter("path")});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static final AtomicInteger COUNT = new AtomicInteger();

    static {
        if (System.getProperty("zjnf.api") == null) {
            Backend backend = Backend.start(0);
            System.setProperty("zjnf.api", "http://127.0.0.1:" + backend.port() + "/index.php/Api/");
        }
    }

    /**
     * Runs the main looper until the condition holds (answers arrive there from the io threads).
     */
    protected static void waitFor(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                if (System.currentTimeMillis() > deadline) fail("timed out");
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks and lets the main looper run, so ButterKnife's click debounce is released.
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the trigger that opens the gallery and answers with a new PNG file.
     */
    protected static void pickPicture(Activity activity, View trigger) throws IOException {
        pickPicture(activity, trigger, File.createTempFile("pic", ".png"));
    }

    /**
     * The same, with the PNG written to the given file.
     */
    protected static void pickPicture(Activity activity, View trigger, File png) throws IOException {
        png.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(PickProvider.class, "media");
        click(trigger);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri picked = pick.getData().buildUpon().appendQueryParameter("path", png.getPath()).build();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
    }

    protected static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * A fresh name for each call, as the stand-in keeps its users for the whole run.
     */
    protected static String newName() {
        return "u" + System.nanoTime() % 100000000 + COUNT.incrementAndGet();
    }

    /**
     * Registers a new user with the server and stores the login as LoginActivity does.
     */
    protected static UserBean loginNewUser() {
        String name = newName();
        APIManager.regiest(name, "pw", "138" + name).toBlocking().first();
        UserBean user = APIManager.login(name, "pw").toBlocking().first();
        SharedPerUtils.getInstance(RuntimeEnvironment.getApplication()).setUser("user", new Gson().toJson(user));
        return user;
    }
}
