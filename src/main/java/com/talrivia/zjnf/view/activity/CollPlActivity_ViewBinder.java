package com.talrivia.zjnf.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife calls this to create CollPlActivity's view bindings.
 */
public final class CollPlActivity_ViewBinder implements ViewBinder<CollPlActivity> {
  @Override
  public Unbinder bind(Finder finder, CollPlActivity target, Object source) {
    return new CollPlActivity_ViewBinding<>(target, finder, source);
  }
}
