/*
 * Shows a vertical list fetched for the id passed in the starting intent, and opens WebActivity
 * when a row is tapped. initCreate attaches an empty adapter first. getListData then loads on an
 * I/O thread and delivers to the main thread, where a 200 status fills the adapter and installs
 * the item click listener.
 */
package com.talrivia.zjnf.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.adapter.HomeBtDetailAdapter;
import com.talrivia.zjnf.adapter.OnRecyclerViewItemClickListener;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.api.MyObserver;
import com.talrivia.zjnf.base.BaseActivity;
import com.talrivia.zjnf.bean.HomeListBean;
import com.talrivia.zjnf.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeBtDetailActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    Context mContext;

    HomeBtDetailAdapter mListAdapter;

    @Override
    public void initCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_homelist);
        ButterKnife.bind(this);
        mContext = this;
        // getStringExtra returns null when the intent has no "id" extra, and the value is passed
        // to the request as it is.
        String bt_id = getIntent().getStringExtra("id");

        LinearLayoutManager lm = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(lm);

        mListAdapter = new HomeBtDetailAdapter(this);
        recyclerview.setAdapter(mListAdapter);
        getListData(bt_id);
    }



    @OnClick(R.id.bt_back)
    public void onClick() {
        finish();
    }


    /**
     * Results are observed on the main thread because onNext changes the adapter and starts
     * activities.
     */
    private void getListData(String id) {
        APIManager.getHomeListData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<HomeListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left to MyObserver, and the list stays empty.
                        super.onError(e);

                    }

                    @Override
                    public void onNext(final HomeListBean homeListBean) {
                        // Only status 200 fills the list. Any other status leaves the adapter
                        // unchanged and shows a toast.
                        if (homeListBean.getStatus() == 200) {
                            mListAdapter.refreshItems(homeListBean.getData());
                            // The listener is set after the data, so rows do nothing when tapped
                            // until a successful response arrives. pos indexes the same getData()
                            // list that was given to the adapter, so tapping row 0 opens item 0's
                            // id and url.
                            mListAdapter.setmOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
                                @Override
                                public void onItemClick(View v, int pos) {
                                    startActivity(new Intent(mContext, WebActivity.class)
                                            .putExtra("id", homeListBean.getData().get(pos).getId())
                                    .putExtra("url",homeListBean.getData().get(pos).getUrl()));
                                }
                            });
                        } else {
                            ToastUtils.showShort("没有数据");
                        }
                    }

                });
    }

}
