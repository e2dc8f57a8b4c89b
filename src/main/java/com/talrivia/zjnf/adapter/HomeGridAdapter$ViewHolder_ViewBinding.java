/*
 * Fills a HomeGridAdapter.ViewHolder's picture and name fields from the cell view found through
 * the Finder, and throws if the layout lacks either id. unbind nulls both fields and then the
 * stored target.
 */
package com.talrivia.zjnf.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class HomeGridAdapter$ViewHolder_ViewBinding<T extends HomeGridAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HomeGridAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;
    target.tvTitle = null;

    this.target = null;
  }
}
