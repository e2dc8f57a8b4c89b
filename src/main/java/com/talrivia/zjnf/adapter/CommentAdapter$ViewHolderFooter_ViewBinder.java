/*
 * ButterKnife entry point for the footer holder: bind builds the footer binding, which fills the
 * progress bar and state text and is returned as the Unbinder.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class CommentAdapter$ViewHolderFooter_ViewBinder implements ViewBinder<CommentAdapter.ViewHolderFooter> {
  @Override
  public Unbinder bind(Finder finder, CommentAdapter.ViewHolderFooter target, Object source) {
    return new CommentAdapter$ViewHolderFooter_ViewBinding<>(target, finder, source);
  }
}
