/*
 * Makes the binding for HomeGridAdapter cells: bind finds the holder's views in source and returns
 * the Unbinder that later clears them.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGridAdapter$ViewHolder_ViewBinder implements ViewBinder<HomeGridAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, HomeGridAdapter.ViewHolder target, Object source) {
    return new HomeGridAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
