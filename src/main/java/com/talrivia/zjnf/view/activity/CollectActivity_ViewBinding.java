/*
 * Connects CollectActivity's annotated fields to views in the source and routes clicks on the back
 * and edit views to the activity's onClick. The two clickable views are also kept in private
 * fields so unbind() can detach their listeners before clearing every field and the target.
 */
package com.talrivia.zjnf.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class CollectActivity_ViewBinding<T extends CollectActivity> implements Unbinder {
  protected T target;

  private View view2131558524;

  private View view2131558525;

  public CollectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails with this description if the source lacks the view, so a missing id shows up when the
    // activity binds.
    view = finder.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onClick'");
    target.icBack = finder.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    view2131558524 = view;
    // The debouncing listener ignores repeat clicks in quick succession, so one tap toggles edit
    // mode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onClick'");
    target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    view2131558525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab layout, pager and bar get no listeners; the activity wires the tabs to the pager
    // itself.
    target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.bar = finder.findRequiredViewAsType(source, R.id.bar, "field 'bar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Nulling target at the end makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icBack = null;
    target.tvBarTitle = null;
    target.tvBianji = null;
    target.tablayout = null;
    target.viewpager = null;
    target.bar = null;

    // Detaching the listeners drops the views' references to the activity held by the anonymous
    // classes.
    view2131558524.setOnClickListener(null);
    view2131558524 = null;
    view2131558525.setOnClickListener(null);
    view2131558525 = null;

    this.target = null;
  }
}
