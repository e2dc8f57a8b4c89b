/*
 * Lets ButterKnife bind CollNewsFragment: bind creates a CollNewsFragment_ViewBinding, which fills
 * the fragment's view fields and is returned as the Unbinder.
 */
package com.talrivia.zjnf.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollNewsFragment_ViewBinder implements ViewBinder<CollNewsFragment> {
  @Override public Unbinder bind(Finder finder, CollNewsFragment target, Object source) {
    return new CollNewsFragment_ViewBinding<>(target, finder, source);
  }
}
