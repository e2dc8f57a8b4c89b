/*
 * Connects PushActivity's layout to its fields and click handler, and undoes that on request. The
 * constructor looks up each required view in source, casts it into the matching target field, and
 * for the back, push and add-image views sets a debouncing listener that forwards to
 * target.onClick, keeping those three views in private fields. unbind clears the target's fields,
 * removes those listeners and drops the target.
 */
package com.talrivia.zjnf.view.activity;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class PushActivity_ViewBinding<T extends PushActivity> implements Unbinder {
  protected T target;

  /**
   * This and the next two fields hold the three clickable views only so unbind can remove their
   * listeners.
   */
  private View view2131558514;

  private View view2131558518;

  private View view2131558562;

  public PushActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the described field and method, when the id is missing from
    // source, so a layout mismatch shows up at bind time.
    view = finder.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onClick'");
    target.btBack = finder.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    view2131558514 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so one tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_push, "field 'btPush' and method 'onClick'");
    target.btPush = finder.castView(view, R.id.bt_push, "field 'btPush'", TextView.class);
    view2131558518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onClick'");
    target.addImg = finder.castView(view, R.id.add_img, "field 'addImg'", ImageView.class);
    view2131558562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, because the first call clears it as its last
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.btPush = null;
    target.etTitle = null;
    target.etContent = null;
    target.recyclerview = null;
    target.addImg = null;
    target.progress = null;

    // Removing the listeners drops their references to the target before the view fields are
    // released.
    view2131558514.setOnClickListener(null);
    view2131558514 = null;
    view2131558518.setOnClickListener(null);
    view2131558518 = null;
    view2131558562.setOnClickListener(null);
    view2131558562 = null;

    this.target = null;
  }
}
