/*
 * Fills the ten view fields of a push list item holder. Each one is looked up by id in the source
 * view and checked for type. The binding keeps the holder until unbind, which clears every field
 * and then drops the holder, so a repeat call fails.
 */
package com.talrivia.zjnf.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.weight.RoundImageView;

public class UserPushAdapter$ViewHolderItem_ViewBinding<T extends UserPushAdapter.ViewHolderItem>
  implements Unbinder
{
  protected T target;
  
  public UserPushAdapter$ViewHolderItem_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Each lookup is a required one, so a layout that lacks one of these ids, or holds a view of
    // another type there, fails during binding instead of leaving a null field.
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
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulls every field set in the constructor, so the holder no longer refers to the item's
    // views.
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
    this.target = null;
  }
}
