/*
 * Called with a tapped news row view and the position from its tag.
 */
package com.talrivia.zjnf.adapter;

import android.view.View;

public interface OnRecyclerViewItemClickListener {

    void onItemClick(View view,int position);
}
