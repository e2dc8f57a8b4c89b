/*
 * Connects CollUserPushActivity's annotated fields to views found in the source and routes clicks
 * on the back, edit and delete views to the activity's onClick. The constructor looks up each
 * required view and keeps the three clickable ones in private fields. That lets unbind() detach
 * their listeners and clear every field, and a second unbind() then throws.
 */
package com.talrivia.zjnf.view.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class CollUserPushActivity_ViewBinding<T extends CollUserPushActivity> implements Unbinder {
  /**
   * Set first in the constructor and nulled last in unbind(); a null here marks the bindings as
   * already released.
   */
  protected T target;

  private View view2131558520;

  private View view2131558523;

  private View view2131558514;

  public CollUserPushActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the source has no such view, so a
    // layout that drops an id breaks at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onClick'");
    target.btBack = finder.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131558514 = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.bar = finder.findRequiredViewAsType(source, R.id.bar, "field 'bar'", RelativeLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.bt_bianji, "field 'btBianji' and method 'onClick'");
    target.btBianji = finder.castView(view, R.id.bt_bianji, "field 'btBianji'", TextView.class);
    view2131558520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox and footer are bound for field access only, with no listener attached.
    target.cb = finder.findRequiredViewAsType(source, R.id.cb, "field 'cb'", AppCompatCheckBox.class);
    target.foot = finder.findRequiredViewAsType(source, R.id.foot, "field 'foot'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.commit_del, "field 'commitDel' and method 'onClick'");
    target.commitDel = finder.castView(view, R.id.commit_del, "field 'commitDel'", TextView.class);
    view2131558523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvBarTitle = null;
    target.bar = null;
    target.recyclerview = null;
    target.btBianji = null;
    target.cb = null;
    target.foot = null;
    target.commitDel = null;

    // Listeners are removed so these views stop referring to the activity through the anonymous
    // classes that capture target.
    view2131558514.setOnClickListener(null);
    view2131558514 = null;
    view2131558520.setOnClickListener(null);
    view2131558520 = null;
    view2131558523.setOnClickListener(null);
    view2131558523 = null;

    this.target = null;
  }
}
