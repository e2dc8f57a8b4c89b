/*
 * Binds the two LinearLayouts of the police page to the target's fields and sends clicks on both
 * to the target's single onClick. The binding keeps its own references to the clicked views, so
 * unbind can detach the listeners after it has cleared the target's fields. The target is set in
 * the constructor and cleared by unbind, which fails if it is called a second time.
 */
package com.talrivia.zjnf.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class HomePoliceFragment_ViewBinding<T extends HomePoliceFragment> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.llLingbao so that unbind can still reach the view to remove its
   * listener, because the target's field is set to null first.
   */
  private View llLingbaoView;

  private View llBaojingView;

  public HomePoliceFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is looked up once and then used for both the field and the click listener, so both
    // refer to the same instance.
    view = finder.findRequiredView(source, R.id.ll_lingbao, "field 'llLingbao' and method 'onClick'");
    target.llLingbao = finder.castView(view, R.id.ll_lingbao, "field 'llLingbao'", LinearLayout.class);
    llLingbaoView = view;
    // The listener is a Butterknife debouncing wrapper, which passes a burst of rapid taps to
    // doClick as one click instead of several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same handler with the clicked view, so onClick has to tell the two
        // apart by that argument.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_baojing, "field 'llBaojing' and method 'onClick'");
    target.llBaojing = finder.castView(view, R.id.ll_baojing, "field 'llBaojing'", LinearLayout.class);
    llBaojingView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llLingbao = null;
    target.llBaojing = null;

    // Clearing the listener removes the anonymous class's hold on the target, which would
    // otherwise keep the fragment reachable from the view.
    llLingbaoView.setOnClickListener(null);
    llLingbaoView = null;
    llBaojingView.setOnClickListener(null);
    llBaojingView = null;

    this.target = null;
  }
}
