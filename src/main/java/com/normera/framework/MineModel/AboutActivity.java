/*
 * Shows the app's version name under a back button. BaseActivity sets the layout first, so both
 * init methods find their views.
 */
package com.normera.framework.MineModel;

import android.view.View;
import android.widget.TextView;

import com.normera.framework.R;
import com.normera.framework.app.BaseActivity;
import com.normera.framework.util.DeviceUtil;

/**
 * The app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutView() {
        return R.layout.activity_about;
    }

    @Override
    protected void initLayoutView() {
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initViewData() {
        TextView tv_version = findViewById(R.id.tv_version);
        // Filled from DeviceUtil for this app, after the layout has been set.
        tv_version.setText("版本 " + DeviceUtil.instance().appVersionName(this));
    }
}
