package com.talrivia.zjnf;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrivia.zjnf.base.BaseActivity;
import com.talrivia.zjnf.view.activity.HomeActivity;
import com.umeng.message.PushAgent;

/**
 * Splash screen: enables push, counts down four seconds on the time view, then opens HomeActivity
 * unless the user tapped through or left first.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.bg)
    RelativeLayout bg;
    @BindView(R.id.time)
    TextView time;
    boolean isStart = true;
    TimeCount mTimeCount;

    @Override
    public void initCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.enable();
        // 4000 ms in 1000 ms steps; onTick shows whole seconds left, e.g. 3999 ms / 1000 gives "3
        // 秒".
        mTimeCount = new TimeCount(4000, 1000, time);
        mTimeCount.start();

    }

    /**
     * Leaving the splash, by back too, stops the countdown so it opens nothing later.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTimeCount.cancel();
    }

    @OnClick(R.id.time)
    public void onClick() {
        // Cleared so the timer's onFinish does not open HomeActivity a second time.
        isStart = false;
        startActivity(new Intent(MainActivity.this, HomeActivity.class));
        finish();
    }


    class TimeCount extends CountDownTimer {
        private TextView tvTime;

        public TimeCount(long millisInFuture, long countDownInterval, TextView view) {
            super(millisInFuture, countDownInterval);
            tvTime = view;
        }

        @Override
        public void onFinish() {// 计时完毕
            // Opens HomeActivity only if the tap in onClick has not already done so.
            if (isStart) {
                startActivity(new Intent(MainActivity.this, HomeActivity.class));
                finish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            tvTime.setText(millisUntilFinished / 1000 + " 秒");
        }
    }
}
