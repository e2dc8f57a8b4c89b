/*
 * Shows the page whose address arrives in the "url" intent extra, inside a WebView with JavaScript
 * and a wide viewport enabled; the back button just finishes.
 */
package com.talrivia.zjnf.view.activity;

import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.base.BaseActivity;

public class WebActivity extends BaseActivity {

    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.webview)
    WebView webview;

    String mId = "";
    String mUrl = "";

    @Override
    public void initCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        // If either extra is absent, getStringExtra returns null and overwrites the empty default.
        mId = getIntent().getStringExtra("id");
        mUrl = getIntent().getStringExtra("url");
        webview.loadUrl(mUrl);
        setWeb();
    }

    private void setWeb() {
        WebSettings websetting = webview.getSettings();
        websetting.setJavaScriptEnabled(true);

        // Without a WebChromeClient a WebView does not show JavaScript alerts; returning super's
        // result leaves them to the default alert dialog.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url,
                                     String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);

            }
        });
        //启用宽视口
        websetting.setUseWideViewPort(true);
    }

    @OnClick({R.id.bt_back})
    public void onClick() {
        finish();
    }
}
