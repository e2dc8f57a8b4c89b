/*
 * Butter Knife binding for UpdataUserInfoActivity: the constructor looks up each bound view by id
 * in source, assigns it to the matching target field, and hooks the three clickable views to
 * target.onClick; unbind later clears those same fields and listeners. The three clickable views
 * are also kept here, because unbind still needs them to remove the listeners after the target's
 * fields are nulled.
 */
package com.talrivia.zjnf.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.weight.RoundImageView;

public class UpdataUserInfoActivity_ViewBinding<T extends UpdataUserInfoActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which is how a second unbind is detected.
   */
  protected T target;

  private View icBackView;

  private View regiestView;

  private View rlHeaderView;

  /**
   * findRequiredView throws if an id is missing from the layout, and castView or
   * findRequiredViewAsType throws if the view has the wrong type, so a layout change fails here at
   * bind time; the description strings name the field and method in that error.
   */
  public UpdataUserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onClick'");
    target.icBack = finder.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    // DebouncingOnClickListener drops further clicks until it is reset on the main thread, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views route to the same onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.regiest, "field 'regiest' and method 'onClick'");
    target.regiest = finder.castView(view, R.id.regiest, "field 'regiest'", TextView.class);
    regiestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bar = finder.findRequiredViewAsType(source, R.id.bar, "field 'bar'", RelativeLayout.class);
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.ivHeader = finder.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundImageView.class);
    view = finder.findRequiredView(source, R.id.rl_header, "field 'rlHeader' and method 'onClick'");
    target.rlHeader = finder.castView(view, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    rlHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // et_phone is cast to TextView to match the type of the activity's etPhone field.
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvQianming = finder.findRequiredViewAsType(source, R.id.tv_qianming, "field 'tvQianming'", TextView.class);
    target.etQianming = finder.findRequiredViewAsType(source, R.id.et_qianming, "field 'etQianming'", EditText.class);
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.rgSex = finder.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.man = finder.findRequiredViewAsType(source, R.id.man, "field 'man'", RadioButton.class);
    target.gril = finder.findRequiredViewAsType(source, R.id.gril, "field 'gril'", RadioButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icBack = null;
    target.regiest = null;
    target.bar = null;
    target.tvHeader = null;
    target.ivHeader = null;
    target.rlHeader = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvName = null;
    target.etName = null;
    target.tvQianming = null;
    target.etQianming = null;
    target.tvSex = null;
    target.rgSex = null;
    target.man = null;
    target.gril = null;

    // Listeners are removed through the retained views, not the target's fields, since those were
    // just set to null.
    icBackView.setOnClickListener(null);
    icBackView = null;
    regiestView.setOnClickListener(null);
    regiestView = null;
    rlHeaderView.setOnClickListener(null);
    rlHeaderView = null;

    // Clearing target last releases the activity and marks this binding as used.
    this.target = null;
  }
}
