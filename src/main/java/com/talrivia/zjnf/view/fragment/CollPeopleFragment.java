/*
 * Shows the user's collected user posts in a list through CollUserPushAdapter and lets the user
 * delete checked items in bulk. A String event on EventBus switches the adapter between normal and
 * edit mode and slides the delete footer in or out. A CollTieZiBean event loads the isay list into
 * the adapter. Pressing delete joins the cids of the checked rows and sends one of two delete
 * requests, chosen by the type read from CollectActivity in onAttach; the button stays disabled
 * until the reply.
 */
package com.talrivia.zjnf.view.fragment;

import android.app.Activity;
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
import com.talrivia.zjnf.adapter.CollUserPushAdapter;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.api.MyObserver;
import com.talrivia.zjnf.base.BaseFragment;
import com.talrivia.zjnf.bean.CollTieZiBean;
import com.talrivia.zjnf.bean.RequestCodeBean;
import com.talrivia.zjnf.utils.ToastUtils;
import com.talrivia.zjnf.view.activity.CollectActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollPeopleFragment extends BaseFragment {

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
    private View view;
    /**
     * Holds the rows, the edit-mode state and the positions of checked rows that onClick reads.
     */
    CollUserPushAdapter mUserAdapter;
    /**
     * Compared with type in onClick; a match sends the delete through delcoll.
     */
    final static String ZAN = "1";//赞键

    final static String COLLECT = "2";//收藏键
    final static String PUSH = "2";//提醒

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


        // Binding must precede the lines below, because they and the event handlers use the bound
        // fields.
        view = inflater.inflate(R.layout.fragment_news, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Clears any spinner before the listener is set. The listener only clears it as well, so
        // pull-to-refresh does not reload data.
        swiplayout.setRefreshing(false);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(lm);
        mUserAdapter = new CollUserPushAdapter(getActivity());
        recyclerview.setAdapter(mUserAdapter);
        swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                swiplayout.setRefreshing(false);

            }
        });

        return view;
    }

    //弹出编辑列表
    @Subscribe
    public void onEventMainThread(String event) {
        // Only "2" enters edit mode: adapter state 1 and the footer shown with the slide-in
        // animation. Any other String posted on the bus leaves edit mode.
        if (COLLECT.equals(event)) {
            mUserAdapter.setState(1);
            foot.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.actionsheet_dialog_in);
            foot.startAnimation(animation);
        } else {
            // Leaving edit mode: state 0, then the out animation starts on the footer before it is
            // set to GONE.
            mUserAdapter.setState(0);
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.actionsheet_dialog_out);
            foot.startAnimation(animation);
            foot.setVisibility(View.GONE);

        }

    }

    @Subscribe
    public void onEventMainThread(CollTieZiBean event) {
        // Uses the isay list of the posted bean; a bean whose getData() returns null throws here.
        mUserAdapter.refreshItems(event.getData().getIsay());

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initCreate, so a destroyed fragment gets no more events.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.bt_del)
    public void onClick() {
        // Disabled first, so a second press cannot send another request; the observers below turn
        // it back on.
        btDel.setEnabled(false);
        StringBuffer sbf = new StringBuffer();
        try {
            // Maps each checked position to its row's cid and joins them with commas. For example,
            // positions [1, 4] with cids 3 and 8 give "3,8". With nothing checked, the result is
            // an empty string.
            for (int i = 0; i < mUserAdapter.getIsCheckList().size(); i++) {
                if (i == 0) {
                    sbf.append(mUserAdapter.getDatas().get(mUserAdapter.getIsCheckList().get(i)).getCid());
                }
                if (i > 0) {
                    sbf.append("," + mUserAdapter.getDatas().get(mUserAdapter.getIsCheckList().get(i)).getCid());
                }

            }
        } catch (Exception e) {
            // A lookup that throws ends the join early; this toast shows and the partial string is
            // still sent below.
            ToastUtils.showShort("删除失败，请检查网络设置后重试");
        }
        // A type equal to ZAN goes to delcoll; every other value, the empty default included, goes
        // to delzan.
        if (ZAN.equals(type)) {
            delcoll(getMemId(), sbf.toString());
        } else {

            delzan(getMemId(), sbf.toString());
        }
    }

    /**
     * Sends the cids to delCollZanTz on the io scheduler and handles the reply on the main thread.
     * Status 200 removes the checked rows and shows a success toast; anything else shows a failure
     * toast. Each path, onError included, re-enables btDel.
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
                            mUserAdapter.remove();
                            btDel.setEnabled(true);

                            ToastUtils.showShort("删除成功");

                        } else {
                            btDel.setEnabled(true);


                            ToastUtils.showShort("删除失败");

                        }
                    }
                });
    }

    /**
     * Same flow as delzan but against delCollTz.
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
                            mUserAdapter.remove();
                            btDel.setEnabled(true);

                            ToastUtils.showShort("删除成功");

                        } else {
                            ToastUtils.showShort("删除失败");
                            btDel.setEnabled(true);

                        }
                    }
                });
    }
}
