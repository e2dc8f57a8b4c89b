package com.talrivia.zjnf.weight.autoscrollviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager that turns to the next page (after the last, back to the first) at a fixed interval.
 */
public class AutoScrollViewPager extends ViewPager {
    private int mDelay;
    private final Runnable mScroll = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 0) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            postDelayed(this, mDelay);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts (or restarts) turning the pages every delayMs milliseconds.
     */
    public void startAutoScroll(int delayMs) {
        mDelay = delayMs;
        removeCallbacks(mScroll);
        postDelayed(mScroll, mDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScroll);
        super.onDetachedFromWindow();
    }
}
