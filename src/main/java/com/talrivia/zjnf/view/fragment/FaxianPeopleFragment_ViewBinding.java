/*
 * Binds FaxianPeopleFragment's RecyclerView and SwipeRefreshLayout fields to the views with
 * matching ids in source, and unbind() clears them again. The constructor does the binding, and
 * unbind() may be called only once.
 */
package com.talrivia.zjnf.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class FaxianPeopleFragment_ViewBinding<T extends FaxianPeopleFragment> implements Unbinder {
  protected T target;

  public FaxianPeopleFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiplayout = finder.findRequiredViewAsType(source, R.id.swiplayout, "field 'swiplayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind(), so a second call fails here with an exception
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.swiplayout = null;

    this.target = null;
  }
}
