/*
 * Fills the nine view fields of a scenic row holder by id from the source view when it is
 * constructed, and sets them all to null in unbind. Each lookup fails with an exception naming the
 * field if the id is missing or its view is of another type. unbind may be called once; a second
 * call throws because target is already null.
 */
package com.talrivia.zjnf.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class CollectScenicListAdapter$ViewHolder_ViewBinding<T extends CollectScenicListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CollectScenicListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cb = finder.findRequiredViewAsType(source, R.id.cb, "field 'cb'", AppCompatCheckBox.class);
    target.llLeft = finder.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The three counters are looked up as TextView, so the layout must declare them as TextView or
    // a subclass.
    target.ivShoucang = finder.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", TextView.class);
    target.ivPinglun = finder.findRequiredViewAsType(source, R.id.iv_pinglun, "field 'ivPinglun'", TextView.class);
    target.ivDianzan = finder.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", TextView.class);
    target.right = finder.findRequiredViewAsType(source, R.id.right, "field 'right'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cb = null;
    target.llLeft = null;
    target.iv = null;
    target.tvTitle = null;
    target.content = null;
    target.ivShoucang = null;
    target.ivPinglun = null;
    target.ivDianzan = null;
    target.right = null;

    this.target = null;
  }
}
