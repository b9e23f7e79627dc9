/*
 * Checks the typed e-mail and password and sends them through HttpPresenter. A reply with code 200
 * stores the user's name and id in GTConfig and finishes the screen; any other code shows the
 * server's message. The register link adds a registerFragment in R.id.fl_login with a back-stack
 * entry. A back-stack listener hides the login form and switches the title while that entry
 * exists. Back, from the bar or the system, pops the register form first and only then leaves the
 * screen.
 */
package com.normera.framework.MineModel;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.normera.framework.R;
import com.normera.framework.app.BaseActivity;
import com.normera.framework.app.GTConfig;
import com.normera.framework.httpModel.HttpPresenter;
import com.normera.framework.httpModel.ReqCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs in with an e-mail and a password through getUserInfo. A login puts the user into GTConfig
 * and closes the screen. The register form, a registerFragment, takes the place of the login form
 * until it is left with back.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_title;
    private View ll_login;
    private EditText et_login_email;
    private EditText et_login_pwd;

    public HttpPresenter httpPresenter = new HttpPresenter();

    @Override
    protected int getLayoutView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initLayoutView() {
        tv_title = findViewById(R.id.tv_title);
        ll_login = findViewById(R.id.ll_login);
        et_login_email = findViewById(R.id.et_login_email);
        et_login_pwd = findViewById(R.id.et_login_pwd);
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_to_register).setOnClickListener(this);
    }

    @Override
    protected void initViewData() {
        // The login form and title come back when the register form is popped.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Any entry means the register form, because it is the only thing put on this back
                // stack. For example, a count of 1 hides the form and shows 注册, and a count of 0
                // brings back 登录.
                boolean register = getSupportFragmentManager().getBackStackEntryCount() > 0;
                ll_login.setVisibility(register ? View.GONE : View.VISIBLE);
                tv_title.setText(register ? "注册" : "登录");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // onBackPressed pops the register form while it is on the back stack, so this one
                // button serves both forms.
                onBackPressed();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_to_register:
                // addToBackStack lets back, or popBackStack in registerFragment, remove the form
                // again. Either way fires the listener set in initViewData.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_login, new registerFragment())
                        .addToBackStack(null)
                        .commit();
                break;
        }
    }

    private void login() {
        String email = et_login_email.getText().toString().trim();
        // The password is not trimmed, so spaces around it are kept, unlike the e-mail.
        String pwd = et_login_pwd.getText().toString();
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, "请输入邮箱和密码", Toast.LENGTH_SHORT).show();
            return;
        }
        httpPresenter.getUserInfo(this, "android", email, pwd, new ReqCallBack<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                try {
                    JSONObject outResult = new JSONObject(result.toString());
                    // Only code 200 logs in, and then data must hold username and id. Otherwise
                    // the JSONException is only logged and the screen stays open with no message.
                    if (outResult.getInt("code") == 200) {
                        JSONObject outData = outResult.getJSONObject("data");
                        GTConfig.instance().isFromLogin = true;
                        GTConfig.instance().setLoginUserName(outData.getString("username"));
                        // Feedback is sent under this id.
                        GTConfig.instance().setLoginUserId(outData.getString("id"));
                        finish();
                    } else {
                        // A refused login keeps the typed values for another try.
                        Toast.makeText(LoginActivity.this, outResult.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReqFailed(String errorMsg) {
                Toast.makeText(LoginActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
