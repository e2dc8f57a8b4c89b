/*
 * Fills CollectScenicFragment's recyview and foot fields from views in source; the lookup throws
 * if either id is missing or of another type. unbind nulls both fields and throws if called a
 * second time.
 */
package com.talrivia.zjnf.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

public class CollectScenicFragment_ViewBinding<T extends CollectScenicFragment> implements Unbinder {
  protected T target;

  public CollectScenicFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyview = finder.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.foot = finder.findRequiredViewAsType(source, R.id.foot, "field 'foot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyview = null;
    target.foot = null;

    this.target = null;
  }
}
