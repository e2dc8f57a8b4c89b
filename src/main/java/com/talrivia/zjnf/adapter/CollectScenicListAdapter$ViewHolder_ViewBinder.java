/*
 * Butter Knife binder for the scenic-list holder: bind returns a new binding that looks up the row
 * views and sets them to null on unbind.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectScenicListAdapter$ViewHolder_ViewBinder implements ViewBinder<CollectScenicListAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, CollectScenicListAdapter.ViewHolder target, Object source) {
    return new CollectScenicListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
