/*
 * Shows the comments of one item and posts new ones. It reads the "tid" and "type" extras and adds
 * a post header when one is passed. It fills a CommentAdapter on the main thread from a request
 * run on an io thread. pId and pName are shared between the tap listener, which sets them, and
 * addComment, which sends them and resets them after a successful post before reloading.
 */
package com.talrivia.zjnf.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.adapter.CommentAdapter;
import com.talrivia.zjnf.adapter.OnRecyclerViewItemClickListener;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.api.MyObserver;
import com.talrivia.zjnf.base.BaseActivity;
import com.talrivia.zjnf.bean.CommentBean;
import com.talrivia.zjnf.bean.PeoplePushBean;
import com.talrivia.zjnf.bean.RequestCodeBean;
import com.talrivia.zjnf.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Comments of a news item (type "新闻") or a post (type "我想说", shown above them when passed as
 * "obj"). A tap on a comment makes the next comment a reply to it.
 */
public class AllComment extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_commit)
    TextView btCommit;

    CommentAdapter mAdapter;
    /**
     * Sent unchanged to both getComments and addComment.
     */
    String tid;
    /**
     * "1" news, "2" post, as in AddZanOrCang.
     */
    String type;
    /**
     * The comment being replied to; p_id "0" replies to nobody.
     */
    String pId = "0";
    /**
     * Set and cleared together with pId; empty when the comment replies to nobody.
     */
    String pName = "";

    @Override
    public void initCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        tid = getIntent().getStringExtra("tid");
        // Only the exact text "新闻" gives "1"; any other value, or a missing extra, gives "2",
        // since "新闻".equals(null) is false.
        type = "新闻".equals(getIntent().getStringExtra("type")) ? "1" : "2";
        tvBarTitle.setText("全部评论");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommentAdapter(this);
        // The "obj" extra must be a PeoplePushBean.DataBean; when it is absent, null passes the
        // cast and no header is shown.
        PeoplePushBean.DataBean detail = (PeoplePushBean.DataBean) getIntent().getSerializableExtra("obj");
        if (detail != null) {
            mAdapter.setHEADER_STATE(true);
            mAdapter.setmDetail(detail);
        }
        recyclerview.setAdapter(mAdapter);
        mAdapter.setmOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tapped row's id and username become the reply target; a second tap replaces
                // them, and only a successful post sets them back.
                pId = mAdapter.getDatas().get(position).getId();
                pName = mAdapter.getDatas().get(position).getUsername();
                etContent.setHint("回复：" + pName);
            }
        });
        loadData();
    }

    private void loadData() {
        APIManager.getComments(tid, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CommentBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Marks the list as failed through LoadError; unlike onNext, this path does not
                // call LoadEnd.
                mAdapter.LoadError();
            }

            @Override
            public void onNext(CommentBean commentBean) {
                if (commentBean.getStatus() == 200) {
                    mAdapter.refreshItems(commentBean.getData());
                }
                // Runs for any status, so a non-200 answer ends loading with the current items
                // kept.
                mAdapter.LoadEnd();
            }
        });
    }

    @OnClick({R.id.bt_back, R.id.bt_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_commit:
                if (!isLoginToLogin()) break;
                // Text made only of whitespace counts as empty, but the text sent is untrimmed.
                if ("".equals(etContent.getText().toString().trim())) {
                    ToastUtils.showShort("请输入评论内容");
                } else {
                    addComment(etContent.getText().toString());
                }
                break;
        }
    }

    private void addComment(String content) {
        // Sends the reply target as it stands at this moment; a non-200 answer leaves the text and
        // the target as they are for another try.
        APIManager.addComment(tid, type, getMemId(), content, pId, pName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<RequestCodeBean>() {
                    @Override
                    public void onNext(RequestCodeBean requestCodeBean) {
                        if (requestCodeBean.getStatus() == 200) {
                            etContent.setText("");
                            etContent.setHint("说点什么...");
                            // Resetting here means the next comment is top-level unless another
                            // comment is tapped.
                            pId = "0";
                            pName = "";
                            ToastUtils.showShort("评论成功");
                            loadData();
                        } else {
                            ToastUtils.showShort("评论失败");
                        }
                    }
                });
    }
}
