/*
 * Makes the binding for HomeBtDetailAdapter rows: bind finds the holder's views in source and
 * returns the Unbinder that later clears them.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeBtDetailAdapter$ViewHolder_ViewBinder implements ViewBinder<HomeBtDetailAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, HomeBtDetailAdapter.ViewHolder target, Object source) {
    return new HomeBtDetailAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
