/*
 * Binds four required views of the fragment's layout to fields of the target fragment: the
 * constructor looks each one up in the source by id and casts it to the field's type, and unbind
 * sets those fields back to null. Both steps work on the single target held here, so bind must
 * come before unbind, and unbind works only once.
 */
package com.talrivia.zjnf.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.weight.autoscrollviewpager.AutoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view has another type,
    // and the quoted field name goes into that error.
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", AutoScrollViewPager.class);
    target.cirindicator = finder.findRequiredViewAsType(source, R.id.cirindicator, "field 'cirindicator'", CircleIndicator.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so a second call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.cirindicator = null;
    target.recyclerview = null;
    target.header = null;

    // Dropping the target is what makes the guard above catch a repeated unbind.
    this.target = null;
  }
}
