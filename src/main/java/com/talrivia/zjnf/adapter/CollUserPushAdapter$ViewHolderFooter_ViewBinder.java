/*
 * Butter Knife binder for the footer holder of the user-post adapter: bind builds the binding
 * object that fills the holder's views and later clears them.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollUserPushAdapter$ViewHolderFooter_ViewBinder implements ViewBinder<CollUserPushAdapter.ViewHolderFooter> {
  @Override public Unbinder bind(Finder finder, CollUserPushAdapter.ViewHolderFooter target, Object source) {
    return new CollUserPushAdapter$ViewHolderFooter_ViewBinding<>(target, finder, source);
  }
}
