/*
 * Binds LoginActivity's six views by id. bt_back, bt_login, bt_regist and bt_forget each get a
 * debounced listener that passes the clicked view to the single onClick(View), so that handler
 * must branch on the view's id. etPhone and etPwd are fields only. unbind nulls all six fields,
 * removes the four listeners and clears the target, and can run only once.
 */
package com.talrivia.zjnf.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View btBackView;

  private View btLoginView;

  private View btRegistView;

  private View btForgetView;

  /**
   * The required lookups throw when an id is missing from the layout, and castView throws when the
   * view has another type, so the fields' types must match the layout.
   */
  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onClick'");
    target.btBack = finder.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons reach this same method.
        target.onClick(p0);
      }
    });
    // The two inputs get no listeners, so there is no stored view for them to clean up in unbind.
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'", TextView.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_regist, "field 'btRegist' and method 'onClick'");
    target.btRegist = finder.castView(view, R.id.bt_regist, "field 'btRegist'", TextView.class);
    btRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_forget, "field 'btForget' and method 'onClick'");
    target.btForget = finder.castView(view, R.id.bt_forget, "field 'btForget'", TextView.class);
    btForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guard against a second unbind: target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.etPhone = null;
    target.etPwd = null;
    target.btLogin = null;
    target.btRegist = null;
    target.btForget = null;

    // The stored views are needed here because the target's fields were nulled just above.
    btBackView.setOnClickListener(null);
    btBackView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    btRegistView.setOnClickListener(null);
    btRegistView = null;
    btForgetView.setOnClickListener(null);
    btForgetView = null;

    this.target = null;
  }
}
