/*
 * Creates the footer holder's binding, which looks up the holder's views as it is built and is
 * returned as its unbinder.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsAdapter$ViewHolderFooter_ViewBinder implements ViewBinder<NewsAdapter.ViewHolderFooter> {
  @Override public Unbinder bind(Finder finder, NewsAdapter.ViewHolderFooter target, Object source) {
    return new NewsAdapter$ViewHolderFooter_ViewBinding<>(target, finder, source);
  }
}
