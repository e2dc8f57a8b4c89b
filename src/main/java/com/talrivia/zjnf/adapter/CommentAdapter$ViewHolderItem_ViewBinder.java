/*
 * ButterKnife entry point for the comment row holder: bind creates the row binding, which fills
 * the avatar and text fields and is returned as their Unbinder.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class CommentAdapter$ViewHolderItem_ViewBinder implements ViewBinder<CommentAdapter.ViewHolderItem> {
  @Override
  public Unbinder bind(Finder finder, CommentAdapter.ViewHolderItem target, Object source) {
    return new CommentAdapter$ViewHolderItem_ViewBinding<>(target, finder, source);
  }
}
