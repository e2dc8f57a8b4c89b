/*
 * Binds CollPlActivity's six views by id. bt_back, bt_bianji and commit_del get debounced
 * listeners that pass the clicked view to onClick(View), which switches on its id. tvBarTitle,
 * recyclerview and foot are fields only. unbind nulls every field, removes the three listeners and
 * clears the target, and throws if called a second time.
 */
package com.talrivia.zjnf.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

/**
 * Keeps the activity and its three clickable views so that unbind can clear their listeners.
 */
public class CollPlActivity_ViewBinding<T extends CollPlActivity> implements Unbinder {
  /**
   * Nulled last in unbind; its null state is how a repeated unbind is detected.
   */
  protected T target;

  private View btBackView;

  private View btBianjiView;

  private View commitDelView;

  /**
   * Each required lookup throws if the layout lacks that id, so the activity's layout must contain
   * all six.
   */
  public CollPlActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onClick'");
    target.btBack = finder.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up and cast in one call each; neither of these two has a click handler.
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.bt_bianji, "field 'btBianji' and method 'onClick'");
    target.btBianji = finder.castView(view, R.id.bt_bianji, "field 'btBianji'", TextView.class);
    btBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // foot only gets a field; the activity shows or hides it, and it has no listener here.
    target.foot = finder.findRequiredViewAsType(source, R.id.foot, "field 'foot'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.commit_del, "field 'commitDel' and method 'onClick'");
    target.commitDel = finder.castView(view, R.id.commit_del, "field 'commitDel'", TextView.class);
    commitDelView = view;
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

    target.btBack = null;
    target.tvBarTitle = null;
    target.recyclerview = null;
    target.btBianji = null;
    target.foot = null;
    target.commitDel = null;

    // Listeners are removed through the kept views, since the target's fields were already nulled
    // above.
    btBackView.setOnClickListener(null);
    btBackView = null;
    btBianjiView.setOnClickListener(null);
    btBianjiView = null;
    commitDelView.setOnClickListener(null);
    commitDelView = null;

    this.target = null;
  }
}
