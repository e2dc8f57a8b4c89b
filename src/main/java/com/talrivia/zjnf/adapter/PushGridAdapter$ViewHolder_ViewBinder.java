/*
 * Makes the binding for PushGridAdapter cells: bind finds the holder's image view in source and
 * returns the Unbinder that later clears it.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PushGridAdapter$ViewHolder_ViewBinder implements ViewBinder<PushGridAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, PushGridAdapter.ViewHolder target, Object source) {
    return new PushGridAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
