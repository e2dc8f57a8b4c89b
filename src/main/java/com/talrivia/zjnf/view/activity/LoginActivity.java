/*
 * Collects a phone number and password, checks that both are filled in, and sends them to
 * APIManager.login. The response status decides the outcome: 200 stores the user as JSON and
 * closes the screen, 401 and 402 show their own messages, and any other status shows a general
 * failure message. The register and forgotten-password buttons only start other activities.
 */
package com.talrivia.zjnf.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talrivia.zjnf.R;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.api.MyObserver;
import com.talrivia.zjnf.base.BaseActivity;
import com.talrivia.zjnf.bean.UserBean;
import com.talrivia.zjnf.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.bt_login)
    TextView btLogin;
    @BindView(R.id.bt_regist)
    TextView btRegist;
    @BindView(R.id.bt_forget)
    TextView btForget;

    Context mContext;

    @Override
    public void initCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        mContext = this;

    }


    @OnClick({R.id.bt_back, R.id.bt_login, R.id.bt_regist, R.id.bt_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_login:
                // TextUtils.isEmpty treats null and zero-length text as empty, so a field of
                // spaces passes and is sent as typed. The phone field is checked first, so when
                // both are empty only the account prompt shows.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    ToastUtils.showShort("请输入账号");
                } else if (TextUtils.isEmpty(etPwd.getText())) {
                    ToastUtils.showShort("请输入密码");
                } else {
                    login(etPhone.getText().toString(),etPwd.getText().toString());
                }
                break;
            case R.id.bt_regist:
                startActivity(new Intent(this, RegistActivity.class));
                break;
            case R.id.bt_forget:
                startActivity(new Intent(this, ForgetPwd.class));
                break;
        }
    }

    /**
     * The request runs on an I/O thread and returns to the main thread, where onNext shows toasts
     * and may call finish.
     */
    private void login(String tel, String pwd) {
        APIManager.login(tel,pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<UserBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failure handling is left to MyObserver, and the screen stays open.
                        super.onError(e);

                    }

                    @Override
                    public void onNext(UserBean userBean) {
                        if(userBean.getStatus() == 200){
                            // The whole UserBean is serialised with Gson and stored under the key
                            // "user" through the base class's spf field, before finish closes the
                            // screen.
                            spf.setUser("user",new Gson().toJson(userBean));
                            ToastUtils.showShort("登陆成功");
                            finish();
                        }else if(userBean.getStatus() == 401){
                            ToastUtils.showShort("用户名不存在");
                        }else if(userBean.getStatus() == 402){
                            ToastUtils.showShort("密码错误");
                        }else {
                            ToastUtils.showShort("登陆失败，请重试");
                        }

                    }

                });
    }

}
