/*
 * Lets ButterKnife bind a HomeUserFragment by building a HomeUserFragment_ViewBinding over source
 * and returning it as the Unbinder.
 */
package com.talrivia.zjnf.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeUserFragment_ViewBinder implements ViewBinder<HomeUserFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeUserFragment target, Object source) {
    return new HomeUserFragment_ViewBinding<>(target, finder, source);
  }
}
