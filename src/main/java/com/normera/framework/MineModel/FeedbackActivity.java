/*
 * Checks the typed feedback and posts it through HttpPresenter, with the platform "android" and
 * the user id held in GTConfig. It then shows the server's message. The reply is read as JSON with
 * code and message fields. The screen finishes only on code 200 and otherwise stays open for
 * another try. When the request itself fails, the callback's error text is shown.
 */
package com.normera.framework.MineModel;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.normera.framework.R;
import com.normera.framework.app.BaseActivity;
import com.normera.framework.app.GTConfig;
import com.normera.framework.httpModel.HttpPresenter;
import com.normera.framework.httpModel.ReqCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the text typed as feedback (getFeedbackInterface) under the logged-in user's id; once it
 * is taken the screen closes.
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_feedback;

    public HttpPresenter httpPresenter = new HttpPresenter();

    @Override
    protected int getLayoutView() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initLayoutView() {
        et_feedback = findViewById(R.id.et_feedback);
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);
    }

    @Override
    protected void initViewData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.btn_send:
                send();
                break;
        }
    }

    private void send() {
        // Trimmed so that text of only spaces counts as empty and is not sent.
        String content = et_feedback.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // The id is the one LoginActivity stored in GTConfig on login. It is null before any
        // login.
        httpPresenter.getFeedbackInterface(this, "android", content, GTConfig.instance().getLoginUserId(), new ReqCallBack<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                try {
                    // result is the reply body as a string. A body that is not JSON, or that lacks
                    // message or code, lands in the catch and is only logged, and the screen stays
                    // open.
                    JSONObject outResult = new JSONObject(result.toString());
                    // Shown whatever the code, so a refusal is explained as well.
                    Toast.makeText(FeedbackActivity.this, outResult.getString("message"), Toast.LENGTH_SHORT).show();
                    if (outResult.getInt("code") == 200) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReqFailed(String errorMsg) {
                Toast.makeText(FeedbackActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
