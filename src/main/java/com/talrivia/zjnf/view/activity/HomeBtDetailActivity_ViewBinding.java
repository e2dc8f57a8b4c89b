/*
 * Binds HomeBtDetailActivity's back button and list by id. The back click calls the activity's
 * onClick with no argument, so that handler takes no view, and this button is the only one that
 * calls it. unbind nulls both fields, removes the listener and clears the target.
 */
package com.talrivia.zjnf.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class HomeBtDetailActivity_ViewBinding<T extends HomeBtDetailActivity> implements Unbinder {
  protected T target;

  private View btBackView;

  public HomeBtDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onClick'");
    target.btBack = finder.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The list is only assigned; no listener is set on it here.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.recyclerview = null;

    btBackView.setOnClickListener(null);
    btBackView = null;

    this.target = null;
  }
}
