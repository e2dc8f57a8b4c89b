package com.talrivia.zjnf.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife calls this to create AllComment's view bindings.
 */
public final class AllComment_ViewBinder implements ViewBinder<AllComment> {
  @Override
  public Unbinder bind(Finder finder, AllComment target, Object source) {
    return new AllComment_ViewBinding<>(target, finder, source);
  }
}
