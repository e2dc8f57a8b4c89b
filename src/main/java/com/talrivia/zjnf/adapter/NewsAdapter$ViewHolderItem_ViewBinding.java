/*
 * Fills the seven view fields of a news item holder from its source view on construction, then
 * sets them all to null on unbind so the holder holds no view references. A binding can unbind
 * only once, because target is cleared on the first call.
 */
package com.talrivia.zjnf.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class NewsAdapter$ViewHolderItem_ViewBinding<T extends NewsAdapter.ViewHolderItem> implements Unbinder {
  protected T target;

  public NewsAdapter$ViewHolderItem_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup casts to the given class, so the layout's widget at each id must match the field
    // type.
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // These three count fields are TextViews despite their iv prefix, and the adapter sets their
    // text and click listeners.
    target.ivShoucang = finder.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", TextView.class);
    target.ivPinglun = finder.findRequiredViewAsType(source, R.id.iv_pinglun, "field 'ivPinglun'", TextView.class);
    target.ivDianzan = finder.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", TextView.class);
    target.rlBottem = finder.findRequiredViewAsType(source, R.id.rl_bottem, "field 'rlBottem'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;
    target.tvTitle = null;
    target.content = null;
    target.ivShoucang = null;
    target.ivPinglun = null;
    target.ivDianzan = null;
    target.rlBottem = null;

    this.target = null;
  }
}
