/*
 * Implements ButterKnife's ViewBinder for PhotoActivity by returning a new
 * PhotoActivity_ViewBinding, which serves as the Unbinder.
 */
package com.talrivia.zjnf.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoActivity_ViewBinder implements ViewBinder<PhotoActivity> {
  @Override
  public Unbinder bind(Finder finder, PhotoActivity target, Object source) {
    return new PhotoActivity_ViewBinding<>(target, finder, source);
  }
}
