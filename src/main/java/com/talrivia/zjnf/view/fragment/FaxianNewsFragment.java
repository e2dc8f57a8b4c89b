/*
 * Shows a paged news list in a RecyclerView with pull-to-refresh and load-more on scroll, and
 * sends ZAN or COLLECT requests for single items. initCreate inflates and binds the views, fetches
 * page 1 and installs the refresh and scroll listeners. Both listeners call getNewsData, whose
 * observer fills the adapter and sets the per-item click handlers. The fields page, isRefresh and
 * isLoadMore are shared by all of these callbacks and decide whether a new request may start.
 * AddZanOrCang raises an item's count locally once the server accepts the request.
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
import com.talrivia.zjnf.adapter.NewsAdapter;
import com.talrivia.zjnf.adapter.OnDianZanClickListener;
import com.talrivia.zjnf.adapter.OnPingLunClickListener;
import com.talrivia.zjnf.adapter.OnRecyclerViewItemClickListener;
import com.talrivia.zjnf.adapter.OnShouCangClickListener;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.api.MyObserver;
import com.talrivia.zjnf.base.BaseFragment;
import com.talrivia.zjnf.bean.NewsBean;
import com.talrivia.zjnf.bean.RequestCodeBean;
import com.talrivia.zjnf.utils.DataTypeUtils;
import com.talrivia.zjnf.utils.ToastUtils;
import com.talrivia.zjnf.view.activity.AllComment;
import com.talrivia.zjnf.view.activity.WebActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FaxianNewsFragment extends BaseFragment {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiplayout)
    SwipeRefreshLayout swiplayout;
    private View view;
    /**
     * Holds the displayed list; every click handler reads its item back from getDatas() by adapter
     * position.
     */
    NewsAdapter mAdapter;
    /**
     * Page number sent with the next request; page 1 replaces the list and any higher page appends
     * to it.
     */
    int page = 1;
    /**
     * Last visible adapter position, refreshed in onScrolled so onScrollStateChanged can tell
     * whether the end of the list is on screen.
     */
    int lastitem;
    /**
     * Cleared when a response has a non-200 status, so scrolling stops asking for pages;
     * pull-to-refresh and errors set it back to true.
     */
    boolean isLoadMore = true;
    /**
     * Acts as a not-busy flag: refresh and load-more set it false when they start a request, and
     * every response or error sets it true again, so no second request starts meanwhile.
     */
    boolean isRefresh = true;
    /**
     * ZAN and COLLECT are passed as the dzsc argument of AddZanOrCang; NEWS is the type argument
     * used for items of this list.
     */
    static final String ZAN = "1";
    static final String COLLECT = "2";
    static final String NEWS = "1";

    @Override
    public View initCreate(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_news, null);
        ButterKnife.bind(this, view);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(lm);
        mAdapter = new NewsAdapter(getActivity());
        recyclerview.setAdapter(mAdapter);
        // Fetches page 1 right away so the list fills before any gesture.
        getNewsData(String.valueOf(page));
        swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignored while a request is pending; otherwise resets paging to page 1,
                // re-enables load-more and tells the adapter loading restarted before fetching.
                if (isRefresh) {
                    isLoadMore = true;
                    mAdapter.LoadStart();
                    page = 1;
                    getNewsData(String.valueOf(page));
                    isRefresh = false;
                }
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only after scrolling stops with the final adapter position visible,
                // e.g. lastitem 9 and getItemCount() 10 give 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastitem + 1 == mAdapter.getItemCount()) {
                    if (isLoadMore && isRefresh) {
                        // page is advanced before the request; onError moves it back, so a failed
                        // page 3 leaves page at 2 and the next scroll asks for page 3 again.
                        page += 1;
                        getNewsData(String.valueOf(page));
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
     * 获取新闻页数据
     */
    private void getNewsData(String pager) {
        // The request runs on the IO scheduler and its callbacks on the main thread, so the
        // observer can touch the adapter and the refresh view directly.
        APIManager.getNewsData(pager).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<NewsBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes the page increment and re-enables both flags so the same page can be
                // retried by a pull or a scroll.
                page--;
                isLoadMore = true;
                isRefresh = true;
                closeRefresh();
                mAdapter.LoadError();
            }

            @Override
            public void onNext(NewsBean newsBean) {
                // Only status 200 carries list data; status 400 and every other status are handled
                // alike as the end of the list.
                if (newsBean.getStatus() == 200) {
                    isRefresh = true;
                    closeRefresh();
                    // Page 1 comes from the first load or a pull-to-refresh, so it replaces the
                    // items; later pages are appended.
                    if (page == 1) {
                        mAdapter.refreshItems(newsBean.getData());
                    } else {
                        mAdapter.addItems(newsBean.getData());
                    }
                    // The handlers are set again after each successful page; they look the item up
                    // at click time, so position always indexes the adapter's current list.
                    mAdapter.setmOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            // The url extra is the item's info_url followed by the member id, e.g.
                            // info_url "a" and member id "7" give "a/uid/7/page/".
                            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("id", mAdapter.getDatas().get(position).getId()).putExtra("url", mAdapter.getDatas().get(position).getInfo_url() + "/uid" + "/" + getMemId() + "/page" + "/"));
                        }
                    });
                    mAdapter.setmOnDianZanListener(new OnDianZanClickListener() {
                        @Override
                        public void onDianZanClick(View v, int position) {
                            // Sends the request only when isLoginToLogin() returns true.
                            if (isLoginToLogin()) {
                                AddZanOrCang(mAdapter.getDatas().get(position).getId(), getMemId(), NEWS, ZAN, position);
                            }
                        }
                    });
                    mAdapter.setmOnPingLunListener(new OnPingLunClickListener() {
                        @Override
                        public void onPingLunClick(View v, int position) {
                            if (isLoginToLogin()) {
                                startActivity(new Intent(getActivity(), AllComment.class).putExtra("tid", mAdapter.getDatas().get(position).getId()).putExtra("type", "新闻"));
                            }
                        }
                    });
                    mAdapter.setmOnShouCangListener(new OnShouCangClickListener() {
                        @Override
                        public void onShouCangClick(View v, int position) {
                            if (isLoginToLogin()) {
                                AddZanOrCang(mAdapter.getDatas().get(position).getId(), getMemId(), NEWS, COLLECT, position);
                            }
                        }
                    });
                } else if (newsBean.getStatus() == 400) {
                    isRefresh = true;
                    isLoadMore = false;
                    closeRefresh();
                    mAdapter.LoadEnd();
                } else {
                    isRefresh = true;
                    isLoadMore = false;
                    closeRefresh();
                    mAdapter.LoadEnd();
                }
            }
        });
    }

    /**
     * 添加点赞或者收藏
     */
    private void AddZanOrCang(String id, String uid, String type, String dzsc, int position) {
        // Sends id, uid, type and dzsc; on status 200 the item at position gets its count raised
        // by one locally, so the row updates without reloading the page.
        APIManager.AddZanOrCang(id, uid, type, dzsc).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<RequestCodeBean>() {
            @Override
            public void onError(Throwable e) {
                // Failures go only to MyObserver's own onError; the item's counts stay unchanged.
                super.onError(e);
            }

            @Override
            public void onNext(RequestCodeBean requestCodeBean) {
                if (requestCodeBean.getStatus() == 200) {
                    // Any dzsc other than ZAN is treated as COLLECT, updating sc_num instead of
                    // zan_num.
                    if (ZAN.equals(dzsc)) {
                        // The count is kept as a string, e.g. "12" is parsed, raised to 13 and
                        // written back as "13"; notifyDataSetChanged then redraws the rows.
                        int i = DataTypeUtils.StrToInt(mAdapter.getDatas().get(position).getZan_num())+1;
                        mAdapter.getDatas().get(position).setZan_num(String.valueOf(i));
                        mAdapter.notifyDataSetChanged();
                        ToastUtils.showShort("点赞成功");
                    } else {
                        int i = DataTypeUtils.StrToInt(mAdapter.getDatas().get(position).getSc_num())+1;
                        mAdapter.getDatas().get(position).setSc_num(String.valueOf(i));
                        mAdapter.notifyDataSetChanged();
                        ToastUtils.showShort("收藏成功");
                    }
                } else if (requestCodeBean.getStatus() == 401) {
                    // Status 401 only shows a repeated-action message and leaves the count as is;
                    // any other status is ignored.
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
     * Stops the spinner only when it is showing, so it can follow loads that were not started by a
     * pull.
     */
    private void closeRefresh() {
        if (swiplayout.isRefreshing()) {
            swiplayout.setRefreshing(false);
        }
    }
}
