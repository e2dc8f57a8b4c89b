/*
 * Creates the item holder's binding, which looks up the holder's seven views as it is built and is
 * returned as its unbinder.
 */
package com.talrivia.zjnf.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsAdapter$ViewHolderItem_ViewBinder implements ViewBinder<NewsAdapter.ViewHolderItem> {
  @Override public Unbinder bind(Finder finder, NewsAdapter.ViewHolderItem target, Object source) {
    return new NewsAdapter$ViewHolderItem_ViewBinding<>(target, finder, source);
  }
}
