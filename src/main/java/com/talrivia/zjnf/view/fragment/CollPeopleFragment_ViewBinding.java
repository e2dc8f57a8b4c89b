/*
 * Connects CollPeopleFragment's view fields to views found in source and undoes that on unbind.
 * The constructor looks up each view by id, assigns the fields and routes bt_del clicks to
 * onClick. unbind clears the fields and the click listener and may be called only once.
 */
package com.talrivia.zjnf.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class CollPeopleFragment_ViewBinding<T extends CollPeopleFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the bt_del view so unbind can remove its click listener.
   */
  private View view2131558590;

  public CollPeopleFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another type; the string names the field in that message.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiplayout = finder.findRequiredViewAsType(source, R.id.swiplayout, "field 'swiplayout'", SwipeRefreshLayout.class);
    target.cb = finder.findRequiredViewAsType(source, R.id.cb, "field 'cb'", AppCompatCheckBox.class);
    target.foot = finder.findRequiredViewAsType(source, R.id.foot, "field 'foot'", RelativeLayout.class);
    // bt_del is looked up once, then cast, because the same view feeds both the btDel field and
    // the click listener.
    view = finder.findRequiredView(source, R.id.bt_del, "field 'btDel' and method 'onClick'");
    target.btDel = finder.castView(view, R.id.bt_del, "field 'btDel'", TextView.class);
    view2131558590 = view;
    // Drops repeated clicks that arrive before the previous one has been processed, then calls the
    // fragment's onClick.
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
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment drop its references to the views.
    target.recyclerview = null;
    target.swiplayout = null;
    target.cb = null;
    target.foot = null;
    target.btDel = null;

    view2131558590.setOnClickListener(null);
    view2131558590 = null;

    this.target = null;
  }
}
