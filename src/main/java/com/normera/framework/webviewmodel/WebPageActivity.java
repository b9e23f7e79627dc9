package com.normera.framework.webviewmodel;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.normera.framework.R;
import com.normera.framework.app.BaseActivity;
import com.normera.framework.app.GTConfig;
import com.normera.framework.datamodel.DataItemDetail;

/**
 * Shows the web page of the DataItemDetail passed as "mItem": its title in the title bar and its
 * URL in a WebView.
 */
public class WebPageActivity extends BaseActivity {

    private TextView tv_title;
    private WebView web_view;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_web_page;
    }

    @Override
    protected void initLayoutView() {
        tv_title = findViewById(R.id.tv_title);
        web_view = findViewById(R.id.web_view);
        // Links followed on the page stay in this WebView.
        web_view.setWebViewClient(new WebViewClient());
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initViewData() {
        DataItemDetail mItem = (DataItemDetail) getIntent().getSerializableExtra("mItem");
        tv_title.setText(mItem.getString(GTConfig.CONFIG_TYPE_TITLE_TAG));
        web_view.loadUrl(mItem.getString(GTConfig.CONFIG_TYPE_TYPE_URL_TAG));
    }
}
