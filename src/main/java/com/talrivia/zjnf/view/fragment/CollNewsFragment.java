/*
 * Shows the user's collected news items in a list, opens a tapped item in WebActivity, and lets
 * the user delete checked items in bulk. EventBus drives the list: a String event switches the
 * adapter between normal and edit mode and slides the delete footer in or out, and a CollTieZiBean
 * event loads the news list into the adapter. Pressing delete joins the cids of the checked rows
 * and sends them to one of two delete requests, chosen by the type read from CollectActivity in
 * onAttach. The button stays disabled until that request reports back, and a successful reply
 * removes the rows from the adapter.
 */
package com.talrivia.zjnf.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.adapter.CollNewsAdapter;
import com.talrivia.zjnf.adapter.OnRecyclerViewItemClickListener;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.api.MyObserver;
import com.talrivia.zjnf.base.BaseFragment;
import com.talrivia.zjnf.bean.CollTieZiBean;
import com.talrivia.zjnf.bean.RequestCodeBean;
import com.talrivia.zjnf.utils.ToastUtils;
import com.talrivia.zjnf.view.activity.CollectActivity;
import com.talrivia.zjnf.view.activity.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollNewsFragment extends BaseFragment {

    /**
     * These view fields are filled by ButterKnife.bind in initCreate and are null before then.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiplayout)
    SwipeRefreshLayout swiplayout;
    @BindView(R.id.cb)
    AppCompatCheckBox cb;
    @BindView(R.id.bt_del)
    TextView btDel;
    @BindView(R.id.foot)
    RelativeLayout foot;
    /**
     * Root view inflated in initCreate and returned to the base class.
     */
    private View view;
    /**
     * Holds the rows, the edit-mode state and the positions of checked rows that onClick reads.
     */
    CollNewsAdapter mAdapter;
    /**
     * Compared with type in onClick; a match sends the delete through delcoll.
     */
    final static String NEWS = "1";//咨询
    final static String ZAN = "1";//赞键

    /**
     * The String event that switches the list into edit mode.
     */
    final static String COLLECT = "2";//收藏键
    /**
     * Copied from the host in onAttach and read only in onClick; stays empty if onAttach has not
     * run.
     */
    String type = "";

    /**
     * The host must be a CollectActivity; any other activity makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        type = ((CollectActivity) activity).getType();

    }

    @Override
    public View initCreate(LayoutInflater inflater) {


        // Binding must happen before the lines below, because they and the event handlers use the
        // bound fields.
        view = inflater.inflate(R.layout.fragment_news, null);
        ButterKnife.bind(this, view);
        // From here until onDestroy, the subscriber methods below receive events posted on the
        // default bus.
        EventBus.getDefault().register(this);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(lm);
        mAdapter = new CollNewsAdapter(getActivity());
        recyclerview.setAdapter(mAdapter);
        // Pull-to-refresh loads nothing; it only stops the spinner, so the list changes only
        // through CollTieZiBean events.
        swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


                swiplayout.setRefreshing(false);

            }
        });

        mAdapter.setmOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Reads the tapped row from the adapter data and passes its id, plus a url built
                // as info_url + "/uid/" + member id. For example, an info_url ending in /news/5
                // and member 42 give .../news/5/uid/42.
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("id", mAdapter.getDatas().get(position).getId()).
                        putExtra("url", mAdapter.getDatas().get(position).getInfo_url() + "/uid/" + getMemId()));
            }
        });
        return view;
    }

    //弹出编辑列表
    @Subscribe
    public void onEventMainThread(String event) {
        // Only "2" enters edit mode: adapter state 1 and the footer shown with the slide-in
        // animation. Any other String posted on the bus leaves edit mode, whatever its source.
        // With no threadMode given, EventBus calls this on the posting thread.
        if (COLLECT.equals(event)) {
            mAdapter.setState(1);
            foot.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.actionsheet_dialog_in);
            foot.startAnimation(animation);
        } else {
            // Leaving edit mode: state 0, then the out animation starts on the footer before it is
            // set to GONE.
            mAdapter.setState(0);
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.actionsheet_dialog_out);
            foot.startAnimation(animation);
            foot.setVisibility(View.GONE);

        }

    }

    @Subscribe
    public void onEventMainThread(CollTieZiBean event) {
        // Hands the news list of the posted bean to the adapter; a bean whose getData() returns
        // null throws here.
        mAdapter.refreshItems(event.getData().getNews());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initCreate, so the bus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the comma-joined cids to delCollZanTz on the io scheduler and handles the reply on the
     * main thread, where the view calls below must run. Status 200 removes the checked rows
     * through adapter.remove() and shows a success toast; any other status shows a failure toast.
     * Every path, onError included, re-enables btDel, which onClick disabled.
     */
    private void delzan(String uid, String id) {

        APIManager.delCollZanTz(uid, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<RequestCodeBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        btDel.setEnabled(true);
                    }

                    @Override
                    public void onNext(RequestCodeBean requestCodeBean) {
                        if (requestCodeBean.getStatus() == 200) {
                            mAdapter.remove();
                            ToastUtils.showShort("删除成功");
                            btDel.setEnabled(true);

                        } else {
                            ToastUtils.showShort("删除失败");
                            btDel.setEnabled(true);

                        }
                    }
                });
    }

    /**
     * Same flow as delzan but against delCollTz; onClick picks it when type equals NEWS.
     */
    private void delcoll(String uid, String id) {
        APIManager.delCollTz(uid, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<RequestCodeBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        btDel.setEnabled(true);
                    }

                    @Override
                    public void onNext(RequestCodeBean requestCodeBean) {
                        if (requestCodeBean.getStatus() == 200) {
                            mAdapter.remove();
                            ToastUtils.showShort("删除成功");
                            btDel.setEnabled(true);

                        } else {
                            ToastUtils.showShort("删除失败");
                            btDel.setEnabled(true);

                        }
                    }
                });
    }


    @OnClick(R.id.bt_del)
    public void onClick() {
        // Disabled first, so a second press cannot send another request while this one runs; the
        // observers turn it back on.
        btDel.setEnabled(false);
        StringBuffer sbf = new StringBuffer();
        try {
            // getIsCheckList holds adapter positions, and each is mapped to its row's cid. For
            // example, checked positions [2, 0] with cids 17 and 9 give "17,9". With no checked
            // rows nothing is appended and an empty string is sent.
            for (int i = 0; i < mAdapter.getIsCheckList().size(); i++) {
                if (i == 0) {
                    sbf.append(mAdapter.getDatas().get(mAdapter.getIsCheckList().get(i)).getCid());
                } else if (i > 0) {
                    sbf.append("," + mAdapter.getDatas().get(mAdapter.getIsCheckList().get(i)).getCid());
                }
            }
        } catch (Exception e) {
            // A lookup that throws ends the join early; this toast shows and the string built so
            // far is still sent below.
            ToastUtils.showShort("删除失败，请检查网络设置后重试");
        }
        // A type equal to NEWS goes to delcoll; every other value, the empty default included,
        // goes to delzan.
        if (NEWS.equals(type)) {

            delcoll(getMemId(), sbf.toString());
        } else {
            delzan(getMemId(), sbf.toString());


        }
    }
}
