/*
 * Sits over the login form in LoginActivity and drives two requests: one asks for a code to be
 * sent to the typed e-mail, the other registers the e-mail, password and code. Both read a JSON
 * reply and show its message. A registration with code 200 pops this fragment off the parent's
 * back stack, and LoginActivity's listener then shows the login form again. The agreement link
 * opens the terms page through ActivityManager.
 */
package com.normera.framework.MineModel;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.normera.framework.R;
import com.normera.framework.app.ActivityManager;
import com.normera.framework.app.GTConfig;
import com.normera.framework.app.UrlConfig;
import com.normera.framework.datamodel.DataItemDetail;
import com.normera.framework.fragment.BaseFragment;
import com.normera.framework.httpModel.HttpPresenter;
import com.normera.framework.httpModel.ReqCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The register form of the login screen: an e-mail gets a code (getCodeInterface), and the e-mail,
 * password and code register the user (registeredInterface) once the agreement is accepted. A
 * registration leaves the form for the login form.
 */
public class registerFragment extends BaseFragment {
    EditText etEmail;
    EditText etPwd;
    EditText etCode;
    TextView tvGetCode;
    RadioButton rbConsent;

    public HttpPresenter httpPresenter = new HttpPresenter();

    @Override
    public int getLayout() {
        return R.layout.fragment_register;
    }

    /**
     * 获取验证码
     */
    void setTvGetCode() {
        // Only the e-mail is needed to ask for a code. It is trimmed so that spaces alone count as
        // empty.
        String email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            showToast("请输入邮箱");
            return;
        }
        // The app's name goes as platformName.
        httpPresenter.getCodeInterface(getActivity(), "android", email, getString(R.string.app_name), new ReqCallBack<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                try {
                    // Shown whatever the reply code. A body that is not JSON or has no message is
                    // only logged.
                    showToast(new JSONObject(result.toString()).getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReqFailed(String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    /**
     * 注册
     */
    void onViewClicked() {
        String email = etEmail.getText().toString().trim();
        // The password is kept untrimmed, while the e-mail and code are trimmed.
        String pwd = etPwd.getText().toString();
        String code = etCode.getText().toString().trim();
        // The agreement is checked before the fields, so an unticked box is reported even when all
        // fields are empty.
        if (!rbConsent.isChecked()) {
            showToast("请先同意用户协议");
            return;
        }
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(code)) {
            showToast("请输入邮箱、密码和验证码");
            return;
        }
        httpPresenter.registeredInterface(getActivity(), "android", email, pwd, code, new ReqCallBack<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                try {
                    JSONObject outResult = new JSONObject(result.toString());
                    showToast(outResult.getString("message"));
                    if (outResult.getInt("code") == 200) {
                        // Removes the entry LoginActivity added, which takes this form away and
                        // lets its listener show the login form. Nothing typed here is copied to
                        // that form.
                        getParentFragmentManager().popBackStack();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReqFailed(String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    /**
     * 用户协议: there is no page of its own, it is the page of the terms (UrlConfig.disclaimer_url).
     */
    void registerXieYi() {
        DataItemDetail dataItemDetail = new DataItemDetail();
        // GTConfig's keys are used because that is how the item carries a page's URL and title to
        // WebPageActivity.
        dataItemDetail.setStringValue(GTConfig.CONFIG_TYPE_TYPE_URL_TAG, UrlConfig.disclaimer_url);
        dataItemDetail.setStringValue(GTConfig.CONFIG_TYPE_TITLE_TAG, "用户协议");
        ActivityManager.showWebPageActivity(getActivity(), dataItemDetail);
    }
}
