/*
 * Lets Butter Knife bind a MyUserPushAdapter.ViewHolderFooter by building its _ViewBinding, which
 * does the view lookups and is handed back as the Unbinder.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyUserPushAdapter$ViewHolderFooter_ViewBinder implements ViewBinder<MyUserPushAdapter.ViewHolderFooter> {
  @Override
  public Unbinder bind(Finder finder, MyUserPushAdapter.ViewHolderFooter target, Object source) {
    return new MyUserPushAdapter$ViewHolderFooter_ViewBinding<>(target, finder, source);
  }
}
