/*
 * ButterKnife entry for the footer holder: bind creates a
 * CollNewsAdapter$ViewHolderFooter_ViewBinding over the target and returns it as the Unbinder that
 * later clears it.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollNewsAdapter$ViewHolderFooter_ViewBinder implements ViewBinder<CollNewsAdapter.ViewHolderFooter> {
  @Override
  public Unbinder bind(Finder finder, CollNewsAdapter.ViewHolderFooter target, Object source) {
    return new CollNewsAdapter$ViewHolderFooter_ViewBinding<>(target, finder, source);
  }
}
