/*
 * Fills the comment row holder's avatar image and text view from the row layout by id. unbind
 * nulls both fields and the holder reference, and a second unbind throws IllegalStateException.
 */
package com.talrivia.zjnf.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.weight.RoundImageView;

@SuppressWarnings("ALL")
public class CommentAdapter$ViewHolderItem_ViewBinding<T extends CommentAdapter.ViewHolderItem> implements Unbinder {
  protected T target;

  public CommentAdapter$ViewHolderItem_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", RoundImageView.class);
    // tv_name must exist in the inflated row layout, or construction fails.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.header = null;
    target.tvName = null;

    this.target = null;
  }
}
