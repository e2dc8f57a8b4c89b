/*
 * Registration screen that checks the phone, password and code fields are filled, sends them to
 * the server and reacts to the returned status. Clicks from back, get-code and register all arrive
 * at onClick; register calls regist only when all three fields are non-empty, and regist closes
 * the screen only on status 200.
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

public class RegistActivity extends BaseActivity {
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
    @BindView(R.id.bt_regist)
    TextView btRegist;

    @Override
    public void initCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_back, R.id.bt_getcode, R.id.bt_regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_getcode:
                break;
            case R.id.bt_regist:
                // Fields are checked in the order phone, password, code, and only the first empty
                // one gets a toast; whitespace-only text counts as filled here.
                if (TextUtils.isEmpty(etPhone.getText())){
                    ToastUtils.showShort("请输入账号");
                }else if (TextUtils.isEmpty(etPwd.getText())){
                    ToastUtils.showShort("请输入密码");
                }else if (TextUtils.isEmpty(etCode.getText())){
                    ToastUtils.showShort("请输入手机号");
                }else {
                    regist(etPhone.getText().toString(), etPwd.getText().toString(), etCode.getText().toString());
                }
                break;
        }
    }

    /**
     * name, password and tel receive the phone, password and code field text in that order and go
     * to APIManager.regiest unchanged; the request runs on an io thread and the reply is handled
     * on the main thread.
     */
    private void regist(String name,String password,String tel) {
        APIManager.regiest(name, password,tel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<RequestCodeBean>() {
                    @Override
                    public void onNext(RequestCodeBean requestCodeBean) {
                        // Status 200 shows success and closes the screen; 401 keeps the form open
                        // with a name-taken toast; any other status shows a retry toast.
                        if (requestCodeBean.getStatus() == 200) {
                            ToastUtils.showShort("注册成功");
                            RegistActivity.this.finish();
                        } else if (requestCodeBean.getStatus() == 401) {
                            ToastUtils.showShort("用户名已被注册");
                        } else {
                            ToastUtils.showShort("注册失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only MyObserver's handling runs; the form stays open with its input
                        // intact.
                        super.onError(e);
                    }
                });
    }
}
