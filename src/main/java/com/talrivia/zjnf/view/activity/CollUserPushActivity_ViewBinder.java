/*
 * Hands the binding library a new CollUserPushActivity_ViewBinding for the target, and its
 * unbind() later releases those views.
 */
package com.talrivia.zjnf.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollUserPushActivity_ViewBinder implements ViewBinder<CollUserPushActivity> {
  @Override
  public Unbinder bind(Finder finder, CollUserPushActivity target, Object source) {
    return new CollUserPushActivity_ViewBinding<>(target, finder, source);
  }
}
