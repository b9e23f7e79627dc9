package com.normera.framework.model22.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.normera.framework.R;
import com.normera.framework.app.BaseActivity;
import com.normera.framework.model22.adapter.Model22_Select_Adapter;

import java.util.ArrayList;

/**
 * Shows the strings passed in "strs" as a 3-column grid. Returns the picked one under "title",
 * with the result code the caller passed as "code".
 */
public class Model22_SelectActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    private Model22_Select_Adapter model22_select_adapter;
    private ArrayList<String> strs;
    private int resultCode;
    private String title;

    @Override
    protected int getLayoutView() {
        return R.layout.model22_classify;
    }

    @Override
    protected void initLayoutView() {

    }

    @Override
    protected void initViewData() {
        Intent intent = getIntent();
        // Defaults to 0 when "code" is absent, which equals Activity.RESULT_CANCELED.
        resultCode = intent.getIntExtra("code", 0);
        // This local value only fills the heading. The field title starts as the first string, the
        // cell drawn as selected, so leaving without a tap returns that one under "title".
        String heading = intent.getStringExtra("title");
        strs = intent.getStringArrayListExtra("strs");
        this.title = strs.isEmpty() ? null : strs.get(0);
        initView(heading);
        initRecyclerView(strs);
        // Must come after initRecyclerView, because it dereferences model22_select_adapter.
        listener();
    }

    private void listener() {
        model22_select_adapter.setListener(new Model22_Select_Adapter.Listener() {
            @Override
            public void click(String item, RelativeLayout rlSelect, ImageView ivSelect, TextView tvTitle) {
                // Every shown cell is reset before the tapped one is marked, so only one cell looks
                // selected; a cell not laid out has no view here and is styled when it is bound.
                // Relies on strs being the same list the adapter shows.
                for (int i = 0; i < strs.size(); i++) {
                    RelativeLayout itemLayout = (RelativeLayout) model22_select_adapter.getViewByPosition(i, R.id.rl_select);
                    if (itemLayout == null) continue;
                    itemLayout.setSelected(false);
                    TextView itemTitle = (TextView) model22_select_adapter.getViewByPosition(i, R.id.tv_title);
                    itemTitle.setTextColor(getResources().getColor(R.color.color_model22_unselect));
                    ImageView itemSelect = (ImageView) model22_select_adapter.getViewByPosition(i, R.id.iv_select);
                    itemSelect.setVisibility(View.GONE);
                }
                ivSelect.setVisibility(View.VISIBLE);
                tvTitle.setTextColor(getResources().getColor(R.color.color_model22_select));
                rlSelect.setSelected(true);
                Model22_SelectActivity.this.title = item;
            }
        });
    }

    private void initRecyclerView(ArrayList<String> strs) {
        rv_content.setLayoutManager(new GridLayoutManager(this, 3));
        model22_select_adapter = new Model22_Select_Adapter(strs);
        // Gives the adapter its RecyclerView, which getViewByPosition in listener() needs.
        model22_select_adapter.bindToRecyclerView(rv_content);

        rv_content.setAdapter(model22_select_adapter);
    }

    private void initView(String title) {
        tv_title.setText(title);
    }

    @OnClick({R.id.iv_btn_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_btn_back) {
            compileResult(resultCode);
        }
    }

    /**
     * The hardware back key takes the same path as the back button, so the caller always gets
     * resultCode and the current choice.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            compileResult(resultCode);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Returns the field title, which is the chosen item (the first until a tap), not the heading
     * text.
     */
    public void compileResult(int code) {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        setResult(code, intent);
        finish();
    }
}
