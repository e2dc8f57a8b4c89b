/*
 * Shows the entries of one home topic in a RecyclerView. refreshItems swaps in a new list and
 * redraws it. onBindViewHolder loads each entry's picture from HOST plus its path and sets its
 * title. A tap is passed to the registered listener with the row's position. The click listener is
 * attached once per created view and reads the position that each bind stores in the view's tag1.
 */
package com.talrivia.zjnf.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.bean.HomeListBean;
import com.talrivia.zjnf.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries of one home topic, one row per DataBean with its picture and title.
 */
public class HomeBtDetailAdapter extends RecyclerView.Adapter<HomeBtDetailAdapter.ViewHolder> {

    private Context mContext;
    private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
    private List<HomeListBean.DataBean> datas = new ArrayList<>();

    public HomeBtDetailAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces all rows with list.
     */
    public void refreshItems(List<HomeListBean.DataBean> list) {
        // The list is copied, so later changes to the caller's list appear only on the next
        // refresh. A null list throws from addAll.
        if (datas != null) datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public HomeBtDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps are ignored.
                if (mOnRecyclerViewItemClickListener != null) {
                    // The view is reused for other rows, so the position comes from tag1 set on
                    // each bind.
                    mOnRecyclerViewItemClickListener.onItemClick(v, (int) v.getTag(R.id.tag1));
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeBtDetailAdapter.ViewHolder holder, int position) {
        holder.itemView.setTag(R.id.tag1, position);
        GlideUtil.loadImage(mContext, APIManager.HOST + datas.get(position).getPic(), holder.iv);
        holder.tvTitle.setText(datas.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Replaces any earlier listener; null turns click reporting off.
     */
    public void setmOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
        this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
    }

    /**
     * ButterKnife.bind fills iv and tvTitle through the generated ViewHolder_ViewBinding. The
     * returned Unbinder is not kept, so the fields stay bound for the holder's whole life.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
