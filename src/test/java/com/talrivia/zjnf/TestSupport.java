package com.talrivia.zjnf;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import backend.Backend;

import com.google.gson.Gson;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.bean.UserBean;
import com.talrivia.zjnf.utils.SharedPerUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the backend stand-in once on a free port and points the app at it (the "zjnf.api"
 * setting) before APIManager is first used.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {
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
