/*
 * Butter Knife binder for the post-row holder: bind returns a new binding that looks up the row's
 * views and can later release them.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollUserPushAdapter$ViewHolderItem_ViewBinder implements ViewBinder<CollUserPushAdapter.ViewHolderItem> {
  @Override public Unbinder bind(Finder finder, CollUserPushAdapter.ViewHolderItem target, Object source) {
    return new CollUserPushAdapter$ViewHolderItem_ViewBinding<>(target, finder, source);
  }
}
