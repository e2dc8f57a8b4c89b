/*
 * Builds the RegistActivity_ViewBinding that wires RegistActivity's views and click handler,
 * returning it as the Unbinder that later releases them.
 */
package com.talrivia.zjnf.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegistActivity_ViewBinder implements ViewBinder<RegistActivity> {
  @Override
  public Unbinder bind(Finder finder, RegistActivity target, Object source) {
    return new RegistActivity_ViewBinding<>(target, finder, source);
  }
}
