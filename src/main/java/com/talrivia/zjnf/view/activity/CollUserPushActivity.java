/*
 * Shows the signed-in member's own posts in a list, lets the user switch into a selection mode,
 * and deletes the checked posts on the server. initCreate wires the list to a MyUserPushAdapter
 * and starts loadData. The edit button toggles mBjState together with the adapter state and the
 * footer's visibility. The delete button joins the ids of the adapter's checked positions into a
 * comma-separated string for delPush, which on success clears the checked list and reloads. Both
 * requests run on the io scheduler and deliver results on the main thread, so the adapter and
 * views are only touched there.
 */
package com.talrivia.zjnf.view.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.adapter.MyUserPushAdapter;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.api.MyObserver;
import com.talrivia.zjnf.base.BaseActivity;
import com.talrivia.zjnf.bean.PeoplePushBean;
import com.talrivia.zjnf.bean.RequestCodeBean;
import com.talrivia.zjnf.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollUserPushActivity extends BaseActivity {


    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.bar)
    RelativeLayout bar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.bt_bianji)
    TextView btBianji;
    @BindView(R.id.cb)
    AppCompatCheckBox cb;
    @BindView(R.id.commit_del)
    TextView commitDel;
    @BindView(R.id.foot)
    RelativeLayout foot;

    /**
     * True while not editing. Each edit click flips it and picks which branch of the toggle runs,
     * so it must stay in step with the button text and the footer's visibility.
     */
    boolean mBjState = true;

    /**
     * Shared by the loader, the edit toggle and the delete path; it holds both the loaded items
     * and the list of checked positions that the delete path reads.
     */
    MyUserPushAdapter mAdapter;

    @Override
    public void initCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coll);
        ButterKnife.bind(this);

        tvBarTitle.setText("我发布的说说");

        LinearLayoutManager lm = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(lm);
        mAdapter = new MyUserPushAdapter(this);
        recyclerview.setAdapter(mAdapter);

        // The member id from the base class keys this fetch and also the later delete and reload.
        loadData(getMemId());
    }

    private void loadData(String uid) {
        APIManager.getMyPush(uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<PeoplePushBean>() {
            @Override
            public void onNext(PeoplePushBean peoplePushBean) {

                // Status 200 replaces the list with the returned data, 400 is handed to the
                // adapter's remove(), and any other status leaves the list as it was.
                if (peoplePushBean.getStatus() == 200) {
                    mAdapter.refreshItems(peoplePushBean.getData());
                } else if (peoplePushBean.getStatus() == 400) {
                    mAdapter.remove();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @OnClick({R.id.bt_back, R.id.bt_bianji, R.id.commit_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_bianji:

                if (mBjState) {
                    //显示底部
                    mBjState = false;
                    btBianji.setText("取消");
                    // The adapter gets state 1 on entering selection mode and state 2 on leaving
                    // it.
                    mAdapter.setState(1);
                    foot.setVisibility(View.VISIBLE);
                } else {
                    //隐藏底部
                    mBjState = true;
                    btBianji.setText("编辑");
                    mAdapter.setState(2);
                    foot.setVisibility(View.GONE);
                }
                break;
            case R.id.commit_del:
                //删除选中的条目
                //拼接字符串
                StringBuffer sbf = new StringBuffer();

                // Each checked entry is a position into getDatas(). The first id is written bare
                // and each later one with a leading comma, so positions [0, 2] holding ids 5 and 9
                // give "5,9". With nothing checked, the request still goes out with an empty
                // string.
                for (int i = 0; i < mAdapter.getIsCheckList().size(); i++) {
                    if (i == 0) {
                        sbf.append(mAdapter.getDatas().get(mAdapter.getIsCheckList().get(i)).getId());
                    } else {
                        sbf.append("," + mAdapter.getDatas().get(mAdapter.getIsCheckList().get(i)).getId());
                    }
                }

                //网络请求
                delPush(getMemId(), sbf.toString());


                break;
        }
    }


    private void delPush(String uid, String id) {
        APIManager.delPush(uid, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<RequestCodeBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RequestCodeBean requestCodeBean) {
                        if (requestCodeBean.getStatus() == 200) {
                            // Checked positions are cleared before reloading so they cannot point
                            // into the refreshed list; the edit mode and footer stay as they were.
                            mAdapter.getIsCheckList().clear();
                            loadData(getMemId());
                            ToastUtils.showShort("删除成功");
                        } else {
                            // For any non-200 status the checked list is kept, so the same
                            // selection can be sent again.
                            ToastUtils.showShort("删除失败");
                        }
                    }
                });

    }
}
