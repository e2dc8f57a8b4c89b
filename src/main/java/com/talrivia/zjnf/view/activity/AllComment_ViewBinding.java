/*
 * Binds AllComment's five views by id and forwards clicks on bt_back and bt_commit to its
 * onClick(View), which tells them apart by id. The constructor fills the activity's fields. unbind
 * reverses that by nulling them, removing both listeners and dropping the target, and may run only
 * once.
 */
package com.talrivia.zjnf.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;

/**
 * Keeps the activity and its two clickable views so that unbind can clear their listeners.
 */
public class AllComment_ViewBinding<T extends AllComment> implements Unbinder {
  protected T target;

  private View btBackView;

  private View btCommitView;

  /**
   * The required lookups throw when the layout lacks one of these ids, so the layout and the
   * fields must match.
   */
  public AllComment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onClick'");
    target.btBack = finder.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
    // Kept beside target.btBack because unbind nulls that field before it removes this listener.
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the activity can switch on its id.
        target.onClick(p0);
      }
    });
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'", TextView.class);
    btCommitView = view;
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
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.tvBarTitle = null;
    target.recyclerview = null;
    target.etContent = null;
    target.btCommit = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;

    this.target = null;
  }
}
