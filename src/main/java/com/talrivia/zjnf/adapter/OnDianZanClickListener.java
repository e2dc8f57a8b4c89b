/*
 * Called with the tapped ivDianzan view and its row's position.
 */
package com.talrivia.zjnf.adapter;

import android.view.View;

public interface OnDianZanClickListener {

    void onDianZanClick(View view,int position);
}
