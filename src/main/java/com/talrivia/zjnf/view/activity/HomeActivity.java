/*
 * Hosts a four-tab bottom bar. Clicking a tab row restyles all four rows and shows the matching
 * one of four fragments stacked in the same container. The tab constants 0 to 3 are used both as
 * switch cases and as indices into the two icon arrays, so their order must match the array order.
 * initCreate must run initResource and initFrag before the first switchTab, because selectedImg
 * reads the arrays and selectedFrag needs all four fragment fields non-null. switchTab passes one
 * tab value to the text colour, icon, fragment and background setters, and each of these sets all
 * four views so that no earlier selection remains.
 */
package com.talrivia.zjnf.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.base.BaseFragmentActivity;
import com.talrivia.zjnf.view.fragment.HomeFaxianFragment;
import com.talrivia.zjnf.view.fragment.HomeFragment;
import com.talrivia.zjnf.view.fragment.HomePoliceFragment;
import com.talrivia.zjnf.view.fragment.HomeUserFragment;

public class HomeActivity extends BaseFragmentActivity {
    /**
     * Tab values. A value outside 0 to 3 matches no case in any switch below, so switchTab would
     * change nothing.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_FAXIAN = 1;
    private static final int TAB_POLICE = 2;
    private static final int TAB_USER = 3;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.rl_home)
    RelativeLayout rlHome;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.iv_youhui)
    ImageView ivYouhui;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.rl_youhui)
    RelativeLayout rlYouhui;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    /**
     * Container that all four fragments are added into. initFrag refers to it by R.id.fragment
     * rather than through this field.
     */
    @BindView(R.id.fragment)
    FrameLayout fragment;

    //fragment管理
    HomeFragment homeFragment;
    /**
     * These fields are filled by initFrag, either with the instances the fragment manager already
     * holds or with new ones.
     */
    HomeFaxianFragment homeFaxianFragment;
    HomePoliceFragment homePoliceFragment;
    HomeUserFragment homeUserFragment;

    @Override
    public void initCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // Must come before switchTab, which indexes imgsNormals and imgsSelecteds.
        initResource();//初始化图标数组
        // Must come before switchTab, because selectedFrag passes these fields to show and hide.
        initFrag();//初始化fragment
        // The screen always opens on the home tab, including after a recreation in which initFrag
        // found the fragments already added.
        switchTab(TAB_HOME);//默认首页

    }

    /**
     * The row ids map to tabs by position: rl_order selects TAB_FAXIAN and rl_youhui selects
     * TAB_POLICE, so the view names and tab names differ.
     */
    @OnClick({R.id.rl_home, R.id.rl_order, R.id.rl_youhui, R.id.rl_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_home:
                switchTab(TAB_HOME);
                break;
            case R.id.rl_order:
                switchTab(TAB_FAXIAN);
                break;
            case R.id.rl_youhui:
                switchTab(TAB_POLICE);
                break;
            case R.id.rl_user:
                switchTab(TAB_USER);
                break;
        }
    }

    /**
     * Both arrays hold four entries in tab order: home, faxian, police, user.
     */
    private int[] imgsNormals;//普通图标
    private int[] imgsSelecteds;//选中图标

    /**
     * 设置选中图标
     *
     * @param tab
     */
    private void selectedImg(int tab) {
        // Each case sets all four icons, one from imgsSelecteds and three from imgsNormals. For
        // TAB_POLICE (2), ivYouhui gets imgsSelecteds[2] and the others get imgsNormals[0], [1]
        // and [3].
        switch (tab) {
            case TAB_HOME:
                ivHome.setImageResource(imgsSelecteds[TAB_HOME]);
                ivOrder.setImageResource(imgsNormals[TAB_FAXIAN]);
                ivYouhui.setImageResource(imgsNormals[TAB_POLICE]);
                ivUser.setImageResource(imgsNormals[TAB_USER]);

                break;
            case TAB_FAXIAN:
                ivHome.setImageResource(imgsNormals[TAB_HOME]);
                ivOrder.setImageResource(imgsSelecteds[TAB_FAXIAN]);
                ivYouhui.setImageResource(imgsNormals[TAB_POLICE]);
                ivUser.setImageResource(imgsNormals[TAB_USER]);

                break;
            case TAB_POLICE:
                ivHome.setImageResource(imgsNormals[TAB_HOME]);
                ivOrder.setImageResource(imgsNormals[TAB_FAXIAN]);
                ivYouhui.setImageResource(imgsSelecteds[TAB_POLICE]);
                ivUser.setImageResource(imgsNormals[TAB_USER]);

                break;
            case TAB_USER:
                ivHome.setImageResource(imgsNormals[TAB_HOME]);
                ivOrder.setImageResource(imgsNormals[TAB_FAXIAN]);
                ivYouhui.setImageResource(imgsNormals[TAB_POLICE]);
                ivUser.setImageResource(imgsSelecteds[TAB_USER]);

                break;
        }

    }

    /**
     * 设置字体颜色
     *
     * @param tab
     */
    private void selectedText(int tab) {
        // The selected tab's label is white while seletcBg turns its row green; the other three
        // labels are black on white rows.
        switch (tab) {
            case TAB_HOME:
                tvHome.setTextColor(getResources().getColor(R.color.white));
                tvOrder.setTextColor(getResources().getColor(R.color.black));
                tvYouhui.setTextColor(getResources().getColor(R.color.black));
                tvUser.setTextColor(getResources().getColor(R.color.black));
                break;
            case TAB_FAXIAN:
                tvHome.setTextColor(getResources().getColor(R.color.black));
                tvOrder.setTextColor(getResources().getColor(R.color.white));
                tvYouhui.setTextColor(getResources().getColor(R.color.black));
                tvUser.setTextColor(getResources().getColor(R.color.black));
                break;
            case TAB_POLICE:
                tvHome.setTextColor(getResources().getColor(R.color.black));
                tvOrder.setTextColor(getResources().getColor(R.color.black));
                tvYouhui.setTextColor(getResources().getColor(R.color.white));
                tvUser.setTextColor(getResources().getColor(R.color.black));
                break;
            case TAB_USER:
                tvHome.setTextColor(getResources().getColor(R.color.black));
                tvOrder.setTextColor(getResources().getColor(R.color.black));
                tvYouhui.setTextColor(getResources().getColor(R.color.black));
                tvUser.setTextColor(getResources().getColor(R.color.white));
                break;
        }

    }

    /**
     * 设置背景色
     *
     * @param tab
     */
    private void seletcBg(int tab) {
        // The selected row gets green and the other three get white. This touches only
        // backgrounds, so its place among the four setters in switchTab does not change the
        // result.
        switch (tab) {
            case TAB_HOME:
                rlHome.setBackgroundColor(getResources().getColor(R.color.green));
                rlOrder.setBackgroundColor(getResources().getColor(R.color.white));
                rlYouhui.setBackgroundColor(getResources().getColor(R.color.white));
                rlUser.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case TAB_FAXIAN:
                rlHome.setBackgroundColor(getResources().getColor(R.color.white));
                rlOrder.setBackgroundColor(getResources().getColor(R.color.green));
                rlYouhui.setBackgroundColor(getResources().getColor(R.color.white));
                rlUser.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case TAB_POLICE:
                rlHome.setBackgroundColor(getResources().getColor(R.color.white));
                rlOrder.setBackgroundColor(getResources().getColor(R.color.white));
                rlYouhui.setBackgroundColor(getResources().getColor(R.color.green));
                rlUser.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case TAB_USER:
                rlHome.setBackgroundColor(getResources().getColor(R.color.white));
                rlOrder.setBackgroundColor(getResources().getColor(R.color.white));
                rlYouhui.setBackgroundColor(getResources().getColor(R.color.white));
                rlUser.setBackgroundColor(getResources().getColor(R.color.green));
                break;
        }

    }

    /**
     * 切换tab
     *
     * @param tab
     */
    private void switchTab(int tab) {
        // Every call restyles all four tabs even if the tab is already selected, and selectedFrag
        // commits a new show/hide transaction each time.
        selectedText(tab);
        selectedImg(tab);
        selectedFrag(tab);
        seletcBg(tab);

    }

    /**
     * 初始化资源
     */
    private void initResource() {
        // The null check keeps any existing arrays if this runs again. Index i of each array
        // belongs to tab i, so imgsNormals[1] is ic_faxian_select for TAB_FAXIAN.
        imgsNormals = imgsNormals == null ? new int[]{R.drawable.ic_home_select, R.drawable.ic_faxian_select, R.drawable.ic_police_select, R.drawable.ic_user_select} : imgsNormals;
        imgsSelecteds = imgsSelecteds == null ? new int[]{R.drawable.ic_home_selected, R.drawable.ic_faxian_selected, R.drawable.ic_police_selected, R.drawable.ic_user_selected} : imgsSelecteds;
    }

    /**
     * 选择fragment
     *
     * @param tab
     */
    private void selectedFrag(int tab) {
        // Shows one fragment and hides the other three in a single transaction, so only one is
        // visible in the shared container. commit schedules the change rather than applying it at
        // once.
        switch (tab) {
            case TAB_HOME:
                getSupportFragmentManager().beginTransaction().show(homeFragment).hide(homeFaxianFragment).hide(homePoliceFragment).hide(homeUserFragment).commit();
                break;
            case TAB_FAXIAN:
                getSupportFragmentManager().beginTransaction().hide(homeFragment).show(homeFaxianFragment).hide(homePoliceFragment).hide(homeUserFragment).commit();
                break;
            case TAB_POLICE:
                getSupportFragmentManager().beginTransaction().hide(homeFragment).hide(homeFaxianFragment).show(homePoliceFragment).hide(homeUserFragment).commit();
                break;
            case TAB_USER:
                getSupportFragmentManager().beginTransaction().hide(homeFragment).hide(homeFaxianFragment).hide(homePoliceFragment).show(homeUserFragment).commit();
                break;
        }
    }

    /**
     * 初始化fragment
     */
    private void initFrag() {
        // After a recreation the manager has already brought back the four fragments under their
        // tags; those are reused and not added again.
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        homeFaxianFragment = (HomeFaxianFragment) getSupportFragmentManager().findFragmentByTag("faxian");
        homePoliceFragment = (HomePoliceFragment) getSupportFragmentManager().findFragmentByTag("police");
        homeUserFragment = (HomeUserFragment) getSupportFragmentManager().findFragmentByTag("user");
        // A null lookup means no fragment with that tag exists yet, so a new instance is created.
        // On first launch all four are new.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();

        }
        if (homeFaxianFragment == null) {
            homeFaxianFragment = new HomeFaxianFragment();

        }
        if (homePoliceFragment == null) {
            homePoliceFragment = new HomePoliceFragment();

        }
        if (homeUserFragment == null) {
            homeUserFragment = new HomeUserFragment();

        }
        // Only homeFragment is checked because all four are added together in the one transaction
        // below, so one being added stands for all. This check keeps a recreation from adding the
        // fragments a second time.
        if (homeFragment.isAdded()) return;
        // All four are added hidden under the tags that initFrag looks up. This transaction is
        // committed before the one from switchTab(TAB_HOME), so the show is applied after the
        // adds.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, homeFragment, "home").add(R.id.fragment, homeFaxianFragment, "faxian").add(R.id.fragment, homePoliceFragment, "police")
                .add(R.id.fragment, homeUserFragment, "user").hide(homeFragment).hide(homeFaxianFragment).hide(homePoliceFragment)
                .hide(homeUserFragment).commit();
    }

}
