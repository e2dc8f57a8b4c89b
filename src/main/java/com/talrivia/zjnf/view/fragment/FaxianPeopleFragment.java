/*
 * Shows a paged list of user pushes with pull-to-refresh and load-more on scroll, and sends ZAN or
 * COLLECT requests for single items. initCreate inflates the shared news layout, binds the views,
 * fetches page 1 and installs the refresh and scroll listeners, which both call getPeopleData. Its
 * observer fills the adapter and sets the click handlers, two of which open AllComment with the
 * whole item. The fields page, isRefresh and isLoadMore are shared by these callbacks and gate
 * every new request; AddZanOrCang raises an item's count locally once the server accepts.
 */
package com.talrivia.zjnf.view.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.adapter.OnDianZanClickListener;
import com.talrivia.zjnf.adapter.OnPingLunClickListener;
import com.talrivia.zjnf.adapter.OnRecyclerViewItemClickListener;
import com.talrivia.zjnf.adapter.OnShouCangClickListener;
import com.talrivia.zjnf.adapter.UserPushAdapter;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.api.MyObserver;
import com.talrivia.zjnf.base.BaseFragment;
import com.talrivia.zjnf.bean.PeoplePushBean;
import com.talrivia.zjnf.bean.RequestCodeBean;
import com.talrivia.zjnf.utils.DataTypeUtils;
import com.talrivia.zjnf.utils.ToastUtils;
import com.talrivia.zjnf.view.activity.AllComment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FaxianPeopleFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiplayout)
    SwipeRefreshLayout swiplayout;
    private View view;
    /**
     * Holds the displayed pushes; every click handler reads its item back from getDatas() by
     * adapter position.
     */
    UserPushAdapter mUserAdapter;
    /**
     * Page number sent with the next request; page 1 replaces the list and higher pages append.
     */
    int page = 1;
    /**
     * Last visible adapter position, updated in onScrolled and compared with the item count when
     * scrolling stops.
     */
    int lastitem;
    /**
     * Turns false after any non-200 response so scrolling stops requesting pages; pull-to-refresh
     * and errors turn it back on.
     */
    boolean isLoadMore = true;
    /**
     * Not-busy flag: set false when refresh or load-more starts a request and true on every
     * response or error, so requests never overlap from these two triggers.
     */
    boolean isRefresh = true;
    /**
     * ZAN and COLLECT are the dzsc values for AddZanOrCang; PUSH is the type value for items of
     * this list, where the news list sends its own type.
     */
    static final String ZAN = "1";
    static final String COLLECT = "2";
    static final String PUSH = "2";

    @Override
    public View initCreate(LayoutInflater inflater) {
        // Reuses the news layout, so the same recyclerview and swiplayout ids are bound here.
        view = inflater.inflate(R.layout.fragment_news, null);
        ButterKnife.bind(this, view);
        // Makes sure the spinner is off before the first load starts.
        swiplayout.setRefreshing(false);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(lm);
        mUserAdapter = new UserPushAdapter(getActivity());
        recyclerview.setAdapter(mUserAdapter);
        // Fetches page 1 right away so the list fills before any gesture.
        getPeopleData(String.valueOf(page));
        swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignored while a request is pending; otherwise resets to page 1, re-enables
                // load-more and tells the adapter loading restarted.
                if (isRefresh) {
                    isLoadMore = true;
                    mUserAdapter.LoadStart();
                    page = 1;
                    getPeopleData(String.valueOf(page));
                    isRefresh = false;
                }
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only after scrolling stops with the final adapter position visible,
                // e.g. lastitem 19 and getItemCount() 20 give 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastitem + 1 == mUserAdapter.getItemCount()) {
                    if (isLoadMore && isRefresh) {
                        // page is advanced first and rolled back by onError, so a failed page 4
                        // leaves page at 3 and the next scroll asks for page 4 again.
                        page += 1;
                        getPeopleData(String.valueOf(page));
                        isRefresh = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastitem = lm.findLastVisibleItemPosition();
            }
        });
        return view;
    }

    /**
     * 发现人
     */
    private void getPeopleData(String pager) {
        // Work runs on the IO scheduler and callbacks on the main thread, so the observer updates
        // the adapter and refresh view directly.
        APIManager.getPeopleData(pager).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<PeoplePushBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes the page increment and re-enables both flags so the same page can be
                // retried.
                page--;
                isLoadMore = true;
                isRefresh = true;
                closeRefresh();
                mUserAdapter.LoadError();
            }

            @Override
            public void onNext(PeoplePushBean peoplePushBean) {
                // Only status 200 carries data; status 400 and all other statuses end the list the
                // same way.
                if (peoplePushBean.getStatus() == 200) {
                    isRefresh = true;
                    closeRefresh();
                    // Page 1 replaces the items, from the first load or a pull; later pages are
                    // appended.
                    if (page == 1) {
                        mUserAdapter.refreshItems(peoplePushBean.getData());
                    } else {
                        mUserAdapter.addItems(peoplePushBean.getData());
                    }
                    // Handlers are reinstalled after each successful page and look the item up at
                    // click time, so position always indexes the current list.
                    mUserAdapter.setmOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            // Both the item click and the PingLun click open AllComment with the
                            // same extras, and only when isLoginToLogin() returns true.
                            if (isLoginToLogin()) {
                                // The whole item is passed as "obj", a Serializable.
                                startActivity(new Intent(getActivity(), AllComment.class).putExtra("tid", mUserAdapter.getDatas().get(position).getId()).putExtra("type","我想说").putExtra("obj", mUserAdapter.getDatas().get(position)));
                            }
                        }
                    });
                    mUserAdapter.setmOnDianZanListener(new OnDianZanClickListener() {
                        @Override
                        public void onDianZanClick(View v, int position) {
                            if (isLoginToLogin()) {
                                // Sends the request only for a logged-in user, using PUSH as the
                                // type.
                                AddZanOrCang(mUserAdapter.getDatas().get(position).getId(), getMemId(), PUSH, ZAN, position);
                            }
                        }
                    });
                    mUserAdapter.setmOnPingLunListener(new OnPingLunClickListener() {
                        @Override
                        public void onPingLunClick(View v, int position) {
                            if (isLoginToLogin()) {
                                startActivity(new Intent(getActivity(), AllComment.class).putExtra("tid", mUserAdapter.getDatas().get(position).getId()).putExtra("type", "我想说").putExtra("obj", mUserAdapter.getDatas().get(position)));
                            }
                        }
                    });
                    mUserAdapter.setmOnShouCangListener(new OnShouCangClickListener() {
                        @Override
                        public void onShouCangClick(View v, int position) {
                            if (isLoginToLogin()) {
                                AddZanOrCang(mUserAdapter.getDatas().get(position).getId(), getMemId(), PUSH, COLLECT, position);
                            }
                        }
                    });
                } else if (peoplePushBean.getStatus() == 400) {
                    isRefresh = true;
                    isLoadMore = false;
                    closeRefresh();
                    mUserAdapter.LoadEnd();
                } else {
                    isRefresh = true;
                    isLoadMore = false;
                    closeRefresh();
                    mUserAdapter.LoadEnd();
                }
            }
        });
    }

    /**
     * 添加点赞或者收藏
     */
    private void AddZanOrCang(String id, String uid, String type, String dzsc, int position) {
        // Sends id, uid, type and dzsc; on status 200 the item at position has its count raised by
        // one locally, so the row changes without a reload.
        APIManager.AddZanOrCang(id, uid, type, dzsc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<RequestCodeBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures reach only MyObserver's own onError; counts stay as they were.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RequestCodeBean requestCodeBean) {
                        if (requestCodeBean.getStatus() == 200) {
                            // Any dzsc other than ZAN is handled as COLLECT, updating sc_num
                            // rather than zan_num.
                            if (ZAN.equals(dzsc)) {
                                // The count is stored as a string, e.g. "5" is parsed, raised to 6
                                // and saved as "6" before the rows are redrawn.
                                int i = DataTypeUtils.StrToInt(mUserAdapter.getDatas().get(position).getZan_num()) + 1;
                                mUserAdapter.getDatas().get(position).setZan_num(String.valueOf(i));
                                mUserAdapter.notifyDataSetChanged();
                                ToastUtils.showShort("点赞成功");
                            } else {
                                int i = DataTypeUtils.StrToInt(mUserAdapter.getDatas().get(position).getSc_num()) + 1;
                                mUserAdapter.getDatas().get(position).setSc_num(String.valueOf(i));
                                mUserAdapter.notifyDataSetChanged();
                                ToastUtils.showShort("收藏成功");
                            }
                        } else if (requestCodeBean.getStatus() == 401) {
                            // Status 401 only shows a repeated-action message; any status besides
                            // 200 and 401 is ignored.
                            if (ZAN.equals(dzsc)) {
                                ToastUtils.showShort("已点赞，请勿重复操作");
                            } else {
                                ToastUtils.showShort("已收藏，请勿重复操作");
                            }
                        }
                    }
                });
    }

    /**
     * Turns the spinner off only if it is showing, since loads started by scrolling never turned
     * it on.
     */
    private void closeRefresh() {
        if (swiplayout.isRefreshing()) {
            swiplayout.setRefreshing(false);
        }
    }
}
