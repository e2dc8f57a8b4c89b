/*
 * Sets the footer holder's progress bar and state text from the source view through the finder,
 * and clears both on unbind. Each lookup is a required view checked against the expected type.
 * After unbind the target is null, so a second unbind throws.
 */
package com.talrivia.zjnf.adapter;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class CollNewsAdapter$ViewHolderFooter_ViewBinding<T extends CollNewsAdapter.ViewHolderFooter> implements Unbinder {
  protected T target;

  public CollNewsAdapter$ViewHolderFooter_ViewBinding(T target, Finder finder, Object source) {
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
