/*
 * Binds PhotoActivity's picture by id and sets a debounced click on it that calls the activity's
 * no-argument onClick; unbind nulls the field, removes the listener and clears the target.
 */
package com.talrivia.zjnf.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class PhotoActivity_ViewBinding<T extends PhotoActivity> implements Unbinder {
  protected T target;

  private View ivView;

  public PhotoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The picture is also the close button.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv' and method 'onClick'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    // Kept so unbind can remove the listener after target.iv is nulled.
    ivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind runs again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;

    ivView.setOnClickListener(null);
    ivView = null;

    this.target = null;
  }
}
