/*
 * Butter Knife hook that binds an UpdataUserInfoActivity by constructing
 * UpdataUserInfoActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.talrivia.zjnf.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdataUserInfoActivity_ViewBinder implements ViewBinder<UpdataUserInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, UpdataUserInfoActivity target, Object source) {
    return new UpdataUserInfoActivity_ViewBinding<>(target, finder, source);
  }
}
