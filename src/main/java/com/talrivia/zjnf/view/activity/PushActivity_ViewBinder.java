/*
 * Builds the PushActivity_ViewBinding that wires PushActivity's views and click handler, returning
 * it as the Unbinder that later releases them.
 */
package com.talrivia.zjnf.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PushActivity_ViewBinder implements ViewBinder<PushActivity> {
  @Override
  public Unbinder bind(Finder finder, PushActivity target, Object source) {
    return new PushActivity_ViewBinding<>(target, finder, source);
  }
}
