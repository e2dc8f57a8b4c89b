/*
 * Lets ButterKnife bind CollectScenicFragment: bind creates a CollectScenicFragment_ViewBinding
 * and returns it as the Unbinder.
 */
package com.talrivia.zjnf.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectScenicFragment_ViewBinder implements ViewBinder<CollectScenicFragment> {
  @Override public Unbinder bind(Finder finder, CollectScenicFragment target, Object source) {
    return new CollectScenicFragment_ViewBinding<>(target, finder, source);
  }
}
