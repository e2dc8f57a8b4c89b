/*
 * Implements ButterKnife's ViewBinder for HomeBtDetailActivity by returning a new
 * HomeBtDetailActivity_ViewBinding for the given target, finder and source.
 */
package com.talrivia.zjnf.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeBtDetailActivity_ViewBinder implements ViewBinder<HomeBtDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeBtDetailActivity target, Object source) {
    return new HomeBtDetailActivity_ViewBinding<>(target, finder, source);
  }
}
