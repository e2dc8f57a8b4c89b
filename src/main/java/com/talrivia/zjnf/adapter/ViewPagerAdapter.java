/*
 * Shows a list of images as ViewPager pages, with one ImageView for each URL. addViews rebuilds
 * every page view and starts loading its image. The pager then attaches those same views in
 * instantiateItem.
 */
package com.talrivia.zjnf.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talrivia.zjnf.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<String> viewsUrl;
    private List<ImageView> viewImgs;
    private Context mContext;

    public ViewPagerAdapter(Context mContext) {
        this.mContext = mContext;
        viewsUrl = new ArrayList<>();
        viewImgs = new ArrayList<>();
    }

    /**
     * Clears both lists before adding, so each call replaces all the pages. The URL list and the
     * view list keep the same length and index order.
     */
    public void addViews(List<String> urls) {
        if (viewsUrl != null) {
            viewsUrl.clear();
            viewImgs.clear();
        }

        this.viewsUrl.addAll(urls);
        int size = viewsUrl.size();
        for (int i = 0; i < size; i++) {
            ImageView iv = new ImageView(mContext);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            viewImgs.add(iv);

            GlideUtil.loadImage(mContext, viewsUrl.get(i), viewImgs.get(i));
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return viewImgs.size();
    }

    /**
     * addViews replaces every page view, so no shown page is kept.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view already in the container is removed first, because adding a view that still has a
        // parent throws an IllegalStateException.
        if (viewImgs.get(position) != null) {
            container.removeView(viewImgs.get(position));
        }
        container.addView(viewImgs.get(position));
        return viewImgs.get(position);
    }
}
