package com.talrivia.zjnf.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talrivia.zjnf.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the images picked for a new post, loaded from their local file paths.
 */
public class PushGridAdapter extends RecyclerView.Adapter<PushGridAdapter.ViewHolder> {

    private Context mContext;
    private List<String> datas = new ArrayList<>();

    public PushGridAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces all cells with paths. The paths are copied, so the caller may keep adding to its
     * own list.
     */
    public void refreshItem(List<String> paths) {
        if (datas != null) datas.clear();
        datas.addAll(paths);
        notifyDataSetChanged();
    }

    @Override
    public PushGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PushGridAdapter.ViewHolder holder, int position) {
        Glide.with(mContext).load(new File(datas.get(position))).into(holder.iv);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
