/*
 * Called with the tapped ivPinglun view and its row's position.
 */
package com.talrivia.zjnf.adapter;

import android.view.View;

public interface OnPingLunClickListener {

    void onPingLunClick(View view,int position);
}
