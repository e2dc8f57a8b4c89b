/*
 * Backs a list of a user's posts. It holds PeoplePushBean.DataBean rows, inflates item_user_push
 * for every row, and fills each row with avatar, name, time, title, text, a two-column image grid
 * and three count labels. Callers replace or extend the rows through refreshItems and addItems,
 * and register listeners for row clicks and for taps on the ivDianzan, ivPinglun and ivShoucang
 * labels. setState switches an edit mode in which a left panel with a checkbox slides in; ticked
 * rows are kept by position in isCheckList.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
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

public class MyUserPushAdapter extends RecyclerView.Adapter {


    private Context mContext;
    /**
     * Positions of ticked rows as boxed Integers. Only setState empties it; refreshItems, addItems
     * and remove leave it as it is.
     */
    private List<Integer> isCheckList = new ArrayList<Integer>();
    private List<PeoplePushBean.DataBean> datas = new ArrayList<>();

    public MyUserPushAdapter(Context context) { this.mContext = context;}

    /**
     * Empties the rows and redraws, so getItemCount drops to 0.
     */
    public void remove() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; changes made through it are not shown until a notify
     * call.
     */
    public List<PeoplePushBean.DataBean> getDatas() {
        return datas;
    }


    /**
     * 刷新数据，清楚以存在的对象，并重新赋值
     *
     * @param datas
     */
    public void refreshItems(List<PeoplePushBean.DataBean> datas) {
        if (this.datas != null) {
            this.datas.clear();
        }
        // The argument's elements are copied into the held list rather than the list itself being
        // kept, so later changes to the caller's list do not reach the adapter; a null argument
        // makes addAll throw.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * A value of 1 shows the checkbox panel and any other value hides it. isCheckList is cleared
     * first so every box comes back unticked. Each row is then notified so onBindViewHolder runs
     * again and plays the slide-in or slide-out animation for it.
     */
    public void setState(int state){
        this.state = state;
        if (isCheckList != null) {
            isCheckList.clear();
        }
        for (int i = 0; i < this.datas.size(); i++) {
            notifyItemChanged(i);
        }
    }


    /**
     * Live list of ticked positions, as described for isCheckList.
     */
    public List<Integer> getIsCheckList() {
        return isCheckList;
    }

    /**
     * 往Datas中添加数组
     *
     * @param items
     */
    public void addItems(List<PeoplePushBean.DataBean> items) {
        // Appends after the existing rows, but notifyDataSetChanged rebinds every row, not only
        // the new ones.
        datas.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Read on each bind; setting it directly skips the clearing and redraw that setState does.
     */
    public int state = 0;
    /**
     * LoadEnd, LoadStart and LoadError each record a load state in mLoad_state and rebind every
     * row.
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

    private int mLoad_state = LOAD_START;
    /**
     * FOOTER and ITEM are view-type values; the three LOAD_ values are the states mLoad_state
     * takes, starting at LOAD_START.
     */
    static final int FOOTER = 1;
    static final int ITEM = 2;
    static final int LOAD_END = 3;
    static final int LOAD_START = 4;
    static final int LOAD_ERROR = 5;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row gets item_user_push whatever viewType is, so each holder is a ViewHolderItem.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_push, parent, false);
        // This listener is attached once per view and reads the row from tag R.id.tag1, which
        // every bind overwrites, so a recycled view reports the row it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRecyclerViewItemClickListener != null) {
                    mOnRecyclerViewItemClickListener.onItemClick(v, (int)v.getTag(R.id.tag1));
                }
            }
        });
        return new ViewHolderItem(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderItem) {
            ViewHolderItem h = (ViewHolderItem) holder;
            h.itemView.setTag(R.id.tag1, position);
            //头像
            h.tvName.setVisibility(View.GONE);
            // Name and avatar are hidden but still filled below, so showing them again needs no
            // other change.
            h.ivUserHeader.setVisibility(View.GONE);
            // An empty picture path shows the ic_user_header drawable; any other path is appended
            // to APIManager.HOST, so "/img/1.jpg" loads HOST + "/img/1.jpg".
            if("".equals(datas.get(position).getUserPic()) ) {
                Glide.with(mContext).load(R.drawable.ic_user_header).into(h.ivUserHeader);
            } else {
                GlideUtil.loadImage(mContext,  APIManager.HOST + datas.get(position).getUserPic(), h.ivUserHeader);
            }
            //昵称
            if (datas.get(position).getUsername() != null) {
                h.tvName.setText(datas.get(position).getUsername());
            } else {
                h.tvName.setText("");
            }
            //内容
            if (datas.get(position).getContent()!=null) {
                h.content.setText(datas.get(position).getContent());
            } else {
                h.content.setText("");
            }
            //时间
            if (datas.get(position).getInp_time()!=null) {
                h.tvTime.setText(datas.get(position).getInp_time());
            } else {
                h.tvTime.setText("");
            }
            //标题
            if (datas.get(position).getTitle()!=null) {
                h.tvTitle.setText(datas.get(position).getTitle());
            } else {
                h.tvTitle.setText("");
            }
            //zan的个数
            if (datas.get(position).getZan_num()!=null) {
                h.ivDianzan.setText(datas.get(position).getZan_num());
            } else {
                h.ivDianzan.setText("0");
            }
            //sc的个数
            if (datas.get(position).getSc_num()!=null) {
                h.ivShoucang.setText(datas.get(position).getSc_num());
            } else {
                h.ivShoucang.setText("0");
            }
            //pl的个数
            if (datas.get(position).getPl_count()!=null) {
                h.ivPinglun.setText(datas.get(position).getPl_count());
            } else {
                h.ivPinglun.setText("0");
            }

            // A new two-column manager and image adapter are made on every bind, so a recycled row
            // never keeps the previous row's images; when getPic is null the new grid stays empty.
            GridLayoutManager gm = new GridLayoutManager(mContext, 2);
            h.recyclerview.setLayoutManager(gm);
            UserPushImgGridAdapter mGridAdapter = new UserPushImgGridAdapter(mContext);
            h.recyclerview.setAdapter(mGridAdapter);

            if (datas.get(position).getPic() != null) {
                mGridAdapter.refreshItem(datas.get(position).getPic());
            }

            // These three listeners capture the position of this bind and are replaced on every
            // bind; taps are dropped while the matching listener is unset.
            h.ivDianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDianZanListener != null) {
                        mOnDianZanListener.onDianZanClick(v, position);
                    }
                }
            });

            h.ivPinglun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPingLunListener != null) {
                        mOnPingLunListener.onPingLunClick(v, position);
                    }
                }
            });

            h.ivShoucang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnShouCangListener != null) {
                        mOnShouCangListener.onShouCangClick(v, position);
                    }
                }
            });

            //checkbox的显示与隐藏
            if (state == 1) {
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_dialog_in);
                h.llLeft.startAnimation(animation);
                h.llLeft.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_dialog_out);
                h.llLeft.startAnimation(animation);
                h.llLeft.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // A row shows ticked when its position is in isCheckList. The previous row's listener
            // is taken off first and this row's attached after the check state is restored, so
            // that restore is reported for neither row.
            h.cb.setOnCheckedChangeListener(null);
            if (isCheckList.contains(position)) {
                h.cb.setChecked(true);
            } else {
                h.cb.setChecked(false);
            }
            h.cb.setOnCheckedChangeListener(new onChecked(position));

        }
    }

    @Override
    public int getItemCount() {
        // The count is the rows alone, with no extra slot for a footer.
        return datas.size();
    }

    /**
     * Fields are filled by ButterKnife.bind through MyUserPushAdapter$ViewHolderItem_ViewBinding,
     * which throws if the layout lacks any of these ids.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {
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

        ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a status label and a progress bar, bound the same way through its own _ViewBinding.
     */
    static class ViewHolderFooter extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.progress)
        ContentLoadingProgressBar progress;


        ViewHolderFooter(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null until its setter is called; the row click handler checks for null before calling it.
     */
    private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

    public void setmOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
        this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
    }

    private OnDianZanClickListener mOnDianZanListener;

    public void setmOnDianZanListener(OnDianZanClickListener mOnDianZanListener) {
        this.mOnDianZanListener = mOnDianZanListener;
    }

    private OnPingLunClickListener mOnPingLunListener;

    public void setmOnPingLunListener(OnPingLunClickListener mOnPingLunListener) {
        this.mOnPingLunListener = mOnPingLunListener;
    }


    private OnShouCangClickListener mOnShouCangListener;

    public void setmOnShouCangListener(OnShouCangClickListener mOnShouCangListener) {
        this.mOnShouCangListener = mOnShouCangListener;
    }

    /**
     * Records a row's position when its box is ticked and drops it when the box is unticked.
     */
    final class onChecked implements CompoundButton.OnCheckedChangeListener {

        /**
         * The row position captured at bind time; a rebind attaches a new listener with the new
         * position.
         */
        private int posit;

        public onChecked(int position) {
            posit = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {//选中
                isCheckList.add(posit);
            } else {
                // Integer.valueOf makes remove(Object) match by value. With the list [5, 3] and
                // posit 3, calling remove(3) with an int would target index 3 and throw, while
                // this call removes the entry 3.
                isCheckList.remove(Integer.valueOf(posit));
            }
        }
    }
}
