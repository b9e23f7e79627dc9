/*
 * Form for adding one ledger entry. initView reads type and date from the arguments given through
 * setBundle, and shows the first category and first account from the matching string arrays.
 * Tapping either field opens Model22_SelectActivity for a result, and onActivityResult writes the
 * picked text back. save checks the amount, inserts a Model22_Bills_Entity through
 * Model22_Bills_Dao and hands the date to the host activity. setBundle must run before initView,
 * which reads getArguments directly.
 */
package com.normera.framework.model22.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.normera.framework.R;
import com.normera.framework.fragment.BaseFragment;
import com.normera.framework.model22.activity.Model22_Main_Activity;
import com.normera.framework.model22.activity.Model22_SelectActivity;
import com.normera.framework.model22.greendao.bean.entity.Model22_Bills_Entity;
import com.normera.framework.model22.greendao.dao.Model22_Bills_Dao;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 记一笔的表单。bundle 带 type（1 支出，0 收入）和 date；类别和账户经 Model22_SelectActivity
 * 选择，填金额后保存到这一天。
 */
public class Model22_fragment_zc extends BaseFragment implements View.OnClickListener {
    private static final int CODE_CLASSIFY = 101;
    private static final int CODE_ACCOUNT = 102;
    private TextView tv_classify;
    private TextView tv_account;
    private EditText et_price;
    private int type;
    private String date;

    public void setBundle(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    public int getLayout() {
        return R.layout.model22_fragment_zc;
    }

    @Override
    public void initView(View v, LayoutInflater inflater) {
        super.initView(v, inflater);
        // getInt returns 0 when "type" is absent, which makes this an income form.
        type = getArguments().getInt("type");
        date = getArguments().getString("date");
        tv_classify = v.findViewById(R.id.tv_classify);
        tv_account = v.findViewById(R.id.tv_account);
        et_price = v.findViewById(R.id.et_price);
        //默认选中各自的第一项，和选择页默认标出的一致
        tv_classify.setText(getClassifys().get(0));
        tv_account.setText(getAccounts().get(0));
        tv_classify.setOnClickListener(this);
        tv_account.setOnClickListener(this);
        v.findViewById(R.id.tv_save).setOnClickListener(this);
    }

    private ArrayList<String> getClassifys() {
        // 0 selects the income categories, and any other type uses the expense list, in line with
        // the entity's type rule.
        int id = type == 0 ? R.array.model22_income_classify : R.array.model22_expend_classify;
        // A fresh ArrayList on each call, since putStringArrayListExtra takes an ArrayList.
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(id)));
    }

    private ArrayList<String> getAccounts() {
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.model22_account)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_classify:
                select(getClassifys(), "选择类别", CODE_CLASSIFY);
                break;
            case R.id.tv_account:
                select(getAccounts(), "选择账户", CODE_ACCOUNT);
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    //选择页把选中项放在 "title"，并以传入的 code 作结果码返回
    private void select(ArrayList<String> strs, String title, int code) {
        Intent intent = new Intent(getContext(), Model22_SelectActivity.class);
        intent.putStringArrayListExtra("strs", strs);
        intent.putExtra("title", title);
        intent.putExtra("code", code);
        // The code is sent both as the request code and as an extra, so the picker can return it
        // as its result code.
        startActivityForResult(intent, code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code equal to the request code is used, so RESULT_CANCELED (0) and any
        // other code leave the fields unchanged.
        if (resultCode != requestCode) return;
        String title = data.getStringExtra("title");
        // Leaving the picker without a tap returns its first string; only an empty picker returns
        // no title, and then the choice shown stays.
        if (title == null) return;
        if (requestCode == CODE_CLASSIFY) {
            tv_classify.setText(title);
        } else if (requestCode == CODE_ACCOUNT) {
            tv_account.setText(title);
        }
    }

    //保存这一笔并把日期交回账单页；金额为空或不是数字不保存
    private void save() {
        String price = et_price.getText().toString();
        try {
            Double.valueOf(price); // the page reads each stored price as a number
        } catch (NumberFormatException e) {
            // For example, "abc" or "12.5.3" becomes empty and is rejected below. Accepted text
            // such as "12.50" is stored exactly as typed.
            price = "";
        }
        if (TextUtils.isEmpty(price)) {
            showToast("请输入金额");
            return;
        }
        // A null id lets greenDAO assign the next autoincrement key, and category and account are
        // stored as their displayed text.
        Model22_Bills_Dao.insert(new Model22_Bills_Entity(null, tv_classify.getText().toString(),
                tv_account.getText().toString(), type, price, date));
        ((Model22_Main_Activity) getActivity()).setCompile(date);
    }
}
