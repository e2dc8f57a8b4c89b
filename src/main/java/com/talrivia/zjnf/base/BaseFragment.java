/*
 * Base fragment whose view comes from the subclass, with getters for the stored user. Every getter
 * parses the stored JSON again through getUser, so it sees a user saved after the fragment was
 * created.
 */
package com.talrivia.zjnf.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.talrivia.zjnf.bean.UserBean;
import com.talrivia.zjnf.utils.SharedPerUtils;
import com.talrivia.zjnf.view.activity.LoginActivity;

/**
 * Base of the app's fragments: subclasses return their view from initCreate. The user getters read
 * the UserBean JSON stored under "user".
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initCreate(inflater);
    }

    public abstract View initCreate(LayoutInflater inflater);

    /**
     * 当前用户，未登录时为null
     */
    private UserBean.DataBean getUser() {
        // getContext() is non-null only while the fragment is attached, so these getters need an
        // attached fragment.
        UserBean user = new Gson().fromJson(SharedPerUtils.getInstance(getContext()).getUser("user"), UserBean.class);
        return user == null ? null : user.getData();
    }

    public boolean isLogin() {
        return getUser() != null;
    }

    /**
     * 未登录时打开登录页并返回false
     */
    public boolean isLoginToLogin() {
        if (!isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return false;
        }
        return true;
    }

    public String getMemId() {
        UserBean.DataBean user = getUser();
        return user == null ? "" : user.getId();
    }

    /**
     * getUser returns null when no user is stored, so this getter and those below need a logged-in
     * user; isLogin tells whether there is one.
     */
    public String getName() {
        return getUser().getName();
    }

    public String getSex() {
        return getUser().getSex();
    }

    public String getQianMing() {
        return getUser().getAutograph();
    }

    public String getZan() {
        return getUser().getZan();
    }

    public String getHeaderPic() {
        return getUser().getPic();
    }
}
