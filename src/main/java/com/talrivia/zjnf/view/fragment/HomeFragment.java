/*
 * Shows the home screen: an auto-scrolling banner of ad images with a dot indicator, above a
 * three-column grid of tags that each open HomeBtDetailActivity. initCreate() sets up the grid and
 * both adapters, then calls getHomeData(). That method fetches a HomeBean off the main thread and,
 * when the response status is 200, fills the banner and the grid on the main thread. The banner
 * adapter is attached to the pager only after its image URLs arrive.
 */
package com.talrivia.zjnf.view.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.adapter.HomeGridAdapter;
import com.talrivia.zjnf.adapter.OnRecyclerViewItemClickListener;
import com.talrivia.zjnf.adapter.ViewPagerAdapter;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.api.MyObserver;
import com.talrivia.zjnf.base.BaseFragment;
import com.talrivia.zjnf.bean.HomeBean;
import com.talrivia.zjnf.view.activity.HomeBtDetailActivity;
import com.talrivia.zjnf.weight.autoscrollviewpager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends BaseFragment {

  @BindView(R.id.viewpager)
  AutoScrollViewPager viewpager;
  @BindView(R.id.cirindicator)
  CircleIndicator     cirindicator;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.header)
  RelativeLayout header;
  private View               view;
  ViewPagerAdapter mPagerAdapter;
  HomeGridAdapter mHomeButtonAdapter;

  @Override
  public View initCreate(LayoutInflater inflater) {
    view = inflater.inflate(R.layout.fragment_home, null);
    ButterKnife.bind(this, view);
    GridLayoutManager lm = new GridLayoutManager(getActivity(), 3);
    recyclerview.setLayoutManager(lm);
    mHomeButtonAdapter = new HomeGridAdapter(getContext());
    recyclerview.setAdapter(mHomeButtonAdapter);
    // The banner adapter is created here but attached to the pager only in onNext, after its views
    // have been added.
    mPagerAdapter = new ViewPagerAdapter(getContext());
    getHomeData();
    return view;
  }

  private void getHomeData() {
    // subscribeOn(io) runs the request on a background thread, and observeOn(mainThread) delivers
    // results back so that onNext may touch views.
    APIManager.getHomeData().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new MyObserver<HomeBean>() {
          @Override public void onError(Throwable e) {
            super.onError(e);
          }

          @Override public void onNext(final HomeBean homeBean) {
            // Any other status leaves the banner and the grid as they were.
            if (homeBean.getStatus() == 200) {
              List<String> urls = new ArrayList<>();
              // Each ad pic path is prefixed with APIManager.HOST. For two ads with pics a and b,
              // urls becomes [HOST+a, HOST+b], in the same order as the ads.
              for (int i = 0; i < homeBean.getData().getAd().size(); i++) {
                urls.add(APIManager.HOST + homeBean.getData().getAd().get(i).getPic());
              }
              mPagerAdapter.addViews(urls);
              viewpager.setAdapter(mPagerAdapter);
              // The indicator is bound after the adapter is set, because it reads the page count
              // from the pager's adapter.
              cirindicator.setViewPager(viewpager);
              viewpager.startAutoScroll(3000);
              mHomeButtonAdapter.refreshItem(homeBean.getData().getTags());
              // position indexes the same getTags() list that was handed to refreshItem, so the
              // clicked cell's tag id is sent as the "id" extra.
              mHomeButtonAdapter.setmOnrecyclerviewItemListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                  startActivity(new Intent(getActivity(), HomeBtDetailActivity.class).putExtra("id",homeBean.getData().getTags().get(position).getId() ));

                }
              });
            }
          }
        });
  }
}
