/*
 * Lets ButterKnife's bind step create the FaxianPeopleFragment_ViewBinding that fills and later
 * clears the fragment's view fields.
 */
package com.talrivia.zjnf.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaxianPeopleFragment_ViewBinder implements ViewBinder<FaxianPeopleFragment> {
  @Override
  public Unbinder bind(Finder finder, FaxianPeopleFragment target, Object source) {
    return new FaxianPeopleFragment_ViewBinding<>(target, finder, source);
  }
}
