/*
 * Shows a post's pictures in a grid. Each cell loads HOST plus its stored path through GlideUtil.
 * A tap on a cell starts PhotoActivity with that same full address under the "url" extra, so the
 * large view shows the picture the cell loaded. refreshItem copies the given paths and redraws.
 */
package com.talrivia.zjnf.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.utils.GlideUtil;
import com.talrivia.zjnf.view.activity.PhotoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of a post's pictures. Tapping one opens it full screen in PhotoActivity.
 */
public class UserPushImgGridAdapter extends RecyclerView.Adapter<UserPushImgGridAdapter.ViewHolder> {

    private Context mContext;
    private List<String> datas = new ArrayList<>();

    public UserPushImgGridAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces all cells with pics, the server paths of the pictures.
     */
    public void refreshItem(List<String> pics) {
        // A null list throws from addAll.
        if (datas != null) datas.clear();
        datas.addAll(pics);
        notifyDataSetChanged();
    }

    @Override
    public UserPushImgGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserPushImgGridAdapter.ViewHolder holder, int position) {
        final String url = APIManager.HOST + datas.get(position);
        GlideUtil.loadImage(mContext, url, holder.iv);
        // The listener is set on every bind rather than once per view because it captures this
        // row's url. A recycled view therefore gets the new row's listener.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
                // throws, so mContext has to be an Activity.
                mContext.startActivity(new Intent(mContext, PhotoActivity.class).putExtra("url", url));
            }
        });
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
