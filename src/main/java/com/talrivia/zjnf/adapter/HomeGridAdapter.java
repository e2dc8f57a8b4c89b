/*
 * Shows the home topic buttons as a grid. refreshItem copies the tag list and redraws it.
 * onBindViewHolder loads each tag's picture from HOST plus its path and shows its name. A tap on a
 * cell is passed to the registered listener with the cell's position. The click listener is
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
import com.talrivia.zjnf.bean.HomeBean;
import com.talrivia.zjnf.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of home topic buttons, one cell per tag with its picture and name.
 */
public class HomeGridAdapter extends RecyclerView.Adapter<HomeGridAdapter.ViewHolder> {

    private Context mContext;
    private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
    private List<HomeBean.DataBean.TagsBean> datas = new ArrayList<>();

    public HomeGridAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces all cells with tags.
     */
    public void refreshItem(List<HomeBean.DataBean.TagsBean> tags) {
        // The list is copied, so later changes to the caller's list appear only on the next
        // refresh. A null list throws from addAll.
        if (datas != null) datas.clear();
        datas.addAll(tags);
        notifyDataSetChanged();
    }

    @Override
    public HomeGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_grid, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps are ignored.
                if (mOnRecyclerViewItemClickListener != null) {
                    // The view is reused for other cells, so the position comes from tag1 set on
                    // each bind.
                    mOnRecyclerViewItemClickListener.onItemClick(v, (int) v.getTag(R.id.tag1));
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeGridAdapter.ViewHolder holder, int position) {
        holder.itemView.setTag(R.id.tag1, position);
        GlideUtil.loadImage(mContext, APIManager.HOST + datas.get(position).getPic(), holder.iv);
        holder.tvTitle.setText(datas.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Replaces any earlier listener; null turns click reporting off.
     */
    public void setmOnrecyclerviewItemListener(OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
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
