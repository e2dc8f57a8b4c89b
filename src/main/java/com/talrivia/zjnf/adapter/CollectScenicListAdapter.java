/*
 * Shows ten placeholder rows whose only live part is a checkbox column for multi-select. The
 * constructor fills datas with ten empty strings, which fixes the item count. onBindViewHolder
 * shows or hides the checkbox column by state and restores each row's check from isCheckList.
 * setState switches mode, clears the selection and rebinds every row.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrivia.zjnf.R;

import java.util.ArrayList;
import java.util.List;

public class CollectScenicListAdapter extends RecyclerView.Adapter<CollectScenicListAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    private List<Integer> isCheckList = new ArrayList<Integer>();
    private List<String> datas = new ArrayList<>();
    /**
     * Public, but assigning it directly skips the clearing and rebinding that setState does. 1
     * shows the checkbox column, and any other value hides it.
     */
    public int state = 0;

    public CollectScenicListAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        // Ten empty strings give ten rows.
        for (int i = 0; i < 10; i++) {
            datas.add("");
        }
    }

    /**
     * Clears the checked positions and rebinds every row, so each row replays its slide animation
     * and every checkbox comes back unchecked.
     */
    public void setState(int state) {
        this.state = state;
        if (isCheckList != null) {
            isCheckList.clear();
        }
        for (int i = 0; i < datas.size(); i++) {
            notifyItemChanged(i);
        }
    }

    @Override
    public CollectScenicListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout root's layout parameters are not applied and
        // the RecyclerView's layout manager supplies defaults.
        View view = inflater.inflate(R.layout.item_news, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CollectScenicListAdapter.ViewHolder holder, final int position) {


        // Runs on every bind. In mode 1 the left column takes its content width and slides in;
        // otherwise its width is 0 and it slides out.
        if (state == 1) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_dialog_in);
            holder.llLeft.startAnimation(animation);
            holder.llLeft.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        } else {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_dialog_out);
            holder.llLeft.startAnimation(animation);
            holder.llLeft.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // A recycled holder's listener still names its previous row, so it is taken off before
        // the state is set.
        holder.cb.setOnCheckedChangeListener(null);
        if (isCheckList.contains(position)) {
            holder.cb.setChecked(true);
        } else {
            holder.cb.setChecked(false);
        }

        // The new listener records changes for this position only.
        holder.cb.setOnCheckedChangeListener(new onChecked(position));


    }

    /**
     * Checking records the position and unchecking drops it.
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
            } else {
                // Removing by Integer value deletes the position itself, where remove(int) would
                // delete by index. A position that is absent leaves the list unchanged.
                isCheckList.remove(Integer.valueOf(posit));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always 10, the count set by the constructor, since datas is private and nothing else
        // changes it.
        return datas.size();
    }

    /**
     * Holder whose constructor fills the nine annotated fields from view; each id must exist in
     * item_news.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.right)
        LinearLayout right;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
