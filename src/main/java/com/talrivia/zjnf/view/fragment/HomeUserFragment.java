/*
 * Shows the user profile page and its menu. onResume() refreshes the signature, like count, name,
 * sex icon and avatar whenever the fragment comes back to the front while logged in, so edits made
 * in launched activities appear on return. onClick() dispatches the eight bound views. Profile
 * editing and the four personal lists open only after isLoginToLogin() approves, while sharing and
 * the suggestions page open for anyone. Logout resets the views to placeholders and clears the
 * stored user through spf.
 */
package com.talrivia.zjnf.view.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.base.BaseFragment;
import com.talrivia.zjnf.utils.GlideUtil;
import com.talrivia.zjnf.utils.SharedPerUtils;
import com.talrivia.zjnf.utils.ToastUtils;
import com.talrivia.zjnf.view.activity.CollPlActivity;
import com.talrivia.zjnf.view.activity.CollUserPushActivity;
import com.talrivia.zjnf.view.activity.CollectActivity;
import com.talrivia.zjnf.view.activity.UpdataUserInfoActivity;
import com.talrivia.zjnf.view.activity.WebActivity;
import com.talrivia.zjnf.weight.RoundImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class HomeUserFragment extends BaseFragment {

  @BindView(R.id.iv_user_header)
  RoundImageView ivUserHeader;
  @BindView(R.id.tv_user)
  TextView tvUser;
  @BindView(R.id.rl_header)
  RelativeLayout rlHeader;
  @BindView(R.id.iv_tiezi)
  ImageView ivTiezi;
  @BindView(R.id.iv_pinglun)
  ImageView ivPinglun;
  @BindView(R.id.iv_zan)
  ImageView ivZan;
  @BindView(R.id.iv_haoyou)
  ImageView ivHaoyou;
  @BindView(R.id.iv_hezuo)
  ImageView ivHezuo;
  @BindView(R.id.iv_shoucang)
  ImageView ivShoucang;
  @BindView(R.id.bar)
  TextView bar;
  @BindView(R.id.rl_zan)
  RelativeLayout rlZan;
  @BindView(R.id.rl_tiezi)
  RelativeLayout rlTiezi;
  @BindView(R.id.rl_pinglun)
  RelativeLayout rlPinglun;
  @BindView(R.id.rl_shoucang)
  RelativeLayout rlShoucang;
  @BindView(R.id.rl_out)
  RelativeLayout rlOut;
  @BindView(R.id.tv_qianming)
  TextView       tvQianming;
  @BindView(R.id.iv_sex)
  ImageView      ivSex;
  @BindView(R.id.tv_huozan)
  TextView       tvHuozan;
  @BindView(R.id.rl_haoyou)
  RelativeLayout rlHaoyou;
  @BindView(R.id.ll_qianming)
  LinearLayout   llQianming;
  @BindView(R.id.rl_jubao)
  RelativeLayout rlJubao;
  private View view;
  /**
   * This preferences helper is obtained in initCreate(). Logout calls clearUser() on it, so it
   * must be set before any click.
   */
  public SharedPerUtils spf;

  @Override
  public void onResume() {
    super.onResume();
    // When isLogin() is false, the views keep whatever they already show, such as the placeholders
    // set by logout.
    if (isLogin()) {
      tvQianming.setText("签名："+getQianMing());
      tvHuozan.setText("获赞：" + getZan());
      tvUser.setText(getName());
      // The literal is compared against getSex(), so a null sex takes the else branch instead of
      // throwing.
      if ("男"
          .equals(getSex())) {
        ivSex.setImageDrawable(getResources().getDrawable(R.drawable.ic_man));
      } else {
        ivSex.setImageDrawable(getResources().getDrawable(R.drawable.ic_gril));
      }
      GlideUtil.loadImage(getContext(), APIManager.HOST + getHeaderPic(), ivUserHeader);
    }
  }

  @Override
  public View initCreate(LayoutInflater inflater) {
    view = inflater.inflate(R.layout.fragment_user, null);
    ButterKnife.bind(this, view);
    spf = SharedPerUtils.getInstance(getContext());
    return view;
  }

  @OnClick({
      R.id.iv_user_header, R.id.rl_out, R.id.rl_haoyou, R.id.rl_jubao, R.id.rl_tiezi, R.id.rl_pinglun, R.id.rl_shoucang, R.id.rl_zan
  }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_user_header:
        // Each gated entry opens its screen only when isLoginToLogin() returns true; otherwise
        // nothing is started from this click.
        if (isLoginToLogin()){
          startActivity(new Intent(getActivity(),UpdataUserInfoActivity.class));
        }
        break;
      case R.id.rl_tiezi:
        if (isLoginToLogin()){
          startActivity(new Intent(getActivity(), CollUserPushActivity.class));
        }
        break;
      case R.id.rl_pinglun:
        if (isLoginToLogin()){
          startActivity(new Intent(getActivity(), CollPlActivity.class));
        }
        break;
      case R.id.rl_shoucang:
        if (isLoginToLogin()){
          // CollectActivity serves both this list and the one under rl_zan, told apart by the type
          // extra: "1" here and "2" there.
          startActivity(new Intent(getActivity(), CollectActivity.class).putExtra("type","1"));
        }
        break;
      case R.id.rl_zan:
        if (isLoginToLogin()){
          startActivity(new Intent(getActivity(), CollectActivity.class).putExtra("type","2"));
        }
        break;
      case R.id.rl_haoyou:
        // The share panel offers these four targets in this order, with fixed text, title, link
        // and the app icon as the image. No login check is made.
        SHARE_MEDIA[] displaylist = new SHARE_MEDIA[] {
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
        };
        new ShareAction(getActivity())
            .setDisplayList(displaylist )
            .withText("畅游南非为您开启安全、舒心、畅快的南非之旅")
            .withTitle("畅游南非")
            .withTargetUrl("http://www.sample-host.example")
            .withMedia(new UMImage(getContext(), BitmapFactory.decodeResource(getResources(),R.mipmap.ic_icon)))
            .open();
        break;
      case R.id.rl_jubao:
        // Opens the suggestions path under APIManager.BASE_URL in WebActivity with an empty id,
        // without any login check.
        startActivity(new Intent(getActivity(), WebActivity.class).putExtra("id", "").putExtra("url",APIManager.BASE_URL + "suggestions/"));
        break;
      case R.id.rl_out:
        // Logout skips the login check. It resets the signature, like count, name and avatar to
        // placeholders first, then clears the stored user and confirms with a toast.
        tvQianming.setText("签名：这个人很懒，什么都没有留下");
        tvHuozan.setText("获赞：0");
        tvUser.setText("未登录");
        ivUserHeader.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.ic_user_header));
        spf.clearUser();
        ToastUtils.showShort("退出成功");
        break;
    }
  }
}
