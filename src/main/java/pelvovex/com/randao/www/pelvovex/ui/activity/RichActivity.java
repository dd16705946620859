/*
 * Displays rich text passed in by the caller. initView wires the back button and renders the
 * "content" extra as HTML in a single TextView. The screen makes no requests, so it has no
 * presenter and initData does nothing.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;

/**
 * Shows the rich text (HTML) of a banner, passed as the String extra "content".
 */
public class RichActivity extends MyBaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created because this screen sends no requests.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rich;
    }

    @Override
    protected int getRootId() {
        return R.id.rich;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        // A missing extra becomes an empty string, so Html.fromHtml never receives null and the
        // text view is simply left blank.
        String content = getIntent().getStringExtra("content");
        ((TextView) findViewById(R.id.tv_rich_content)).setText(Html.fromHtml(content == null ? "" : content));
    }

    @Override
    public void initData() {

    }
}
