/*
 * Base screen that creates the shared-preference helper before it hands control to the subclass.
 * getMemId parses the stored user JSON on each call and gives an empty id when no user is stored.
 * isLoginToLogin treats that empty id as the sign of being logged out.
 */
package com.talrivia.zjnf.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.talrivia.zjnf.bean.UserBean;
import com.talrivia.zjnf.utils.SharedPerUtils;
import com.talrivia.zjnf.view.activity.LoginActivity;

/**
 * Base of the app's screens: subclasses build their views in initCreate. The logged-in user is the
 * UserBean JSON stored under "user".
 */
public abstract class BaseActivity extends AppCompatActivity {
    public SharedPerUtils spf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // spf is set before initCreate, so subclasses may use it there.
        spf = SharedPerUtils.getInstance(this);
        initCreate(savedInstanceState);
    }

    public abstract void initCreate(Bundle savedInstanceState);

    /**
     * 当前用户id，未登录时为空串
     */
    public String getMemId() {
        // Gson yields null for null or empty input, so a missing stored user ends up as the empty
        // id.
        UserBean user = new Gson().fromJson(spf.getUser("user"), UserBean.class);
        return user == null ? "" : user.getData().getId();
    }

    /**
     * 未登录时打开登录页并返回false
     */
    public boolean isLoginToLogin() {
        if ("".equals(getMemId())) {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }
}
