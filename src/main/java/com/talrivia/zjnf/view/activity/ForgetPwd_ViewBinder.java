/*
 * Hands the binding library a new ForgetPwd_ViewBinding for the target, released later through its
 * unbind().
 */
package com.talrivia.zjnf.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPwd_ViewBinder implements ViewBinder<ForgetPwd> {
  @Override
  public Unbinder bind(Finder finder, ForgetPwd target, Object source) {
    return new ForgetPwd_ViewBinding<>(target, finder, source);
  }
}
