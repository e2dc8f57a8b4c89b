/*
 * Lets a signed-in user write a post with a title, a body and up to four gallery images, then
 * uploads it. Tapping add_img opens the gallery picker, and onActivityResult turns the chosen item
 * into a file path, appends it to mImags and refreshes the grid. Tapping bt_push checks both text
 * fields, shows the progress bar, compresses each path into the file1 to file4 request bodies on
 * an io thread, and then, back on the main thread, hands title, body, member id and the four
 * bodies to push. The progress bar stays up until compression fails or the upload answers.
 */
package com.talrivia.zjnf.view.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.adapter.PushGridAdapter;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.api.MyObserver;
import com.talrivia.zjnf.base.BaseActivity;
import com.talrivia.zjnf.bean.RequestCodeBean;
import com.talrivia.zjnf.utils.BitmapUtils;
import com.talrivia.zjnf.utils.ToastUtils;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PushActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.bt_push)
    TextView btPush;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Local file paths of the picked images, in pick order; index n feeds file(n+1) during push,
     * and the list size selects how many bodies get built.
     */
    List<String> mImags = new ArrayList<>();
    PushGridAdapter mPushGridAdapter;
    /**
     * Upload parts for the first to fourth image, written on the io thread by the compression step
     * and read on the main thread when push is called; slots beyond the current image count are
     * not assigned by that step.
     */
    RequestBody file1 = null;
    RequestBody file2 = null;
    RequestBody file3 = null;
    RequestBody file4 = null;
    @BindView(R.id.add_img)
    ImageView addImg;
    Context mContext;
    @BindView(R.id.progress)
    ContentLoadingProgressBar progress;

    @Override
    public void initCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_push);
        ButterKnife.bind(this);
        mContext = this;
        // Four columns, so a full set of four images fits in one row.
        GridLayoutManager gm = new GridLayoutManager(this, 4);
        recyclerview.setLayoutManager(gm);
        mPushGridAdapter = new PushGridAdapter(this);
        recyclerview.setAdapter(mPushGridAdapter);
    }

    @OnClick({R.id.bt_back, R.id.bt_push, R.id.add_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                this.finish();
                break;
            case R.id.bt_push:
                // isLoginToLogin comes from BaseActivity; when it returns false the click ends
                // here and nothing is validated or sent.
                if (!isLoginToLogin()) break;

                // The text is trimmed only for this check, so a title of spaces counts as empty,
                // while push later receives the untrimmed text.
                if ("".equals(etTitle.getText().toString().trim())) {
                    ToastUtils.showShort("请输入标题");
                } else if ("".equals(etContent.getText().toString().trim())) {
                    ToastUtils.showShort("请输入内容");
                } else {
                    progress.setVisibility(View.VISIBLE);
                    // Compress the selected images off the main thread before uploading
                    Observable.create(new Observable.OnSubscribe<Object>() {
                        @Override
                        public void call(Subscriber<? super Object> subscriber) {
                            // For sizes 0 to 4 exactly one branch matches, and each emits a single
                            // onNext and then onCompleted. Example: with two paths, compressBitmap
                            // runs with 360, 640 and true for indexes 0 and 1, the paths it
                            // returns become image/png bodies in file1 and file2, and file3 and
                            // file4 are not touched.
                            if (mImags.size() == 1) {
                                file1 = RequestBody.create(MediaType.parse("image/png"), new File(BitmapUtils.compressBitmap(mContext, mImags.get(0), 360, 640, true)));
                                subscriber.onNext("");
                                subscriber.onCompleted();
                            }
                            if (mImags.size() == 2) {
                                file1 = RequestBody.create(MediaType.parse("image/png"), new File(BitmapUtils.compressBitmap(mContext, mImags.get(0), 360, 640, true)));
                                file2 = RequestBody.create(MediaType.parse("image/png"), new File(BitmapUtils.compressBitmap(mContext, mImags.get(1), 360, 640, true)));
                                subscriber.onNext("");
                                subscriber.onCompleted();
                            }
                            if (mImags.size() == 3) {
                                file1 = RequestBody.create(MediaType.parse("image/png"), new File(BitmapUtils.compressBitmap(mContext, mImags.get(0), 360, 640, true)));
                                file2 = RequestBody.create(MediaType.parse("image/png"), new File(BitmapUtils.compressBitmap(mContext, mImags.get(1), 360, 640, true)));
                                file3 = RequestBody.create(MediaType.parse("image/png"), new File(BitmapUtils.compressBitmap(mContext, mImags.get(2), 360, 640, true)));
                                subscriber.onNext("");
                                subscriber.onCompleted();
                            }
                            if (mImags.size() == 4) {
                                file1 = RequestBody.create(MediaType.parse("image/png"), new File(BitmapUtils.compressBitmap(mContext, mImags.get(0), 360, 640, true)));
                                file2 = RequestBody.create(MediaType.parse("image/png"), new File(BitmapUtils.compressBitmap(mContext, mImags.get(1), 360, 640, true)));
                                file3 = RequestBody.create(MediaType.parse("image/png"), new File(BitmapUtils.compressBitmap(mContext, mImags.get(2), 360, 640, true)));
                                file4 = RequestBody.create(MediaType.parse("image/png"), new File(BitmapUtils.compressBitmap(mContext, mImags.get(3), 360, 640, true)));
                                subscriber.onNext("");
                                subscriber.onCompleted();
                            }
                            // With no images nothing is compressed, but the emission still fires
                            // so push runs for a text-only post.
                            if (mImags.size() == 0) {
                                subscriber.onNext("");
                                subscriber.onCompleted();
                            }
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Object>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    progress.setVisibility(View.GONE);
                                    ToastUtils.showShort("图片压缩异常");
                                }

                                @Override
                                public void onNext(Object o) {
                                    // The fields are read again at this moment, so text edited
                                    // during compression is what gets sent; getMemId comes from
                                    // BaseActivity.
                                    push(etTitle.getText().toString(), etContent.getText().toString(), getMemId(), file1, file2, file3, file4);
                                }
                            });
                }
                break;
            case R.id.add_img:
                // A post carries four pictures at most.
                if (mImags.size() == 4) {
                    ToastUtils.showShort("最多选择四张图片");
                    break;
                }
                // Opens the system gallery for one image; the answer arrives in onActivityResult
                // with request code 1.
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned Intent is read; without one the list and grid stay unchanged.
        if (data != null) {
            Uri selectedImage = data.getData();
            // Resolves the content Uri to a file path through the MediaStore DATA column of the
            // first row, closing the cursor before the path is stored.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            mImags.add(picturePath);
            mPushGridAdapter.refreshItem(mImags);
        }
    }

    /**
     * Sends the post through APIManager on an io thread and handles the reply on the main thread,
     * with pic1 to pic4 kept in slot order.
     */
    private void push(String title, String content, String mem_id, RequestBody pic1, RequestBody pic2, RequestBody pic3, RequestBody pic4) {
        APIManager.push(title, content, mem_id, pic1, pic2, pic3, pic4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<RequestCodeBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // MyObserver's own error handling runs first; the bar is then hidden so
                        // the screen is usable again.
                        super.onError(e);
                        progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(RequestCodeBean requestCodeBean) {
                        // Status 200 closes the screen with a success toast; any other status
                        // keeps the draft open and appends the number to the failure toast, so 500
                        // shows the failure text followed by 500.
                        if (requestCodeBean.getStatus() == 200) {
                            progress.setVisibility(View.GONE);
                            finish();
                            ToastUtils.showShort("发布成功");
                        } else {
                            progress.setVisibility(View.GONE);
                            ToastUtils.showShort("发布失败" + requestCodeBean.getStatus());
                        }
                    }
                });
    }
}
