/*
 * Fills a UserPushImgGridAdapter.ViewHolder's single image field from the cell view, and throws if
 * the layout lacks that id. unbind nulls the field and then the target, so a second call throws.
 */
package com.talrivia.zjnf.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class UserPushImgGridAdapter$ViewHolder_ViewBinding<T extends UserPushImgGridAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public UserPushImgGridAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;

    this.target = null;
  }
}
