/*
 * Fills a footer holder's progress bar and state text fields from the source view on construction,
 * and sets both back to null on unbind.
 */
package com.talrivia.zjnf.adapter;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class NewsAdapter$ViewHolderFooter_ViewBinding<T extends NewsAdapter.ViewHolderFooter> implements Unbinder {
  protected T target;

  public NewsAdapter$ViewHolderFooter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws when the id is missing from source, and the quoted text names
    // the field in that error.
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
    target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progress = null;
    target.tvState = null;

    this.target = null;
  }
}
