/*
 * Lets ButterKnife's bind step create the FaxianNewsFragment_ViewBinding that fills and later
 * clears the fragment's view fields.
 */
package com.talrivia.zjnf.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaxianNewsFragment_ViewBinder implements ViewBinder<FaxianNewsFragment> {
  @Override
  public Unbinder bind(Finder finder, FaxianNewsFragment target, Object source) {
    return new FaxianNewsFragment_ViewBinding<>(target, finder, source);
  }
}
