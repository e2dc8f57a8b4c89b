/*
 * Fills the eleven view fields of a MyUserPushAdapter.ViewHolderItem from its row layout and
 * clears them again. The constructor looks each view up in source by id and casts it to the
 * field's type. findRequiredViewAsType fails when an id is absent or the view has another type, so
 * the layout must contain all eleven. unbind reverses this and may run only once.
 */
package com.talrivia.zjnf.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.weight.RoundImageView;

public class MyUserPushAdapter$ViewHolderItem_ViewBinding<T extends MyUserPushAdapter.ViewHolderItem> implements Unbinder {
  /**
   * Kept so unbind can reach the holder; null once unbind has run.
   */
  protected T target;

  public MyUserPushAdapter$ViewHolderItem_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cb = finder.findRequiredViewAsType(source, R.id.cb, "field 'cb'", AppCompatCheckBox.class);
    target.llLeft = finder.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ivUserHeader = finder.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", RoundImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The ivShoucang, ivPinglun and ivDianzan ids are looked up as TextView to match the holder's
    // field types, so the layout must use a TextView or a subclass there.
    target.ivShoucang = finder.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", TextView.class);
    target.ivPinglun = finder.findRequiredViewAsType(source, R.id.iv_pinglun, "field 'ivPinglun'", TextView.class);
    target.ivDianzan = finder.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.cb = null;
    target.llLeft = null;
    target.ivUserHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.recyclerview = null;
    target.tvTitle = null;
    target.content = null;
    target.ivShoucang = null;
    target.ivPinglun = null;
    target.ivDianzan = null;

    // Dropping the reference releases the holder and also marks this binding as spent for the null
    // check above.
    this.target = null;
  }
}
