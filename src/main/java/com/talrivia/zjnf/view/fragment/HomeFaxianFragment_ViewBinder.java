/*
 * Lets ButterKnife bind a HomeFaxianFragment by building a HomeFaxianFragment_ViewBinding over
 * source and returning it as the Unbinder.
 */
package com.talrivia.zjnf.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFaxianFragment_ViewBinder implements ViewBinder<HomeFaxianFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeFaxianFragment target, Object source) {
    return new HomeFaxianFragment_ViewBinding<>(target, finder, source);
  }
}
