package com.talrivia.zjnf.view.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.base.BaseActivity;
import com.talrivia.zjnf.utils.GlideUtil;

/**
 * Shows one picture, whose full address comes in the "url" extra. Tapping it closes the screen.
 */
public class PhotoActivity extends BaseActivity {

    @BindView(R.id.iv)
    ImageView iv;

    @Override
    public void initCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        GlideUtil.loadImage(this, url, iv);
    }

    @OnClick(R.id.iv)
    public void onClick() {
        finish();
    }
}
