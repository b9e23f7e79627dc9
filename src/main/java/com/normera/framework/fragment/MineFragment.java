/*
 * Shows the account tab. On creation and on every resume it reads the shared GTConfig login flag
 * to choose between a login prompt and the stored user name. Its click handlers open the feedback,
 * disclaimer, service-terms, login or about screens through ActivityManager. The view fields and
 * click wiring come from MineFragment_ViewBinding. The login flag in GTConfig.instance() is the
 * state shared with other screens, and feedback is gated on it.
 */
package com.normera.framework.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.normera.framework.MainActivity;
import com.normera.framework.R;
import com.normera.framework.app.ActivityManager;
import com.normera.framework.app.GTConfig;
import com.normera.framework.app.UrlConfig;
import com.normera.framework.datamodel.DataItemDetail;
import com.normera.framework.httpModel.NetworkMonitor;

public class MineFragment extends BaseFragment {
    @BindView(R.id.img_head)
    ImageView mHeadIcon;
    @BindView(R.id.tv_login)
    TextView mLogin;
    @BindView(R.id.rl_feedback)
    RelativeLayout mFeedback;
    @BindView(R.id.rl_disclaimer)
    RelativeLayout mDisclaimer;
    @BindView(R.id.rl_service)
    RelativeLayout mService;
    @BindView(R.id.rl_about)
    RelativeLayout mAbout;
    @BindView(R.id.tv_UserName)
    TextView mUserName;

    @Override
    public int getLayout() {
        return R.layout.frag_mine;
    }

    @Override
    public void initView(View view, LayoutInflater inflater) {
        super.initView(view,inflater);
        // Registers this fragment as MainActivity's current tab and hides the back button, since
        // this screen is a tab root.
        MainActivity.updateCurrentTab(this);
        setHomeTitle("我的");
        MainActivity.hideBack(true);
        // The login state is checked here for the first layout. onResume repeats the same check so
        // that coming back from the login screen updates the header without rebuilding the
        // fragment.
        if (GTConfig.instance().isFromLogin){
            mLogin.setVisibility(View.GONE);
            mUserName.setVisibility(View.VISIBLE);
            mUserName.setText(GTConfig.instance().getLoginUserName());
        } else {
            mLogin.setVisibility(View.VISIBLE);
            mUserName.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean showTabBar() {
        return true;
    }


    @OnClick(R.id.rl_feedback)
    void goFeedbackView() {
        // The flag is read at click time, so a login completed after the view was built is
        // honoured; a logged-out user is sent to login instead of feedback.
        if (GTConfig.instance().isFromLogin){
            ActivityManager.showFeedbackActivity(getActivity());
        } else {
            ActivityManager.showLoginActivity(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (GTConfig.instance().isFromLogin){
            mLogin.setVisibility(View.GONE);
            mUserName.setVisibility(View.VISIBLE);
            mUserName.setText(GTConfig.instance().getLoginUserName());
        } else {
            mLogin.setVisibility(View.VISIBLE);
            mUserName.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.rl_disclaimer)
    void goDisclaimerPage() {
        // Without a network the method returns before building anything, so the tap opens no page.
        if (!NetworkMonitor.hasNetWork(getActivity())) {
            return;
        }
        // The web page screen gets its URL and title as two string entries in one DataItemDetail,
        // keyed by GTConfig tags.
        DataItemDetail dataItemDetail = new DataItemDetail();
        dataItemDetail.setStringValue(GTConfig.CONFIG_TYPE_TYPE_URL_TAG, UrlConfig.disclaimer_url);
        dataItemDetail.setStringValue(GTConfig.CONFIG_TYPE_TITLE_TAG, "免责声明");
        ActivityManager.showWebPageActivity(getActivity(), dataItemDetail);
    }

    @OnClick(R.id.rl_service)
    void goServicePage() {
        // Unlike the disclaimer row, no network check runs before the page is opened.
        DataItemDetail dataItemDetail = new DataItemDetail();
        dataItemDetail.setStringValue(GTConfig.CONFIG_TYPE_TYPE_URL_TAG, UrlConfig.disclaimer_url);
        dataItemDetail.setStringValue(GTConfig.CONFIG_TYPE_TITLE_TAG, "服务条款");
        ActivityManager.showWebPageActivity(getActivity(), dataItemDetail);
    }

    @OnClick(R.id.tv_login)
    void goLoginView() {
        ActivityManager.showLoginActivity(getActivity());
    }

    @OnClick(R.id.rl_about)
    void goAboutActivity() {
        ActivityManager.showAboutActivity(getActivity());
    }
}
