/*
 * Looks up each view of the detail header layout by id, casts it to its field's type and stores it
 * in the holder. unbind later clears the same twelve fields and drops the holder reference, so a
 * second unbind fails instead of doing nothing.
 */
package com.talrivia.zjnf.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.weight.RoundImageView;

@SuppressWarnings("ALL")
public class CommentAdapter$ViewHolderDetail_ViewBinding<T extends CommentAdapter.ViewHolderDetail> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails when an id is missing from source or the view has another type,
   * so the layout must contain all twelve ids. The quoted string names the field in that error.
   */
  public CommentAdapter$ViewHolderDetail_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cb = finder.findRequiredViewAsType(source, R.id.cb, "field 'cb'", AppCompatCheckBox.class);
    target.llLeft = finder.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ivUserHeader = finder.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", RoundImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.ivShoucang = finder.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", TextView.class);
    target.ivPinglun = finder.findRequiredViewAsType(source, R.id.iv_pinglun, "field 'ivPinglun'", TextView.class);
    target.ivDianzan = finder.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", TextView.class);
    target.rlBottem = finder.findRequiredViewAsType(source, R.id.rl_bottem, "field 'rlBottem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeated call is
    // rejected.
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
    target.rlBottem = null;

    // Clearing target last marks this binding as spent for the check above.
    this.target = null;
  }
}
