/*
 * Shows collected scenic items through CollectScenicListAdapter and switches the adapter's edit
 * state from String events on EventBus, sliding the foot view in or out. It registers with the bus
 * in initCreate and unregisters in onDestroy. The fragment itself sends no requests and subscribes
 * to no data event.
 */
package com.talrivia.zjnf.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.adapter.CollectScenicListAdapter;
import com.talrivia.zjnf.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 景点收藏列表
 */

public class CollectScenicFragment extends BaseFragment {


    @BindView(R.id.recyview)
    RecyclerView recyview;

    @BindView(R.id.foot)
    RelativeLayout foot;
    /**
     * Receives the edit state from the String event handler.
     */
    CollectScenicListAdapter adapter;
    View view;

    @Override
    public View initCreate(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_collect_scenic, null);
        ButterKnife.bind(this, view);
        // From here until onDestroy, the handler below receives String events posted on the
        // default bus.
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyview.setLayoutManager(layoutManager);
        adapter = new CollectScenicListAdapter(getActivity());
        recyview.setAdapter(adapter);
        // Without an item animator, updated rows are redrawn in place with no default change
        // animation.
        recyview.setItemAnimator(null);
        return view;

    }

    @Subscribe
    public void onEventMainThread(String event) {
        // Only "2" enters edit mode: state 1 and the footer slides in. Any other String leaves it:
        // state 0, the footer slides out and is set to GONE.
        if ("2".equals(event)) {
            adapter.setState(1);
            foot.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.actionsheet_dialog_in);
            foot.startAnimation(animation);
        } else {
            adapter.setState(0);
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.actionsheet_dialog_out);
            foot.startAnimation(animation);
            foot.setVisibility(View.GONE);

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initCreate.
        EventBus.getDefault().unregister(this);
    }
}
