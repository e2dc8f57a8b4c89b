/*
 * Fills the eight view fields of a news row holder from the source view and clears them on unbind.
 * Each field is looked up by id through the finder as a required view of the given class, so a
 * layout whose view is missing or of another class makes binding throw. iv_shoucang, iv_pinglun
 * and iv_dianzan are bound as TextView, matching the holder's declared types.
 */
package com.talrivia.zjnf.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class CollNewsAdapter$ViewHolderItem_ViewBinding<T extends CollNewsAdapter.ViewHolderItem> implements Unbinder {
  protected T target;

  public CollNewsAdapter$ViewHolderItem_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cb = finder.findRequiredViewAsType(source, R.id.cb, "field 'cb'", AppCompatCheckBox.class);
    target.llLeft = finder.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.ivShoucang = finder.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", TextView.class);
    target.ivPinglun = finder.findRequiredViewAsType(source, R.id.iv_pinglun, "field 'ivPinglun'", TextView.class);
    target.ivDianzan = finder.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check catches a second unbind; target is nulled only after all eight fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cb = null;
    target.llLeft = null;
    target.iv = null;
    target.tvTitle = null;
    target.content = null;
    target.ivShoucang = null;
    target.ivPinglun = null;
    target.ivDianzan = null;

    this.target = null;
  }
}
