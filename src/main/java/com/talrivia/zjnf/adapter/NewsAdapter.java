/*
 * Shows news entries in a RecyclerView, followed by one footer row that reflects the load state.
 * Callers replace or append entries through refreshItems and addItems, and switch the footer among
 * loading, end and error with LoadStart, LoadEnd and LoadError. Each of these redraws the whole
 * list. getItemCount and getItemViewType reserve the last position for the footer, and
 * onCreateViewHolder and onBindViewHolder branch on that type. Taps on a row and on its three
 * count views go to listeners set through the setters, together with the row's position.
 */
package com.talrivia.zjnf.adapter;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.bean.NewsBean;
import com.talrivia.zjnf.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter {

    //ViewTypes
    static final int FOOTER = 1;
    /**
     * FOOTER and ITEM are the only values getItemViewType returns and the only types
     * onCreateViewHolder builds.
     */
    static final int ITEM = 2;
    //LOAD_STATE
    static final int LOAD_END = 3;//加载完毕
    static final int LOAD_START = 4;//加载中
    static final int LOAD_ERROR = 5;//加载失败
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
    private OnDianZanClickListener mOnDianZanListener;
    private OnPingLunClickListener mOnPingLunListener;
    private OnShouCangClickListener mOnShouCangListener;
    /**
     * Backs the item rows; getDatas returns this same list, so changes made through it are drawn
     * only after a notify call.
     */
    private List<NewsBean.DataBean> datas = new ArrayList<>();
    /**
     * Read only when the footer is bound; the Load methods change it and then notify so that the
     * footer redraws.
     */
    private int mLoad_state = LOAD_START;//当前加载状态，默认为加载中

    public NewsAdapter(Context context) {
        mContext = context;
    }

    public List<NewsBean.DataBean> getDatas() {
        return datas;
    }

    /**
     * Replaces all entries with list and redraws; an empty list gives zero rows, so the footer
     * disappears too.
     */
    public void refreshItems(List<NewsBean.DataBean> list) {
        if (datas != null) datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends entries after the current ones, so earlier rows keep their positions and the
     * position tags already stored on them.
     */
    public void addItems(List<NewsBean.DataBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
            // The row click reads its position from the view tag that onBindViewHolder sets, so a
            // recycled view reports the item it last showed.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnRecyclerViewItemClickListener != null) {
                        mOnRecyclerViewItemClickListener.onItemClick(v, (Integer) v.getTag());
                    }
                }
            });
            holder = new ViewHolderItem(v);
        } else if (viewType == FOOTER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_footer, parent, false);
            holder = new ViewHolderFooter(v);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 entries getItemCount is 6, so position 5 is the footer and positions 0 to 4 are
        // items.
        if (position + 1 == getItemCount()) return FOOTER;
        else return ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderItem) {
            ViewHolderItem h = (ViewHolderItem) holder;
            // Read back by the row click listener set in onCreateViewHolder.
            h.itemView.setTag(position);
            h.rlBottem.setVisibility(View.VISIBLE);//点赞栏显示
            // getPic holds a path that is appended to the server host. With no pic, the image
            // view is removed from the layout.
            if (datas.get(position).getPic() != null) {
                h.iv.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mContext,APIManager.HOST + datas.get(position).getPic(),h.iv);
            }else {
                h.iv.setVisibility(View.GONE);
            }
            // A missing count shows "0" and a missing text shows nothing, so a recycled row keeps
            // none of its previous item.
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
            if (datas.get(position).getName() != null) {
                h.tvTitle.setText(datas.get(position).getName());
            } else {
                h.tvTitle.setText("");
            }
            if (datas.get(position).getJj() != null) {
                h.content.setText(datas.get(position).getJj());
            } else {
                h.content.setText("");
            }
            // New listeners are attached on every bind, each capturing this bind's position, so a
            // recycled row reports the item it now shows.
            h.ivDianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDianZanListener != null) {
                        mOnDianZanListener.onDianZanClick(v,position);
                    }
                }
            });
            h.ivPinglun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPingLunListener != null) {
                        mOnPingLunListener.onPingLunClick(v,position);
                    }
                }
            });
            h.ivShoucang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnShouCangListener != null) {
                        mOnShouCangListener.onShouCangClick(v,position);
                    }
                }
            });
        }
        if (holder instanceof ViewHolderFooter) {
            ViewHolderFooter h = (ViewHolderFooter) holder;
            // Only these three states change the footer, and the progress bar shows only while
            // loading.
            if (mLoad_state == LOAD_END) {
                h.progress.setVisibility(View.GONE);
                h.tvState.setText("没有更多了~");
            }
            if (mLoad_state == LOAD_START) {
                h.progress.setVisibility(View.VISIBLE);
                h.tvState.setText("加载中...");
            }
            if (mLoad_state == LOAD_ERROR) {
                h.progress.setVisibility(View.GONE);
                h.tvState.setText("加载失败，请重试");
            }
        }
    }

    @Override
    public int getItemCount() {
        // With no entries the count is 0, so no footer appears while the list is empty, even in
        // the loading or error state.
        return datas.size() == 0 ? 0 : datas.size() + 1;//加1是原因最后一个布局要用来做加载的footer布局
    }

    /**
     * LoadEnd, LoadStart and LoadError each set the state that the footer bind reads, then redraw
     * the whole list.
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
     * A null listener turns that kind of click off, because each handler checks for null before
     * calling it.
     */
    public void setmOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
        this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
    }

    public void setmOnDianZanListener(OnDianZanClickListener onDianZanListener) {
        mOnDianZanListener = onDianZanListener;
    }
    public void setmOnPingLunListener(OnPingLunClickListener onPingLunListener) {
        mOnPingLunListener = onPingLunListener;
    }
    public void setmOnShouCangListener(OnShouCangClickListener onShouCangListener) {
        mOnShouCangListener = onShouCangListener;
    }

    /**
     * Its two views are filled by ButterKnife.bind through
     * NewsAdapter$ViewHolderFooter_ViewBinding.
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
     * Holds the item_news views, and onBindViewHolder refreshes the text and listeners of its
     * three count fields on every bind.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.iv_shoucang)
        TextView ivShoucang; //收藏
        @BindView(R.id.iv_pinglun)
        TextView ivPinglun; //评论
        @BindView(R.id.iv_dianzan)
        TextView ivDianzan; //点赞
        @BindView(R.id.rl_bottem)
        RelativeLayout rlBottem;

        ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
