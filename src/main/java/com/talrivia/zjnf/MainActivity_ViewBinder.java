/*
 * ButterKnife entry for MainActivity: bind passes target, finder and source to a new
 * MainActivity_ViewBinding and returns it as the Unbinder.
 */
package com.talrivia.zjnf;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
