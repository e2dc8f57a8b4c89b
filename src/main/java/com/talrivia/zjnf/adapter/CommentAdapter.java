/*
 * Feeds a RecyclerView a comment list framed by an optional header row and a footer row. When
 * HEADER_STATE is on, position 0 shows the post held in mDetail, and every later position is
 * shifted down by one to index datas. The last position is the footer, which renders mLoad_state.
 * Callers push comments through refreshItems or addItems and report paging progress through
 * LoadStart, LoadEnd or LoadError, each of which rebinds everything via notifyDataSetChanged.
 * Clicks on comment rows reach the registered listener with the comment's index in datas.
 */
package com.talrivia.zjnf.adapter;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talrivia.zjnf.R;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.bean.CommentBean;
import com.talrivia.zjnf.bean.PeoplePushBean;
import com.talrivia.zjnf.utils.GlideUtil;
import com.talrivia.zjnf.weight.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter {
    /**
     * Backing list of comment rows. getDatas returns this same list, so edits made through it are
     * not followed by any notify call.
     */
    private List<CommentBean.DataBean> datas = new ArrayList<>();
    private Context mContext;
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder: HEADER 0,
     * FOOTER 1, ITEM 2.
     */
    static final int HEADER = 0;
    static final int FOOTER = HEADER + 1;
    static final int ITEM = FOOTER + 1;
    /**
     * When true, position 0 is the detail header and getItemCount adds one extra row for it.
     */
    private boolean HEADER_STATE = false;
    /**
     * Footer state. It starts as LOAD_START, so a freshly filled list shows the loading footer. It
     * may name LOAD_START before that declaration because LOAD_START is a compile-time constant.
     */
    private int mLoad_state = LOAD_START;
    /**
     * Load states 3, 4 and 5 continue after ITEM. They are only compared with mLoad_state and are
     * never used as view types.
     */
    static final int LOAD_END = ITEM + 1;
    static final int LOAD_START = LOAD_END + 1;
    static final int LOAD_ERROR = LOAD_START + 1;
    private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
    /**
     * Post shown in the header row; it is read only when a ViewHolderDetail is bound.
     */
    private PeoplePushBean.DataBean mDetail;

    public List<CommentBean.DataBean> getDatas() {
        return datas;
    }

    public CommentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the whole list with list. list must not be null, since addAll would throw.
     */
    public void refreshItems(List<CommentBean.DataBean> list) {
        if (datas != null)
            datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page. The full rebind also refreshes the footer.
     */
    public void addItems(List<CommentBean.DataBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Switches the footer to its end message with the spinner hidden at the next bind.
     */
    public void LoadEnd() {
        mLoad_state = LOAD_END;
        notifyDataSetChanged();
    }


    public void LoadStart() {
        mLoad_state = LOAD_START;
        notifyDataSetChanged();
    }


    public void LoadError() {
        mLoad_state = LOAD_ERROR;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer test runs first. With the header on and 3 comments, getItemCount is 5, so
        // position 0 is HEADER, positions 1 to 3 are ITEM and position 4 is FOOTER.
        return position + 1 == getItemCount() ? FOOTER : (HEADER_STATE && position == 0 ? HEADER : ITEM);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View itemView = null;
        if (viewType == ITEM) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
            // The listener is attached once per created row. It reads the tag set in
            // onBindViewHolder, so the reported index follows whichever comment the recycled row
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnRecyclerViewItemClickListener != null)
                        mOnRecyclerViewItemClickListener.onItemClick(v, (Integer) v.getTag(R.id.tag1));
                }
            });
            holder = new ViewHolderItem(itemView);
        } else if (viewType == FOOTER) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_footer, parent, false);
            holder = new ViewHolderFooter(itemView);
        } else if (viewType == HEADER) {
            // The header row inflates item_user_push and is held by ViewHolderDetail.
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_push, parent, false);
            holder = new ViewHolderDetail(itemView);
        }
        return holder;
    }

    static class ViewHolderFooter extends RecyclerView.ViewHolder {
        @BindView(R.id.progress)
        ContentLoadingProgressBar progress;
        @BindView(R.id.tv_state)
        TextView tvState;

        ViewHolderFooter(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.header)
        RoundImageView header;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderDetail extends RecyclerView.ViewHolder {
        @BindView(R.id.cb)
        AppCompatCheckBox cb;
        @BindView(R.id.ll_left)
        LinearLayout llLeft;
        @BindView(R.id.iv_user_header)
        RoundImageView ivUserHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.iv_shoucang)
        TextView ivShoucang;
        @BindView(R.id.iv_pinglun)
        TextView ivPinglun;
        @BindView(R.id.iv_dianzan)
        TextView ivDianzan;
        @BindView(R.id.rl_bottem)
        RelativeLayout rlBottem;

        ViewHolderDetail(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Converts the adapter position to a datas index: with the header on, position 1 becomes
        // index 0. The header itself gets -1, which its branch never reads.
        if (HEADER_STATE) {
            position--;
        }
        // Header row: mDetail must be set through setmDetail before this binds.
        if (holder instanceof ViewHolderDetail) {
            ViewHolderDetail h= (ViewHolderDetail) holder;
            // The rl_bottem block is hidden for the header row.
            h.rlBottem.setVisibility(View.GONE);
            // An empty picture path shows the bundled default avatar. Any other value is appended
            // to APIManager.HOST to form the URL.
            if ("".equals(mDetail.getUserPic())) {
                Glide.with(mContext).load(R.drawable.ic_user_header).into(h.ivUserHeader);
            } else {
                GlideUtil.loadImage(mContext, APIManager.HOST + mDetail.getUserPic(), h.ivUserHeader);
            }
            if (mDetail.getUsername() != null) {
                h.tvName.setText(mDetail.getUsername());
            } else {
                h.tvName.setText("");
            }
            if (mDetail.getContent()!=null){
                h.content.setText(mDetail.getContent());
            }else{
                h.content.setText("");
            }
            if (mDetail.getInp_time()!=null){
                h.tvTime.setText(mDetail.getInp_time());
            }else{
                h.tvTime.setText("");
            }
            if (mDetail.getTitle()!=null){
                h.tvTitle.setText(mDetail.getTitle());
            }else{
                h.tvTitle.setText("");
            }
            // Counters fall back to "0", while the text fields above fall back to an empty string.
            if (mDetail.getZan_num()!=null){
                h.ivDianzan.setText(mDetail.getZan_num());
            }else{
                h.ivDianzan.setText("0");
            }
            if (mDetail.getSc_num()!=null){
                h.ivShoucang.setText(mDetail.getSc_num());
            }else{
                h.ivShoucang.setText("0");
            }
            if (mDetail.getPl_count()!=null){
                h.ivPinglun.setText(mDetail.getPl_count());
            }else{
                h.ivPinglun.setText("0");
            }
            // Pictures go into a two-column grid. A new layout manager and UserPushImgGridAdapter
            // are created on each bind of the header.
            GridLayoutManager gm = new GridLayoutManager(mContext, 2);
            h.recyclerview.setLayoutManager(gm);
            UserPushImgGridAdapter mGridAdapter = new UserPushImgGridAdapter(mContext);
            h.recyclerview.setAdapter(mGridAdapter);
            if (mDetail.getPic() != null) {
                mGridAdapter.refreshItem(mDetail.getPic());
            }
        }
        if (holder instanceof ViewHolderItem) {
            ViewHolderItem h = (ViewHolderItem) holder;
            // Stores the datas index, already shifted past the header, for the click listener.
            h.itemView.setTag(R.id.tag1, position);
            // A p_id other than "0" marks a reply to another user, so p_name is shown between the
            // reply label and the content. A p_id of "0" puts the content straight after the
            // label.
            if (!"0".equals(datas.get(position).getP_id())) {
                GlideUtil.loadImage(mContext, APIManager.HOST + datas.get(position).getUserPic(),h.header);
                h.tvName.setText(datas.get(position).getUsername() + " 回复：" + datas.get(position).getP_name() + "  " + datas.get(position).getContent());
            } else {
                GlideUtil.loadImage(mContext, APIManager.HOST + datas.get(position).getUserPic(),h.header);
                h.tvName.setText(datas.get(position).getUsername() + " 回复：" + datas.get(position).getContent());
            }

        }
        // The footer shows one of three states, and the spinner is visible only during LOAD_START.
        if (holder instanceof ViewHolderFooter) {
            ViewHolderFooter h = (ViewHolderFooter) holder;
            if (mLoad_state == LOAD_END) {
                h.progress.setVisibility(View.GONE);
                h.tvState.setText("没有更多了~");
            }
            if (mLoad_state == LOAD_START) {
                h.progress.setVisibility(View.VISIBLE);
                h.tvState.setText("加载中...");
            }
            if (mLoad_state == LOAD_ERROR) {
                h.progress.setVisibility(View.GONE);
                h.tvState.setText("加载失败，请重试");
            }
        }
    }


    @Override
    public int getItemCount() {
        // With the header on, the count is header plus comments plus footer, and 2 when empty so
        // that header and footer still show. With the header off, an empty list yields 0 rows and
        // hides even the footer. Otherwise it is comments plus footer, so 4 comments give 5.
        return HEADER_STATE ? (datas.size() == 0 ? 2 : datas.size() + 2) : (datas.size() == 0 ? 0 : datas.size() + 1);
    }

    public void setmOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
        this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
    }


    /**
     * Affects counting and the position shift from the next notify made by one of the methods
     * above.
     */
    public void setHEADER_STATE(boolean HEADER_STATE) {
        this.HEADER_STATE = HEADER_STATE;
    }

    /**
     * Stores the reference only; the header reads its fields at its next bind.
     */
    public void setmDetail(PeoplePushBean.DataBean mDetail) {
        this.mDetail = mDetail;
    }

}
