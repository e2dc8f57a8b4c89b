/*
 * Resets a password from three inputs: the account, the new password, and a third field whose text
 * is sent as the request's tel argument. The submit click checks the fields in order and prompts
 * for the first empty one. Only when all three have text does forget() send them, and its
 * main-thread result either closes the screen or shows a message chosen by status code.
 */
package com.talrivia.zjnf.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.api.MyObserver;
import com.talrivia.zjnf.base.BaseActivity;
import com.talrivia.zjnf.bean.RequestCodeBean;
import com.talrivia.zjnf.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPwd extends BaseActivity {


    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_getcode)
    TextView btGetcode;
    @BindView(R.id.bt_commit)
    TextView btCommit;

    @Override
    public void initCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.bt_back, R.id.bt_getcode, R.id.bt_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_getcode:
                break;
            case R.id.bt_commit:
                // Only emptiness is checked: text made only of spaces passes and is sent
                // unchanged.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    ToastUtils.showShort("请输入账号");
                } else if (TextUtils.isEmpty(etPwd.getText())) {
                    ToastUtils.showShort("请输入新密码");
                } else if (TextUtils.isEmpty(etCode.getText())) {
                    ToastUtils.showShort("请输入注册时手机号");
                } else {
                    // Argument order matters: phone field, password field, code field, in the
                    // order forget() takes name, password and tel.
                    forget(etPhone.getText().toString(), etPwd.getText().toString(), etCode.getText().toString());
                }
                break;
        }
    }

    private void forget(String name, String password, String tel) {
        APIManager.forget(name, password, tel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<RequestCodeBean>() {
            @Override
            public void onNext(RequestCodeBean requestCodeBean) {
                // 200 shows a toast and closes the screen; 401 and 402 get their own messages, and
                // any other status shows a general failure and keeps the screen open for another
                // try.
                if (requestCodeBean.getStatus() == 200) {
                    ToastUtils.showShort("重置成功");
                    finish();
                } else if (requestCodeBean.getStatus() == 401) {
                    ToastUtils.showShort("该用户不存在");
                } else if (requestCodeBean.getStatus() == 402) {
                    ToastUtils.showShort("电话号码错误");
                } else {
                    ToastUtils.showShort("重置失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors go to MyObserver's own handling and the screen stays open.
                super.onError(e);
            }
        });
    }
}
