/*
 * Sets a ViewHolderFooter's progress and tvState fields from views looked up in source by id, and
 * fails if either id is missing or has another type. unbind nulls both fields and the stored
 * target, so a second unbind finds no target and throws IllegalStateException.
 */
package com.talrivia.zjnf.adapter;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class MyUserPushAdapter$ViewHolderFooter_ViewBinding<T extends MyUserPushAdapter.ViewHolderFooter> implements Unbinder {
  protected T target;

  public MyUserPushAdapter$ViewHolderFooter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
    target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.progress = null;
    target.tvState = null;

    this.target = null;
  }
}
