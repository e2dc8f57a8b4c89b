/*
 * Called with the tapped ivShoucang view and its row's position.
 */
package com.talrivia.zjnf.adapter;

import android.view.View;

public interface OnShouCangClickListener {

    void onShouCangClick(View view,int position);
}
