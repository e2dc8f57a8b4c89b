/*
 * Draws the image clipped to a circle centred in the view. The circle's radius is half the shorter
 * side, so a non-square view shows a circle with blank corners around it.
 */
package com.talrivia.zjnf.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn as a circle (avatars).
 */
public class RoundImageView extends ImageView {
    private final Path mPath = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without the reset, each draw would add one more circle to the path.
        mPath.reset();
        // For example, a 200×100 view gives a circle centred at (100, 50) with radius 50.
        mPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(mPath);
        // The clip has to be set before the ImageView draws, or the image would come out square.
        super.onDraw(canvas);
    }
}
