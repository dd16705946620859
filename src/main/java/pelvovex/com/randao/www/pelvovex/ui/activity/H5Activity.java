/*
 * Shows a web page whose URL and optional title come from the launching intent, with JavaScript,
 * DOM storage and geolocation turned on. A chrome client feeds load progress into progressBar1. A
 * web view client shows the bar while a page loads, hides it when loading ends, shows a toast on
 * errors and sends scheme: links to other apps. Leaving depends on the intent extras type and
 * source: with type 1, both the back view and the back key first open a main screen chosen by the
 * user's type; with source 1, only the back key opens another main screen.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.HuZhuMainActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.YeZhuMainActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.ZhaoXiuMainActivity;
import pelvovex.com.randao.www.pelvovex.ui.view.OptionWebView;

public class H5Activity extends MyBaseActivity implements View.OnClickListener {

    @BindView(R.id.my_discounts_head_01)
    RelativeLayout myDiscountsHead01;
    @BindView(R.id.web_html)
    OptionWebView webHtml;
    @BindView(R.id.my_collect_back)
    LinearLayout myCollectBack;
    @BindView(R.id.h5_title)
    TextView h5Title;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    /**
     * Intent extra source, -1 when absent; only the back key reads it, and only when type is not
     * 1.
     */
    private Integer source;
    /**
     * Intent extra type, -1 when absent; 1 makes leaving open a main screen first.
     */
    private int type;

    @SuppressLint("JavascriptInterface")
    @Override
    public void initView() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        type = intent.getIntExtra("type", -1);
        // A missing or empty title leaves h5Title with whatever text the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            h5Title.setText(title);
        }
        source = intent.getIntExtra("source", -1);
        Log.i("url", url);
        WebSettings setting = webHtml.getSettings();
        //设置webview支持javascript脚本(支持js代码)
        setting.setJavaScriptEnabled(true);
        //让JavaScript可以自动打开windows
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_DEFAULT uses cached content when HTTP caching rules allow it, and otherwise loads
        // from the network.
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        setting.setUseWideViewPort(true);//设置此属性，可以使WebView支持html中的viewport标签以及页面大小自适应
        setting.setDefaultFontSize(14);
        // Together with the wide viewport, this zooms out so the page first fits the screen width.
        setting.setLoadWithOverviewMode(true);
        setting.setGeolocationEnabled(true);
        //关闭webView使用缩放功能
        setting.setBuiltInZoomControls(false);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //不显示水平滚动条
        webHtml.setHorizontalScrollBarEnabled(false);
        //垂直滚动条覆盖在内容上
        webHtml.setVerticalScrollbarOverlay(true);
        //滚动条显示在内容外侧
        webHtml.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Progress arrives as 0 to 100, which matches a ProgressBar left at its default maximum of
        // 100.
        webHtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar1.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        webHtml.setWebViewClient(new WebViewClient() {

            //覆盖打开网页方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //网址以scheme:开头时交给外部应用打开
                if (url.startsWith("scheme:") || url.startsWith("scheme:")) {
                    // A scheme: link goes to any app that handles ACTION_VIEW for it; if no app
                    // does, the failure is only logged, and returning true still keeps the WebView
                    // from loading it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.w("url", "no app for " + url, e);
                    }
                    return true;
                }
                //返回false，由WebView继续加载网页
                return false;
            }


            //覆盖结束请求
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hidden here and shown again in onPageStarted, so the bar is visible only while a
                // page is loading.
                progressBar1.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            //覆盖开始请求
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar1.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            //覆盖请求错误
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Shows a short toast for each reported error and still runs the default handling.
                Toast.makeText(H5Activity.this, "加载失败", Toast.LENGTH_SHORT).show();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

        });
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Loads only after both clients are set, so the first page's progress and events reach
        // them.
        webHtml.loadUrl(url);
        myCollectBack.setOnClickListener(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_collect_back:
                // With type 1, the back view first opens a main screen: user types 1 to 4 get one,
                // any other type gets the other; source is not checked here, unlike in onKeyDown.
                if (type == 1) {
                    if (user.getType() == 1||user.getType() == 2|| user.getType() == 3||user.getType() == 4) {
                        startActivity(new Intent(H5Activity.this, YeZhuMainActivity.class));
                    } else {
                        //主页
                        startActivity(new Intent(H5Activity.this, ZhaoXiuMainActivity.class));
                    }
                }
                // Runs for every type, so the back view always closes this screen.
                finishActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key goes straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (type == 1) {
                if (user.getType() == 1 || user.getType() == 2 || user.getType() == 3 || user.getType() == 4) {
                    startActivity(new Intent(H5Activity.this, YeZhuMainActivity.class));
                } else {
                    //主页
                    startActivity(new Intent(H5Activity.this, ZhaoXiuMainActivity.class));
                }
            } else {
                // Reached only when type is not 1; source 1 opens a third main screen, and any
                // other value opens nothing before finishing.
                if (source == 1) {
                    startActivity(new Intent(H5Activity.this, HuZhuMainActivity.class));
                }
            }
            finishActivity();
        }
        // The back key event still reaches super after finishActivity, so the default back
        // handling also runs.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * The root view id and the layout below are supplied to the base activity.
     */
    @Override
    protected int getRootId() {
        return R.id.activity_h5;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }
}
