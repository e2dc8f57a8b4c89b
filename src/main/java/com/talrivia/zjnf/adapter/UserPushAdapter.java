/*
 * Shows a user's published posts in a RecyclerView: one item row for each entry in the data list,
 * then a single footer row that reports the loading state. Callers fill the list with refreshItems
 * or addItems and set the footer with LoadStart, LoadEnd or LoadError, each of which redraws the
 * whole list. Item rows load the avatar, the text fields and the counters, and fill a two-column
 * image grid for each post. Clicks on a row or on its ivDianzan, ivPinglun and ivShoucang counters
 * go to the listeners set through the setters, along with the position.
 */
package com.talrivia.zjnf.adapter;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talrivia.zjnf.R;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.bean.PeoplePushBean;
import com.talrivia.zjnf.utils.GlideUtil;
import com.talrivia.zjnf.weight.RoundImageView;

import java.util.ArrayList;
import java.util.List;

//个人发表动态适配器
public class UserPushAdapter extends RecyclerView.Adapter {
    /**
     * ITEM and FOOTER are the two view types that getItemViewType returns. LOAD_END, LOAD_START
     * and LOAD_ERROR are the footer states held in mLoad_state.
     */
    static final int ITEM = 2;
    static final int FOOTER = 1;
    static final int LOAD_END = 3;
    static final int LOAD_START = 4;
    static final int LOAD_ERROR = 5;
    private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
    private OnDianZanClickListener mOnDianZanListener;
    private OnPingLunClickListener mOnPingLunListener;
    private OnShouCangClickListener mOnShouCangListener;
    /**
     * Starts empty and is never reassigned, only cleared and refilled, so the list that getDatas
     * returns is always the one the adapter reads.
     */
    private List<PeoplePushBean.DataBean> datas = new ArrayList<>();
    private Context mContext;
    /**
     * Starts at LOAD_START, so the footer shows the loading text until LoadEnd or LoadError is
     * called.
     */
    private int mLoad_state = LOAD_START;

    public UserPushAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<PeoplePushBean.DataBean> getDatas() {
        return datas;
    }

    /**
     * Replaces the list's contents rather than the list itself and redraws everything. Passing an
     * empty list also hides the footer, because getItemCount then returns 0.
     */
    public void refreshItems(List<PeoplePushBean.DataBean> datas) {
        if(this.datas != null)
            this.datas.clear();
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }


    /**
     * Appends a page of entries at the end. An empty page changes nothing but still triggers a
     * full redraw.
     */
    public void addItems(List<PeoplePushBean.DataBean> datas) {
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }

    /**
     * Each state setter changes only the footer, but notifyDataSetChanged rebinds every visible
     * row as well.
     */
    public void LoadEnd() {
        mLoad_state = LOAD_END;
        this.notifyDataSetChanged();
    }

    public void LoadStart() {
        mLoad_state = LOAD_START;
        this.notifyDataSetChanged();
    }

    public void LoadError() {
        mLoad_state = LOAD_ERROR;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than ITEM and FOOTER, and getItemViewType returns
        // only those two.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_push, parent, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from the tag set in onBindViewHolder, so it matches the
                    // latest bind of this recycled view.
                    if (mOnRecyclerViewItemClickListener != null)
                        mOnRecyclerViewItemClickListener.onItemClick(v, (int) v.getTag(R.id.tag1));
                }
            });
            holder = new ViewHolderItem(view);
        }else if (viewType == FOOTER){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_footer, parent, false);
            holder = new ViewHolderFooter(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ViewHolderItem){
            ViewHolderItem h = (ViewHolderItem) holder;
            // Stores the position for the row click listener created in onCreateViewHolder, which
            // stays with the view for its whole life.
            h.itemView.setTag(R.id.tag1, position);
            h.rlBottem.setVisibility(View.VISIBLE);
            // An empty picture path shows the bundled default avatar. A non-empty path is appended
            // to APIManager.HOST and loaded as a URL.
            if ("".equals(datas.get(position).getUserPic())){
                Glide.with(mContext).load(R.drawable.ic_user_header).into(h.ivUserHeader);
            }else {
                GlideUtil.loadImage(mContext,APIManager.HOST + datas.get(position).getUserPic(),h.ivUserHeader);

            }
            // Missing text fields are set to an empty string instead of being left alone, so a
            // recycled row never shows the previous post's text.
            if (datas.get(position).getUsername() != null){
                h.tvName.setText(datas.get(position).getUsername());
            }else {
                h.tvName.setText("");
            }
            if (datas.get(position).getContent()!=null){
                h.content.setText(datas.get(position).getContent());
            }else {
                h.content.setText("");
            }
            if (datas.get(position).getInp_time()!=null){
                h.tvTime.setText(datas.get(position).getInp_time());
            }else {
                h.tvTime.setText("");
            }
            if (datas.get(position).getTitle()!=null){
                h.tvTitle.setText(datas.get(position).getTitle());
            }else {
                h.tvTitle.setText("");
            }
            // Missing counters show 0 instead of a blank.
            if (datas.get(position).getZan_num()!=null){
                h.ivDianzan.setText(datas.get(position).getZan_num());
            }else {
                h.ivDianzan.setText("0");
            }
            if (datas.get(position).getSc_num()!=null){
                h.ivShoucang.setText(datas.get(position).getSc_num());
            }else {
                h.ivShoucang.setText("0");
            }
            if (datas.get(position).getPl_count()!=null){
                h.ivPinglun.setText(datas.get(position).getPl_count());
            }else {
                h.ivPinglun.setText("0");
            }
            // A new two-column grid manager and image adapter are created on every bind, so the
            // grid never keeps images from the post shown earlier in this row.
            GridLayoutManager gm = new GridLayoutManager(mContext,2);
            h.recyclerview.setLayoutManager(gm);
            UserPushImgGridAdapter mGridAdapter = new UserPushImgGridAdapter(mContext);
            h.recyclerview.setAdapter(mGridAdapter);
            if (datas.get(position).getPic()!=null){
                mGridAdapter.refreshItem(datas.get(position).getPic());
            }
            // These listeners capture the position passed to this bind, not a live adapter
            // position, and each new bind of the row replaces them.
            h.ivDianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDianZanListener != null)
                        mOnDianZanListener.onDianZanClick(v,position);
                }
            });
            h.ivPinglun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPingLunListener != null)
                        mOnPingLunListener.onPingLunClick(v,position);
                }
            });
            h.ivShoucang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnShouCangListener != null)
                        mOnShouCangListener.onShouCangClick(v,position);
                }
            });

        }
        // The footer checks are separate ifs on one value, so exactly one branch runs for each
        // state the setters can set.
        if(holder instanceof ViewHolderFooter){
            ViewHolderFooter h = (ViewHolderFooter) holder;
            if (mLoad_state == LOAD_END){
                h.progress.setVisibility(View.GONE);
                h.tvState.setText("没有更多了~");
            }
            if (mLoad_state == LOAD_START){
                h.progress.setVisibility(View.VISIBLE);
                h.tvState.setText("加载中...");
            }
            if (mLoad_state == LOAD_ERROR){
                h.progress.setVisibility(View.GONE);
                h.tvState.setText("加载失败，请重试");
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 3 posts, getItemCount is 4, so position 3 gives
        // FOOTER and positions 0 to 2 give ITEM.
        return position + 1 == getItemCount() ? FOOTER : ITEM;
    }

    @Override
    public int getItemCount() {
        // No footer row is added while the list is empty, so an empty adapter shows nothing, not
        // even the loading text.
        return datas.size() == 0 ? 0 : datas.size() + 1;
    }


    /**
     * ButterKnife fills these fields from the BindView ids when the constructor calls bind.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {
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

        ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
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

    /**
     * A null listener is allowed, because each click handler checks for null and then ignores the
     * click.
     */
    public void setmOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
        this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
    }

    public void setmOnDianZanListener(OnDianZanClickListener mOnDianZanListener) {
        this.mOnDianZanListener = mOnDianZanListener;
    }

    public void setmOnPingLunListener(OnPingLunClickListener mOnPingLunListener) {
        this.mOnPingLunListener = mOnPingLunListener;
    }

    public void setmOnShouCangListener(OnShouCangClickListener mOnShouCangListener) {
        this.mOnShouCangListener = mOnShouCangListener;
    }
}
