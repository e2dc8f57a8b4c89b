/*
 * Hands the binding library a new CollectActivity_ViewBinding, whose unbind() releases the
 * activity's views.
 */
package com.talrivia.zjnf.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectActivity_ViewBinder implements ViewBinder<CollectActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectActivity target, Object source) {
    return new CollectActivity_ViewBinding<>(target, finder, source);
  }
}
