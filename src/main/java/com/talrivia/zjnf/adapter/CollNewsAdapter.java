/*
 * Lists collected news posts in a RecyclerView. Each row shows an optional picture, a title, a
 * summary and three counters, with a check column that slides in while state is 1. The host fills
 * rows through refreshItems or addItems and registers a row-click listener and three counter-click
 * listeners; each of them receives the row position captured at bind. Ticking keeps isCheckList
 * and checkedBeans in step through onChecked. setState clears both lists, and remove() deletes the
 * ticked beans from datas before clearing them. LoadEnd, LoadStart and LoadError only record
 * mLoad_state and rebind.
 */
package com.talrivia.zjnf.adapter;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.bean.CollTieZiBean;
import com.talrivia.zjnf.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Collected news with an edit mode like the comment list; keeps ticked positions and the matching
 * beans so ticked news can be removed by object.
 */
public class CollNewsAdapter extends RecyclerView.Adapter {

    /**
     * Beans of ticked rows in tick order, parallel to isCheckList; remove() deletes these from
     * datas by equality, so no position order is needed.
     */
    List<CollTieZiBean.DataBean.NewsBean> checkedBeans = new ArrayList<>();

    /**
     * Positions of ticked rows as Integer values; reset by setState and by remove().
     */
    private List<Integer> isCheckList = new ArrayList<>();

    //RecyclerView.ViewHolder的类型
    static final int FOOTER = 1;                //底部局部刷新View
    static final int ITEM = 2;                  //内容View
    //加载状态的值
    static final int LOAD_END = 3;              //上拉加载完毕
    static final int LOAD_START = 4;            //开始上拉加载
    static final int LOAD_ERROR = 5;            //加载出现异常

    /**
     * Edit mode read on each bind: 1 shows the check column at wrap-content width, any other value
     * collapses it to width 0.
     */
    public int state = 0;

    /**
     * Clears ticked positions and posts and rebinds every row so the column animates in or out.
     */
    public void setState(int state) {
        this.state = state;
        if (isCheckList != null) isCheckList.clear();
        checkedBeans.clear();
        for (int i = 0; i < datas.size(); i++) {
            notifyItemChanged(i);
        }
    }

    public List<Integer> getIsCheckList() {
        return isCheckList;
    }

    //点击监听接口
    private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
    //点赞监听接口
    private OnDianZanClickListener mOnDianZanListener;
    //评论监听接口
    private OnPingLunClickListener mOnPingLunListener;
    //收藏监听接口
    private OnShouCangClickListener mOnShouCangListener;



    //保存数据
    private List<CollTieZiBean.DataBean.NewsBean> datas = new ArrayList<>();

    /**
     * Returns the live list, not a copy; edits made through it need a notify call before rows
     * change.
     */
    public List<CollTieZiBean.DataBean.NewsBean> getDatas() {
        return datas;
    }

    //加载状态,默认开始
    private int mLoad_state = LOAD_START;
    private Context mContext;

    public CollNewsAdapter(Context context) {
        mContext = context;
    }

    /**
     * 刷新数据用的
     *
     * @param items
     */
    public void refreshItems(List<CollTieZiBean.DataBean.NewsBean> items) {
        // Clearing comes first, so a null items list throws with the old rows already gone.
        if (datas != null) datas.clear();
        this.datas.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 上拉加载的时候用的
     *
     * @param items
     */
    public void addItems(List<CollTieZiBean.DataBean.NewsBean> items) {
        // Appends without clearing; existing ticks stay valid because earlier positions do not
        // move.
        this.datas.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Deletes each ticked bean by equality, each call dropping the first equal element: ticked B
     * and D in [A, B, C, D] leave [A, C]. Both tick lists are cleared after that because the old
     * positions no longer match.
     */
    public void remove() {
        for (int j = 0; j < checkedBeans.size(); j++) {
            datas.remove(checkedBeans.get(j));
        }
        isCheckList.clear();
        checkedBeans.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates item_news, so each holder created here is a ViewHolderItem.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRecyclerViewItemClickListener != null) {
                    // Reads the untagged key that onBindViewHolder sets to the row position; the
                    // cast unboxes that Integer.
                    mOnRecyclerViewItemClickListener.onItemClick(v, (int) v.getTag());
                }
            }
        });
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderItem) {
            ViewHolderItem h = (ViewHolderItem) holder;
            h.itemView.setTag(position);
            // A null picture path hides the image view, so a recycled row does not show the last
            // post's picture; otherwise the image is loaded from APIManager.HOST plus the path.
            if (datas.get(position).getPic() != null) {
                h.iv.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mContext, APIManager.HOST + datas.get(position).getPic(), h.iv);
            } else {
                h.iv.setVisibility(View.GONE);
            }
            // A missing count shows "0" and a missing text shows nothing, so a recycled row keeps
            // none of its previous post.
            if (datas.get(position).getZan_num() != null)
                h.ivDianzan.setText(datas.get(position).getZan_num());
            else h.ivDianzan.setText("0");
            if (datas.get(position).getSc_num() != null)
                h.ivShoucang.setText(datas.get(position).getSc_num());
            else h.ivShoucang.setText("0");
            if (datas.get(position).getPl_count() != null)
                h.ivPinglun.setText(datas.get(position).getPl_count());
            else h.ivPinglun.setText("0");
            if (datas.get(position).getName() != null)
                h.tvTitle.setText(datas.get(position).getName());
            else h.tvTitle.setText("");
            if (datas.get(position).getJj() != null)
                h.content.setText(datas.get(position).getJj());
            else h.content.setText("");
            // Each counter listener captures this bind's position and reads its callback field
            // only on click, so a callback set after binding still gets later taps.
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

            // The in or out animation runs on every bind, not only on a mode change, so any rebind
            // in the current mode replays it.
            if (state == 1) {
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_dialog_in);
                h.llLeft.startAnimation(animation);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                h.llLeft.setLayoutParams(params);

            } else {
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_dialog_out);
                h.llLeft.startAnimation(animation);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                h.llLeft.setLayoutParams(params);
            }

            // The listener of the row this recycled checkbox showed before must not hear the
            // state set here.
            h.cb.setOnCheckedChangeListener(null);
            if (isCheckList.contains(position))
                h.cb.setChecked(true);
            else h.cb.setChecked(false);
            // The tick is restored from isCheckList before this listener is attached, so only the
            // user's later taps reach onChecked.
            h.cb.setOnCheckedChangeListener(new onChecked(position));
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * One news row; ButterKnife fills its eight fields through the generated binding when it is
     * constructed.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.cb)
        AppCompatCheckBox cb;
        @BindView(R.id.ll_left)
        LinearLayout llLeft;
        @BindView(R.id.iv)
        ImageView iv;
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
     * Records mLoad_state and rebinds all rows; LoadStart and LoadError below do the same with
     * their own values.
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

    /**
     * RecyclerView 的监听器
     *
     * @param mOnRecyclerViewItemClickListener
     */
    public void setmOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
        this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
    }

    /**
     * 点赞监听器
     *
     * @param mOnDianZanListener
     */
    public void setmOnDianZanListener(OnDianZanClickListener mOnDianZanListener) {
        this.mOnDianZanListener = mOnDianZanListener;
    }

    /**
     * 评论监听器
     *
     * @param mOnPingLunListener
     */
    public void setmOnPingLunListener(OnPingLunClickListener mOnPingLunListener) {
        this.mOnPingLunListener = mOnPingLunListener;
    }

    /**
     * 收藏监听器
     *
     * @param mOnShouCangListener
     */
    public void setmOnShouCangListener(OnShouCangClickListener mOnShouCangListener) {
        this.mOnShouCangListener = mOnShouCangListener;
    }

    /**
     * 动态初始化底部局部刷新View
     *
     */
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
     * CheckBox的监听
     */

    final class onChecked implements CompoundButton.OnCheckedChangeListener {
        /**
         * Position captured at bind; every bind attaches a new listener, so it names the row
         * currently shown.
         */
        private int posit;

        public onChecked(int position) {
            this.posit = position;
        }

        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (isChecked) {
                // A tick stores both the position and the bean at that position, keeping the two
                // lists in step.
                isCheckList.add(posit);
                checkedBeans.add(datas.get(posit));
            } else {
                // The guard skips the bean removal for an untick that was never recorded; valueOf
                // forces removal by value rather than by index.
                if (isCheckList.contains(posit)) {
                    isCheckList.remove(Integer.valueOf(posit));
                    checkedBeans.remove(datas.get(posit));
                }
            }

        }
    }
}
