/*
 * Hosts two pages in a tabbed pager and fills them with either the member's collected posts or the
 * posts they liked, chosen by the "type" intent extra. initCreate builds the pages, then defers
 * the matching request until the pager has laid them out. A successful response is posted on the
 * EventBus rather than handed to a page. The edit button likewise broadcasts a string to switch
 * the pages between normal and edit mode, with mBjState and the button text tracking which message
 * goes out next.
 */
package com.talrivia.zjnf.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.adapter.FragmentPagerAdapter;
import com.talrivia.zjnf.api.APIManager;
import com.talrivia.zjnf.api.MyObserver;
import com.talrivia.zjnf.base.BaseFragmentActivity;
import com.talrivia.zjnf.bean.CollTieZiBean;
import com.talrivia.zjnf.view.fragment.CollNewsFragment;
import com.talrivia.zjnf.view.fragment.CollPeopleFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectActivity extends BaseFragmentActivity {


    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.bar)
    RelativeLayout bar;

    /**
     * Tab titles, one per page and in the same order as the fragment list built below.
     */
    final String[] tabs = new String[]{"发现", "我想说"};

    boolean mBjState = true;
    /**
     * Starts empty and is replaced from the intent; getStringExtra gives null when the extra is
     * missing, which the "1".equals checks treat like any other non-"1" value.
     */
    String type = "";

    /**
     * Returns the mode read from the intent in initCreate, or the empty string before that runs.
     */
    public String getType() {
        return type;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);

        type = getIntent().getStringExtra("type");
        // "1" selects the collected list; any other value, null included, selects the liked list,
        // and the same test picks the loader below.
        if ("1".equals(type)) {
            tvBarTitle.setText("我的收藏");
        } else {
            tvBarTitle.setText("我赞过的");
        }


        // Index 0 is CollNewsFragment under tabs[0] and index 1 is CollPeopleFragment under
        // tabs[1], so reordering either side mislabels the tabs.
        List<Fragment> list = new ArrayList<>();
        list.add(new CollNewsFragment());
        list.add(new CollPeopleFragment());

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), tabs);
        adapter.refreshItem(list);
        viewpager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the pager's adapter and keeps tab selection and
        // swiping in step.
        tablayout.setupWithViewPager(viewpager);
        // The pages subscribe to the bus when the pager first lays them out, so load after that.
        viewpager.post(new Runnable() {
            @Override
            public void run() {
                if ("1".equals(type)) {
                    loadColl(getMemId());
                } else {
                    loadCollZan(getMemId());
                }
            }
        });

    }

    @OnClick({R.id.ic_back, R.id.tv_bianji})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_bianji:
                //展示底部,发送消息显示隐藏的view
                if (mBjState) {


                    mBjState = false;
                    tvBianji.setText("取消");
                    // Entering edit mode broadcasts "2" and leaving broadcasts "1"; every String
                    // subscriber on the default bus receives these, not only the two pages.
                    EventBus.getDefault().post("2");
                } else {
                    //隐藏底部
                    mBjState = true;
                    tvBianji.setText("编辑");
                    EventBus.getDefault().post("1");
                }
                break;
        }
    }

    //加载被收藏的贴子
    private void loadColl(String uid) {
        APIManager.getCollTz(uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CollTieZiBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(CollTieZiBean collTieZiBean) {
                // Only a 200 response is posted; any other status leaves the pages unchanged and
                // shows nothing to the user.
                if (collTieZiBean.getStatus() == 200) {
                    // The whole response is the event, so subscribers select on the CollTieZiBean
                    // type; both loaders post this same type.
                    EventBus.getDefault().post(collTieZiBean);
                }
            }
        });
    }

    private void loadCollZan(String uid) {
        APIManager.getCollZanTz(uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CollTieZiBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(CollTieZiBean collZanTieZiBean) {
                // Same rule as the collected loader: only status 200 reaches the pages.
                if (collZanTieZiBean.getStatus() == 200) {
                    EventBus.getDefault().post(collZanTieZiBean);
                }
            }
        });
    }
}
