/*
 * Fills a footer holder's progress bar and state label from the source view when it is
 * constructed, and sets both to null in unbind. The binding keeps its target until unbind runs.
 */
package com.talrivia.zjnf.adapter;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class CollUserPushAdapter$ViewHolderFooter_ViewBinding<T extends CollUserPushAdapter.ViewHolderFooter> implements Unbinder {
  protected T target;

  public CollUserPushAdapter$ViewHolderFooter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
    target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progress = null;
    target.tvState = null;

    this.target = null;
  }
}
