/*
 * Connects HomeActivity's annotated fields and click handler to views found through the supplied
 * Finder, and undoes that in unbind. The constructor assigns every field and attaches one
 * debouncing click listener per tab row, each forwarding to target.onClick. The four row views are
 * kept so that unbind can detach those listeners. unbind may run once: it nulls the target's
 * fields, clears the listeners and drops the target, and a second call throws.
 */
package com.talrivia.zjnf.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener attached in the constructor.
   */
  private View rlHomeView;

  private View rlOrderView;

  private View rlYouhuiView;

  private View rlUserView;

  public HomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has the wrong type, so the layout and the fields must agree.
    target.ivHome = finder.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = finder.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // Each row view is found once and used both as a field and as a click source, and the
    // description names both uses for the error message.
    view = finder.findRequiredView(source, R.id.rl_home, "field 'rlHome' and method 'onClick'");
    target.rlHome = finder.castView(view, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
    rlHomeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap produces one onClick. The view is passed through so that onClick can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOrder = finder.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvOrder = finder.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onClick'");
    target.rlOrder = finder.castView(view, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    rlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivYouhui = finder.findRequiredViewAsType(source, R.id.iv_youhui, "field 'ivYouhui'", ImageView.class);
    target.tvYouhui = finder.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_youhui, "field 'rlYouhui' and method 'onClick'");
    target.rlYouhui = finder.castView(view, R.id.rl_youhui, "field 'rlYouhui'", RelativeLayout.class);
    rlYouhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivUser = finder.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'onClick'");
    target.rlUser = finder.castView(view, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    rlUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fragment = finder.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which the target and the row views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHome = null;
    target.tvHome = null;
    target.rlHome = null;
    target.ivOrder = null;
    target.tvOrder = null;
    target.rlOrder = null;
    target.ivYouhui = null;
    target.tvYouhui = null;
    target.rlYouhui = null;
    target.ivUser = null;
    target.tvUser = null;
    target.rlUser = null;
    target.fragment = null;

    // Listeners are cleared before the references are dropped, so the rows no longer call into the
    // activity.
    rlHomeView.setOnClickListener(null);
    rlHomeView = null;
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
    rlYouhuiView.setOnClickListener(null);
    rlYouhuiView = null;
    rlUserView.setOnClickListener(null);
    rlUserView = null;

    this.target = null;
  }
}
