/*
 * Makes the binding for UserPushImgGridAdapter cells: bind finds the holder's image view in source
 * and returns the Unbinder that later clears it.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserPushImgGridAdapter$ViewHolder_ViewBinder implements ViewBinder<UserPushImgGridAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, UserPushImgGridAdapter.ViewHolder target, Object source) {
    return new UserPushImgGridAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
