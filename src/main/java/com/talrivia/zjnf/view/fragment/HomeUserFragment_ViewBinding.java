/*
 * Binds a fragment's views to its fields and routes clicks on eight of them to the fragment's
 * single onClick method. The constructor looks up each view in source through the Finder by
 * resource id, stores it on target, and gives each clickable view a debouncing listener. The
 * view2131558593 to view2131558609 fields keep those clickable views so unbind can detach their
 * listeners. Call unbind once after construction; a second call throws IllegalStateException.
 */
package com.talrivia.zjnf.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.weight.RoundImageView;

public class HomeUserFragment_ViewBinding<T extends HomeUserFragment> implements Unbinder {
  /**
   * The bound fragment; it stays non-null until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Each view field like this holds one clickable view, kept only so unbind can remove its
   * listener and drop the reference.
   */
  private View view2131558593;

  private View view2131558597;

  private View view2131558599;

  private View view2131558601;

  private View view2131558603;

  private View view2131558605;

  private View view2131558607;

  private View view2131558609;

  public HomeUserFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted description is used in the Finder's error when the view is absent or of another
    // type, so layout mismatches fail here rather than later as null fields.
    target.bar = finder.findRequiredViewAsType(source, R.id.bar, "field 'bar'", TextView.class);
    // A clickable view is found untyped first, because the same View is cast for the fragment
    // field and also kept as a plain View for the listener field.
    view = finder.findRequiredView(source, R.id.iv_user_header, "field 'ivUserHeader' and method 'onClick'");
    target.ivUserHeader = finder.castView(view, R.id.iv_user_header, "field 'ivUserHeader'", RoundImageView.class);
    view2131558593 = view;
    // Every listener forwards the clicked view to the same target.onClick, so onClick must tell
    // the rows apart from the view passed in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvQianming = finder.findRequiredViewAsType(source, R.id.tv_qianming, "field 'tvQianming'", TextView.class);
    target.ivSex = finder.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.llQianming = finder.findRequiredViewAsType(source, R.id.ll_qianming, "field 'llQianming'", LinearLayout.class);
    target.tvHuozan = finder.findRequiredViewAsType(source, R.id.tv_huozan, "field 'tvHuozan'", TextView.class);
    target.rlHeader = finder.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.ivTiezi = finder.findRequiredViewAsType(source, R.id.iv_tiezi, "field 'ivTiezi'", ImageView.class);
    // The same find, cast, store and listener pattern repeats for each clickable row below.
    view = finder.findRequiredView(source, R.id.rl_tiezi, "field 'rlTiezi' and method 'onClick'");
    target.rlTiezi = finder.castView(view, R.id.rl_tiezi, "field 'rlTiezi'", RelativeLayout.class);
    view2131558597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPinglun = finder.findRequiredViewAsType(source, R.id.iv_pinglun, "field 'ivPinglun'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_pinglun, "field 'rlPinglun' and method 'onClick'");
    target.rlPinglun = finder.castView(view, R.id.rl_pinglun, "field 'rlPinglun'", RelativeLayout.class);
    view2131558599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShoucang = finder.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_shoucang, "field 'rlShoucang' and method 'onClick'");
    target.rlShoucang = finder.castView(view, R.id.rl_shoucang, "field 'rlShoucang'", RelativeLayout.class);
    view2131558601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivZan = finder.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_zan, "field 'rlZan' and method 'onClick'");
    target.rlZan = finder.castView(view, R.id.rl_zan, "field 'rlZan'", RelativeLayout.class);
    view2131558603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHaoyou = finder.findRequiredViewAsType(source, R.id.iv_haoyou, "field 'ivHaoyou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_haoyou, "field 'rlHaoyou' and method 'onClick'");
    target.rlHaoyou = finder.castView(view, R.id.rl_haoyou, "field 'rlHaoyou'", RelativeLayout.class);
    view2131558605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image field bound here and the row bound on the next line use different ids, so each
    // field gets the view of its own id.
    target.ivHezuo = finder.findRequiredViewAsType(source, R.id.iv_hezuo, "field 'ivHezuo'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_jubao, "field 'rlJubao' and method 'onClick'");
    target.rlJubao = finder.castView(view, R.id.rl_jubao, "field 'rlJubao'", RelativeLayout.class);
    view2131558607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row has no image field of its own; only the row view is bound and made clickable.
    view = finder.findRequiredView(source, R.id.rl_out, "field 'rlOut' and method 'onClick'");
    target.rlOut = finder.castView(view, R.id.rl_out, "field 'rlOut'", RelativeLayout.class);
    view2131558609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is checked so that unbinding twice fails loudly instead of touching views a
    // second time.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field stops the fragment from holding views after its layout is gone.
    target.bar = null;
    target.ivUserHeader = null;
    target.tvUser = null;
    target.tvQianming = null;
    target.ivSex = null;
    target.llQianming = null;
    target.tvHuozan = null;
    target.rlHeader = null;
    target.ivTiezi = null;
    target.rlTiezi = null;
    target.ivPinglun = null;
    target.rlPinglun = null;
    target.ivShoucang = null;
    target.rlShoucang = null;
    target.ivZan = null;
    target.rlZan = null;
    target.ivHaoyou = null;
    target.rlHaoyou = null;
    target.ivHezuo = null;
    target.rlJubao = null;
    target.rlOut = null;

    // Each anonymous listener captures target, so removing it from the view breaks the path from
    // the view back to the fragment; the field is then nulled as well.
    view2131558593.setOnClickListener(null);
    view2131558593 = null;
    view2131558597.setOnClickListener(null);
    view2131558597 = null;
    view2131558599.setOnClickListener(null);
    view2131558599 = null;
    view2131558601.setOnClickListener(null);
    view2131558601 = null;
    view2131558603.setOnClickListener(null);
    view2131558603 = null;
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558607.setOnClickListener(null);
    view2131558607 = null;
    view2131558609.setOnClickListener(null);
    view2131558609 = null;

    // Cleared last, so the null check at the top of unbind rejects any further call.
    this.target = null;
  }
}
