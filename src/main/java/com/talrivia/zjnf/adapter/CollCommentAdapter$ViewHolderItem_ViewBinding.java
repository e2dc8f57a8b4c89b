/*
 * Fills the four view fields of a comment row holder from the source view and clears them again on
 * unbind. The constructor looks up each id through the finder as a required view of the stated
 * type, so a missing or mistyped view makes binding throw. unbind nulls the same fields and then
 * drops the holder, so the holder is released.
 */
package com.talrivia.zjnf.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.weight.RoundImageView;

public class CollCommentAdapter$ViewHolderItem_ViewBinding<T extends CollCommentAdapter.ViewHolderItem> implements Unbinder {
  protected T target;

  public CollCommentAdapter$ViewHolderItem_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cb = finder.findRequiredViewAsType(source, R.id.cb, "field 'cb'", AppCompatCheckBox.class);
    target.llLeft = finder.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", RoundImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated unbind is reported instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cb = null;
    target.llLeft = null;
    target.header = null;
    target.tvName = null;

    this.target = null;
  }
}
