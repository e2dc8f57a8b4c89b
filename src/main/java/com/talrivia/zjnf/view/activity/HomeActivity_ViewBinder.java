/*
 * Implements ButterKnife's ViewBinder for HomeActivity by returning a new
 * HomeActivity_ViewBinding, which does the lookups and serves as the Unbinder.
 */
package com.talrivia.zjnf.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeActivity_ViewBinder implements ViewBinder<HomeActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeActivity target, Object source) {
    return new HomeActivity_ViewBinding<>(target, finder, source);
  }
}
