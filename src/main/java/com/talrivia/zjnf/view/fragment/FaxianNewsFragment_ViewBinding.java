/*
 * Links FaxianNewsFragment's recyclerview and swiplayout fields to the views with the matching ids
 * inside source, and clears them on unbind. The constructor must run before the fragment uses
 * those fields, and unbind works once because it drops the target.
 */
package com.talrivia.zjnf.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class FaxianNewsFragment_ViewBinding<T extends FaxianNewsFragment> implements Unbinder {
  protected T target;

  public FaxianNewsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiplayout = finder.findRequiredViewAsType(source, R.id.swiplayout, "field 'swiplayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.swiplayout = null;

    this.target = null;
  }
}
