/*
 * Connects MainActivity's fields to its layout. The constructor finds the background layout and
 * the countdown text through the Finder, failing when either is absent, and makes taps on the text
 * call target.onClick. unbind reverses this by nulling the fields and removing the listener, and
 * it may run only once.
 */
package com.talrivia.zjnf;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View timeView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.bg = finder.findRequiredViewAsType(source, R.id.bg, "field 'bg'", RelativeLayout.class);
    // The countdown text is also the skip button, so it is kept for clearing its listener.
    view = finder.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = finder.castView(view, R.id.time, "field 'time'", TextView.class);
    timeView = view;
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
    // target is checked first and cleared last, so a second unbind throws here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bg = null;
    target.time = null;

    timeView.setOnClickListener(null);
    timeView = null;

    this.target = null;
  }
}
