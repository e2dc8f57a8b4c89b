/*
 * Lets ButterKnife bind a HomePoliceFragment by building a HomePoliceFragment_ViewBinding over
 * source and returning it as the Unbinder.
 */
package com.talrivia.zjnf.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePoliceFragment_ViewBinder implements ViewBinder<HomePoliceFragment> {
  @Override
  public Unbinder bind(Finder finder, HomePoliceFragment target, Object source) {
    return new HomePoliceFragment_ViewBinding<>(target, finder, source);
  }
}
