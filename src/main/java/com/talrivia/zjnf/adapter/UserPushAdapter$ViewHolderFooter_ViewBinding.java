/*
 * Finds the footer's progress bar and state text in the source view and stores them on the holder.
 * On unbind it clears both fields.
 */
package com.talrivia.zjnf.adapter;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class UserPushAdapter$ViewHolderFooter_ViewBinding<T extends UserPushAdapter.ViewHolderFooter>
  implements Unbinder
{
  protected T target;
  
  public UserPushAdapter$ViewHolderFooter_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
    target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind call fails here, because the first call nulls the stored target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.progress = null;
    target.tvState = null;
    this.target = null;
  }
}
