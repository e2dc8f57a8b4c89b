/*
 * Lists comments in a RecyclerView: each row shows the author's picture and a text line, with a
 * check column that slides in while state is 1. The host loads rows through refreshItems or
 * addItems, switches mode with setState, reads ticked positions from getIsCheckList and deletes
 * them with remove(List). isCheckList is shared by the bind code, the checkbox listeners and those
 * calls. A row click reports the position stored in the row's tag at its last bind.
 */
package com.talrivia.zjnf.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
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

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.bean.CommentBean;
import com.talrivia.zjnf.utils.GlideUtil;
import com.talrivia.zjnf.weight.RoundImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollCommentAdapter extends RecyclerView.Adapter {

    /**
     * Positions of ticked rows as Integer values; emptied by setState and kept in step by
     * onChecked.
     */
    private List<Integer> isCheckList = new ArrayList<>();
    //点击监听接口
    private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;


    /**
     * Backing rows; getDatas hands out this same list, not a copy, so edits made through it show
     * only after a notify call.
     */
    private List<CommentBean.DataBean> datas = new ArrayList<>();
    private Context mContext;
    public List<CommentBean.DataBean> getDatas() {
        return datas;
    }
    public void remove() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Clearing comes first, so a null items list throws after the old rows are already gone.
     */
    public void refreshItems(List<CommentBean.DataBean> items) {
        if (datas != null) datas.clear();
        this.datas.addAll(items);
        notifyDataSetChanged();
    }
    public CollCommentAdapter(Context context) {
        mContext = context;
    }


    public List<Integer> getIsCheckList() {
        return isCheckList;
    }

    /**
     * Edit mode read on each bind: 1 shows the check column, any other value hides it.
     */
    public int state = 0;

    /**
     * Switching mode forgets all ticks and rebinds every current row so its column animates to the
     * new width.
     */
    public void setState(int state) {
        this.state = state;
        if (isCheckList != null) isCheckList.clear();
        for (int i = 0; i < datas.size(); i++) {
            notifyItemChanged(i);
        }
    }

    public void addItems(List<CommentBean.DataBean> items) {
        this.datas.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Removes the rows at the given positions, highest first so each removal leaves the lower
     * positions in place.
     */
    public void remove(List<Integer> list) {
        // Sorting a copy leaves the caller's list untouched; with ticks [1, 3], index 3 goes
        // first, so index 1 still names the same row.
        list = new ArrayList<>(list);
        Collections.sort(list, Collections.reverseOrder());
        for (int i = 0; i < list.size(); i++) {
            // The int cast selects removal by index here, while the next line passes the Integer
            // and so removes that value from isCheckList.
            datas.remove((int) list.get(i));
            isCheckList.remove(list.get(i));
            notifyDataSetChanged();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRecyclerViewItemClickListener != null) {
                    // The position comes from the tag that onBindViewHolder stores under tag1, so
                    // it is the row's position at its last bind.
                    mOnRecyclerViewItemClickListener.onItemClick(v, (int) v.getTag(R.id.tag1));
                }
            }
        });
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderItem) {
            ViewHolderItem h = (ViewHolderItem) holder;
            h.itemView.setTag(R.id.tag1, position);
            // Any p_id other than "0", null included, puts p_name before the content: username A,
            // p_name B and content "hi" give "A 回复：B  hi". When p_id is "0", the text is "A
            // 回复：hi".
            if (!"0".equals(datas.get(position).getP_id())) {
                GlideUtil.loadImage(mContext, APIManager.HOST + datas.get(position).getUserPic(), h.header);
                h.tvName.setText(datas.get(position).getUsername() + " 回复：" + datas.get(position).getP_name() + "  " + datas.get(position).getContent());


            } else {
                GlideUtil.loadImage(mContext, APIManager.HOST + datas.get(position).getUserPic(), h.header);
                h.tvName.setText(datas.get(position).getUsername()+ " 回复：" +  datas.get(position).getContent());
            }
            // State 1 animates the column in at wrap-content width; otherwise it animates out and
            // gets width 0, hiding the checkbox.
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

            // A recycled checkbox still holds the listener of its previous row, which must not
            // hear the state set here.
            h.cb.setOnCheckedChangeListener(null);
            // The tick comes from isCheckList, not from the recycled view, so scrolling keeps each
            // row's own tick.
            if (isCheckList.contains(position))
                h.cb.setChecked(true);
            else h.cb.setChecked(false);
            h.cb.setOnCheckedChangeListener(new onChecked(position));
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * One comment row; ButterKnife fills its four fields through the generated binding when it is
     * constructed.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {


        @BindView(R.id.cb)
        AppCompatCheckBox cb;
        @BindView(R.id.ll_left)
        LinearLayout llLeft;
        @BindView(R.id.header)
        RoundImageView header;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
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

        /**
         * A tick records the position; an untick drops it.
         */
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (isChecked) {
                isCheckList.add(posit);
            } else {
                // Integer.valueOf forces removal by value; passing the int would remove by index
                // instead.
                isCheckList.remove(Integer.valueOf(posit));
            }
        }
    }
}
