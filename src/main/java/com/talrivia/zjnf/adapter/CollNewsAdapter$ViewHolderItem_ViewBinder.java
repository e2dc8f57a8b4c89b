/*
 * ButterKnife entry for the news row holder: bind creates a
 * CollNewsAdapter$ViewHolderItem_ViewBinding over the target and returns it as the Unbinder that
 * clears it later.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollNewsAdapter$ViewHolderItem_ViewBinder implements ViewBinder<CollNewsAdapter.ViewHolderItem> {
  @Override
  public Unbinder bind(Finder finder, CollNewsAdapter.ViewHolderItem target, Object source) {
    return new CollNewsAdapter$ViewHolderItem_ViewBinding<>(target, finder, source);
  }
}
