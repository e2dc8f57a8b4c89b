/*
 * Connects RegistActivity's layout to its fields and click handler, and undoes that on request.
 * The constructor looks up each required view in source and casts it into the matching target
 * field; the back, get-code and register views also get a debouncing listener forwarding to
 * target.onClick and are kept in private fields. unbind nulls the target's fields, removes those
 * three listeners and drops the target.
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

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {
  protected T target;

  private View view2131558514;

  private View view2131558538;

  private View view2131558555;

  public RegistActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the described field and method, when the id is missing from
    // source.
    view = finder.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onClick'");
    target.btBack = finder.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131558514 = view;
    // Repeat clicks that arrive before the previous one has been handled are dropped, so one tap
    // gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.bt_regist, "field 'btRegist' and method 'onClick'");
    target.btRegist = finder.castView(view, R.id.bt_regist, "field 'btRegist'", TextView.class);
    view2131558555 = view;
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
    // A second call finds target null and throws, because the first call clears it as its last
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.etPhone = null;
    target.etPwd = null;
    target.etCode = null;
    target.btGetcode = null;
    target.btRegist = null;

    // Removing the listeners drops their references to the target so the activity is no longer
    // reachable from these views.
    view2131558514.setOnClickListener(null);
    view2131558514 = null;
    view2131558538.setOnClickListener(null);
    view2131558538 = null;
    view2131558555.setOnClickListener(null);
    view2131558555 = null;

    this.target = null;
  }
}
