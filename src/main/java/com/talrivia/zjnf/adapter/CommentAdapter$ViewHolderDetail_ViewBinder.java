/*
 * ButterKnife entry point for the detail holder: bind creates the matching binding, which fills
 * the holder's view fields and is returned as the Unbinder that later clears them.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class CommentAdapter$ViewHolderDetail_ViewBinder implements ViewBinder<CommentAdapter.ViewHolderDetail> {
  @Override
  public Unbinder bind(Finder finder, CommentAdapter.ViewHolderDetail target, Object source) {
    return new CommentAdapter$ViewHolderDetail_ViewBinding<>(target, finder, source);
  }
}
