/*
 * Lets ButterKnife bind CollPeopleFragment: bind creates a CollPeopleFragment_ViewBinding, which
 * fills the fragment's view fields and is returned as the Unbinder.
 */
package com.talrivia.zjnf.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollPeopleFragment_ViewBinder implements ViewBinder<CollPeopleFragment> {
  @Override public Unbinder bind(Finder finder, CollPeopleFragment target, Object source) {
    return new CollPeopleFragment_ViewBinding<>(target, finder, source);
  }
}
