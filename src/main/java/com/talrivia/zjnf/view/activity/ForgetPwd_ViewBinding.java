/*
 * Connects ForgetPwd's annotated fields to views in the source and routes clicks on the back,
 * get-code and submit views to the activity's onClick. The three input fields are bound without
 * listeners. The clickable views are kept in private fields so unbind() can detach their
 * listeners, then null every field and the target, after which a second unbind() throws.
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

public class ForgetPwd_ViewBinding<T extends ForgetPwd> implements Unbinder {
  protected T target;

  private View view2131558540;

  private View view2131558514;

  private View view2131558538;

  public ForgetPwd_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the source has no such view, so a
    // missing id surfaces at bind time.
    view = finder.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onClick'");
    target.btBack = finder.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131558514 = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap on submit
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The inputs are only read by the activity, so they are bound without listeners.
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_getcode, "field 'btGetcode' and method 'onClick'");
    target.btGetcode = finder.castView(view, R.id.bt_getcode, "field 'btGetcode'", TextView.class);
    view2131558538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'", TextView.class);
    view2131558540 = view;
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
    // Nulling target at the end of the first call makes a repeated unbind() throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.etPhone = null;
    target.etPwd = null;
    target.etCode = null;
    target.btGetcode = null;
    target.btCommit = null;

    // Removing the listeners stops these views from referring to the activity through the
    // anonymous classes that capture target.
    view2131558514.setOnClickListener(null);
    view2131558514 = null;
    view2131558538.setOnClickListener(null);
    view2131558538 = null;
    view2131558540.setOnClickListener(null);
    view2131558540 = null;

    this.target = null;
  }
}
