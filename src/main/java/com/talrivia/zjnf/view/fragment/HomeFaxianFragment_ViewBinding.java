/*
 * Binds HomeFaxianFragment's tab strip, pager and push button to their views, and routes clicks on
 * the push button to target.onClick(). unbind() clears those fields and removes the listener, and
 * it may be called only once.
 */
package com.talrivia.zjnf.view.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class HomeFaxianFragment_ViewBinding<T extends HomeFaxianFragment> implements Unbinder {
  protected T target;

  private View view2131558587;

  public HomeFaxianFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The push view is looked up once and used for both the field and the click listener. It is
    // also kept in a field so that unbind() can detach the listener.
    view = finder.findRequiredView(source, R.id.iv_push, "field 'ivPush' and method 'onClick'");
    target.ivPush = finder.castView(view, R.id.iv_push, "field 'ivPush'", ImageView.class);
    view2131558587 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not call
    // onClick() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablayout = null;
    target.viewpager = null;
    target.ivPush = null;

    // The anonymous listener captures target, so removing it stops the view from holding the
    // fragment after unbinding.
    view2131558587.setOnClickListener(null);
    view2131558587 = null;

    this.target = null;
  }
}
