/*
 * ButterKnife entry for the comment row holder: bind builds a
 * CollCommentAdapter$ViewHolderItem_ViewBinding over the holder and returns it as the Unbinder
 * that later clears it.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollCommentAdapter$ViewHolderItem_ViewBinder implements ViewBinder<CollCommentAdapter.ViewHolderItem> {
  @Override
  public Unbinder bind(Finder finder, CollCommentAdapter.ViewHolderItem target, Object source) {
    return new CollCommentAdapter$ViewHolderItem_ViewBinding<>(target, finder, source);
  }
}
