/*
 * Butter Knife hook that binds a WebActivity by constructing WebActivity_ViewBinding and returning
 * it as the Unbinder.
 */
package com.talrivia.zjnf.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebActivity_ViewBinder implements ViewBinder<WebActivity> {
  @Override
  public Unbinder bind(Finder finder, WebActivity target, Object source) {
    return new WebActivity_ViewBinding<>(target, finder, source);
  }
}
