/*
 * Lets Butter Knife bind a MyUserPushAdapter.ViewHolderItem by building its _ViewBinding, which
 * does the view lookups and is handed back as the Unbinder.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyUserPushAdapter$ViewHolderItem_ViewBinder implements ViewBinder<MyUserPushAdapter.ViewHolderItem> {
  @Override
  public Unbinder bind(Finder finder, MyUserPushAdapter.ViewHolderItem target, Object source) {
    return new MyUserPushAdapter$ViewHolderItem_ViewBinding<>(target, finder, source);
  }
}
