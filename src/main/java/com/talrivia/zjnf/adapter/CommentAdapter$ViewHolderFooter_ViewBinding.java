/*
 * Fills the footer holder's progress bar and status text from the footer layout by id. On unbind
 * it clears both fields and drops the holder, so a repeated unbind throws.
 */
package com.talrivia.zjnf.adapter;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

@SuppressWarnings("ALL")
public class CommentAdapter$ViewHolderFooter_ViewBinding<T extends CommentAdapter.ViewHolderFooter> implements Unbinder {
  protected T target;

  public CommentAdapter$ViewHolderFooter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
    target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progress = null;
    target.tvState = null;

    this.target = null;
  }
}
