/*
 * Shows a list of collected user posts, one post per row, with author, picture grid, counters and
 * a checkbox for multi-select. The caller fills datas through refreshItems or addItems.
 * onBindViewHolder reads each bean and wires the row and counter clicks to the listeners set
 * through the setm methods, passing the bound position. In selection mode (state 1) the left
 * column with the checkbox is shown. Checking rows fills isCheckList with positions and
 * checkedBeans with beans, and remove deletes those beans from datas. setState and remove both
 * empty the two check lists together.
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
import com.talrivia.zjnf.bean.CollTieZiBean;
import com.talrivia.zjnf.utils.GlideUtil;
import com.talrivia.zjnf.weight.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class CollUserPushAdapter extends RecyclerView.Adapter {
    //加载更多
    static final int FOOTER = 1;
    //正常显示
    static final int ITEM = 2;
    //加载状态-结束
    static final int LOAD_END = 3;
    //加载状态-开始
    static final int LOAD_START = 4;
    //加载状态-错误
    static final int LOAD_ERROR = 5;

    private Context mContext;
    /**
     * Adapter positions of the checked rows. onChecked keeps this list in step with checkedBeans,
     * which holds the beans at those positions.
     */
    private List<Integer> isCheckList = new ArrayList<Integer>();
    /**
     * Beans shown, one per row. Its size is the item count, and every position passed to a
     * listener indexes into it.
     */
    private List<CollTieZiBean.DataBean.IsayBean> datas = new ArrayList<>();
    /**
     * Load state written by LoadEnd, LoadStart and LoadError, starting at LOAD_START.
     */
    private int mLoad_state = LOAD_START;

    /**
     * Each listener is optional; the click handlers skip a null one.
     */
    private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
    private OnDianZanClickListener mOnDianZanListener;
    private OnPingLunClickListener mOnPingLunListener;
    private OnShouCangClickListener mOnShouCangListener;
    //发的动态选中
    List<CollTieZiBean.DataBean.IsayBean> checkedBeans = new ArrayList<CollTieZiBean.DataBean.IsayBean>();
    /**
     * Selection mode: 1 shows the checkbox column, and any other value collapses it to zero width.
     * It starts at 0, so the column is hidden.
     */
    private int state=0;
    public CollUserPushAdapter(Context context) {
        this.mContext = context;

    }

    /**
     * Switching mode clears the checked positions and beans and rebinds every row, so the left column plays
     * its in or out animation.
     */
    public void setState(int state) {
        this.state = state;
        if (isCheckList != null) {
            isCheckList.clear();
        }
        checkedBeans.clear();
        for (int i = 0; i < datas.size(); i++) {
            notifyItemChanged(i);
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so the caller sees later changes and can
     * alter the selection.
     */
    public List<Integer> getIsCheckList() {
        return isCheckList;
    }

    /**
     * Returns the backing list itself; changing it without a notify call leaves the view out of
     * step.
     */
    public List<CollTieZiBean.DataBean.IsayBean> getDatas() {
        return datas;
    }

    /**
     * Replaces all rows with list and redraws everything. A null list makes addAll throw
     * NullPointerException. isCheckList and checkedBeans are not cleared here.
     */
    public void refreshItems(List<CollTieZiBean.DataBean.IsayBean> list) {
        if (datas != null) {
            datas.clear();
        }
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Deletes each checked bean from datas by equals, first match only, then empties both check
     * lists and redraws. Example: with three rows and rows 0 and 2 checked, checkedBeans holds two
     * beans, both are removed, and the remaining bean becomes row 0. Working from beans rather
     * than positions matters because positions shift as rows are removed.
     */
    public void remove() {
        for (int j = 0; j < checkedBeans.size(); j++) {
            datas.remove(checkedBeans.get(j));
        }
        isCheckList.clear();
        checkedBeans.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends list after the current rows. An empty list leaves the rows as they are but still
     * triggers a full rebind.
     */
    public void addItems(List<CollTieZiBean.DataBean.IsayBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Records the end state and rebinds every row, which replays each row's column animation.
     * LoadStart and LoadError below do the same with their own state.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout and a ViewHolderItem. The click handler reads
        // the position from tag1, which onBindViewHolder sets on each bind, so a recycled view
        // reports the row it shows now.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_push, parent, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRecyclerViewItemClickListener != null) {
                    mOnRecyclerViewItemClickListener.onItemClick(v, (int) v.getTag(R.id.tag1));
                }
            }
        });
        return new ViewHolderItem(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only ViewHolderItem holders are filled; a holder of any other type is left untouched.
        if (holder instanceof ViewHolderItem) {
            ViewHolderItem h = (ViewHolderItem) holder;
            // The row click handler unboxes this tag, so it must be set before the row can be
            // clicked.
            h.itemView.setTag(R.id.tag1, position);
            // An empty picture path falls back to the bundled header. Any other value is appended
            // to the server host.
            if ("".equals(datas.get(position).getUserPic())) {
                Glide.with(mContext).load(R.drawable.ic_user_header).into(h.ivUserHeader);
            } else {
                GlideUtil.loadImage(mContext, APIManager.HOST + datas.get(position).getUserPic(), h.ivUserHeader);
            }
            // Null text fields show as empty and null counters as 0, so a recycled row always gets
            // a fresh value for each field.
            if (datas.get(position).getUsername() != null) {
                h.tvName.setText(datas.get(position).getUsername());
            } else {
                h.tvName.setText("");
            }
            if (datas.get(position).getContent() != null) {
                h.content.setText(datas.get(position).getContent());
            } else {
                h.content.setText("");
            }
            if (datas.get(position).getInp_time() != null) {
                h.tvTime.setText(datas.get(position).getInp_time());
            } else {
                h.tvTime.setText("");
            }
            if (datas.get(position).getTitle() != null) {
                h.tvTitle.setText(datas.get(position).getTitle());
            } else {
                h.tvTitle.setText("");
            }
            if (datas.get(position).getZan_num() != null) {
                h.ivDianzan.setText(datas.get(position).getZan_num());
            } else {
                h.ivDianzan.setText("0");
            }
            if (datas.get(position).getSc_num() != null) {
                h.ivShoucang.setText(datas.get(position).getSc_num());
            } else {
                h.ivShoucang.setText("0");
            }
            if (datas.get(position).getPl_count() != null) {
                h.ivPinglun.setText(datas.get(position).getPl_count());
            } else {
                h.ivPinglun.setText("0");
            }
            // A new two-column grid manager and image adapter are built on every bind, giving the
            // nested grid an adapter of its own for this post. When getPic is null, refreshItem is
            // not called.
            GridLayoutManager gm = new GridLayoutManager(mContext, 2);
            h.recyclerview.setLayoutManager(gm);
            UserPushImgGridAdapter mGridAdapter = new UserPushImgGridAdapter(mContext);
            h.recyclerview.setAdapter(mGridAdapter);

            if (datas.get(position).getPic()!=null){
                mGridAdapter.refreshItem(datas.get(position).getPic());
            }

            // The three counter handlers capture position at bind time and pass it, with the
            // tapped view, to their listener. The listener field is read at click time, so a
            // listener set after binding still applies.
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


            // The animation runs on every bind, so any full rebind replays it. In mode 1 the left
            // column takes its content width; otherwise its width is 0 and the checkbox is hidden.
            // Example: setState(1) rebinds each row and slides the column in.
            if (state == 1) {
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_dialog_in);
                h.llLeft.startAnimation(animation);
                h.llLeft.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

            } else {
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_dialog_out);
                h.llLeft.startAnimation(animation);
                h.llLeft.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            // The listener of this holder's previous row is taken off first, so the state set
            // here is not recorded against that row. A row shows as checked when it is in
            // isCheckList.
            h.cb.setOnCheckedChangeListener(null);
            if (isCheckList.contains(position)) {
                h.cb.setChecked(true);
            } else {
                h.cb.setChecked(false);
            }
            h.cb.setOnCheckedChangeListener(new onChecked(position));
        }
    }

    /**
     * Check listener for one row, tied to the position it was bound with. Checking appends the
     * position and the bean at that position. Unchecking removes both only if the position was
     * recorded, so the two lists grow and shrink together.
     */
    final class onChecked implements CompoundButton.OnCheckedChangeListener {

        private int posit;

        public onChecked(int position) {
            this.posit = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            if (isChecked) {
                isCheckList.add(posit);
                checkedBeans.add(datas.get(posit));
            } else {
                if (isCheckList.contains(posit)) {
                    // remove the position value, not the element at that index
                    isCheckList.remove(Integer.valueOf(posit));
                    // Removes the first bean in checkedBeans that equals the bean now at posit.
                    checkedBeans.remove(datas.get(posit));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per bean.
        return datas.size();
    }

    /**
     * Holder for one post row. The constructor fills the annotated fields from view, and each id
     * must exist in the inflated layout.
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
     * Holder with a progress bar and a state label, filled from view the same way as the row
     * holder.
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
     * Stores the row click listener, replacing any earlier one; null turns row clicks off. The
     * three setters below work the same way for their counters.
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
