/*
 * Lets the signed-in user edit name, signature, sex and avatar. initCreate fills the form from the
 * user JSON cached in SharedPerUtils. Tapping the header opens a gallery picker, whose result
 * arrives in onActivityResult as a file path. Tapping regiest compresses that image and posts
 * everything through updataInfo. A status 200 reply replaces the cached JSON under the same "user"
 * key and closes the screen, while picturePath, file1 and sexType carry the form's state between
 * these callbacks.
 */
package com.talrivia.zjnf.view.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.talrivia.zjnf.R;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.api.MyObserver;
import com.talrivia.zjnf.base.BaseActivity;
import com.talrivia.zjnf.bean.UserBean;
import com.talrivia.zjnf.utils.BitmapUtils;
import com.talrivia.zjnf.utils.SharedPerUtils;
import com.talrivia.zjnf.utils.ToastUtils;
import com.talrivia.zjnf.weight.RoundImageView;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdataUserInfoActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.regiest)
    TextView regiest;
    @BindView(R.id.bar)
    RelativeLayout bar;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.iv_header)
    RoundImageView ivHeader;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_qianming)
    TextView tvQianming;
    @BindView(R.id.et_qianming)
    EditText etQianming;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.man)
    RadioButton man;
    @BindView(R.id.gril)
    RadioButton gril;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;

    public SharedPerUtils spf;
    /**
     * Filesystem path of the image picked in the gallery; while it stays empty, regiest sends
     * file1 unchanged, which starts out null.
     */
    String picturePath = "";
    RequestBody file1 = null;
    /**
     * Set only by the radio group listener, so it holds "男" or "女" after the user changes the
     * selection and stays empty otherwise.
     */
    String sexType = "";

    @Override
    public void initCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_updateinfo);
        ButterKnife.bind(this);
        spf = SharedPerUtils.getInstance(this);
        // Parses the user JSON stored under "user", the same key updataInfo overwrites after a
        // successful save.
        UserBean user = new Gson().fromJson(spf.getUser("user"), UserBean.class);
        etQianming.setText(user.getData().getAutograph());
        etName.setText(user.getData().getName());
        etPhone.setText(user.getData().getTel());
        // The stored picture value is treated as a relative path and prefixed with APIManager.HOST
        // to form the URL Glide loads.
        Glide.with(this).load(APIManager.HOST + user.getData().getPic()).into(ivHeader);
        if ("男".equals(user.getData().getSex())) {
            man.setChecked(true);
        } else {
            gril.setChecked(true);
        }
        // Registered after the initial setChecked call, so the preloaded selection does not set
        // sexType; only a user change does.
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == man.getId()) {
                    sexType = "男";
                }
                if (checkedId == gril.getId()) {
                    sexType = "女";
                }
            }
        });
    }


    @OnClick({R.id.ic_back, R.id.regiest, R.id.rl_header})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.regiest:
                // Only a picked image is compressed, with the 360 and 640 arguments, and wrapped
                // as an image/png body; with no pick, file1 keeps its earlier value.
                if (!"".equals(picturePath)) {
                    file1 = RequestBody.create(MediaType.parse("image/png"), new File(BitmapUtils.compressBitmap(this, picturePath, 360, 640, true)));
                }
                updataInfo(file1, getMemId(), etName.getText().toString(), etQianming.getText().toString(), sexType);
                break;
            case R.id.rl_header:
                // ACTION_PICK on the external images content URI opens a gallery chooser, and
                // request code 1 comes back to onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result Intent is handled: the returned content Uri is queried for its
        // DATA column to get a file path that regiest can compress, and the preview is loaded
        // straight from that path.
        if (data != null) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            picturePath = cursor.getString(columnIndex);
            Glide.with(this).load(picturePath).into(ivHeader);
            cursor.close();
        }
    }

    /**
     * Runs the request on the IO scheduler and delivers the reply on the main thread, because
     * onNext writes SharedPerUtils, finishes the activity and shows toasts.
     */
    private void updataInfo(RequestBody file, String id, String name, String autograph, String sex) {
        APIManager.updataUserInfo(file, id, name, autograph, sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<UserBean>() {
                    @Override
                    public void onNext(UserBean value) {
                        if (value.getStatus() == 200) {
                            // Caching the whole reply as the new user JSON is what makes the next
                            // initCreate show the saved values.
                            spf.setUser("user", new Gson().toJson(value));
                            finish();
                            ToastUtils.showShort("修改成功");
                        } else {
                            ToastUtils.showShort("修改失败");
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
