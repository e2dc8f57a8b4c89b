/*
 * Builds the discovery screen: it inflates the layout, binds the views, puts two child fragments
 * into a pager and links the tab strip to that pager. A button opens PushActivity. All the wiring
 * happens once in initCreate(), which returns the inflated root view.
 */
package com.talrivia.zjnf.view.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.adapter.FragmentPagerAdapter;
import com.talrivia.zjnf.base.BaseFragment;
import com.talrivia.zjnf.view.activity.PushActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFaxianFragment extends BaseFragment {

  @BindView(R.id.tablayout)
  TabLayout tablayout;
  @BindView(R.id.viewpager)
  ViewPager viewpager;
  private View                view;
  @BindView(R.id.iv_push)
  ImageView                   ivPush;
  String[]             TABS = {
      "发现", "我想说"
  };
  FragmentPagerAdapter mFragPagerAdapter;

  @Override
  public View initCreate(LayoutInflater inflater) {
    view = inflater.inflate(R.layout.fragment_faxian, null);
    ButterKnife.bind(this, view);
    List<Fragment> pagers = new ArrayList<>();
    pagers.add(new FaxianNewsFragment());
    pagers.add(new FaxianPeopleFragment());
    // The child fragment manager is used because these pages are nested inside this fragment. TABS
    // is passed alongside the pager list, which is built in the same order.
    mFragPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), TABS);
    mFragPagerAdapter.refreshItem(pagers);
    viewpager.setAdapter(mFragPagerAdapter);
    // This must come after setAdapter, because setupWithViewPager builds its tabs from the
    // adapter's pages.
    tablayout.setupWithViewPager(viewpager);
    return view;
  }

  @OnClick(R.id.iv_push) public void onClick() {
    startActivity(new Intent(getActivity(), PushActivity.class));
  }
}
