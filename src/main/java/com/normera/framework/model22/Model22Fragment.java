/*
 * Shows one day's bill records in a list, with that day's income and expense totals and the record
 * count. The selected date string is the shared key: it starts as today, can be replaced from a
 * calendar dialog or from the result of the activity opened by rl_btn, and every reload queries
 * the DAO by it. getAllData refills the list and calls getPrice, which sets the totals and their
 * visibility and finishes with isShowPriceView so the hide toggle wins. Deleting one item or a
 * whole day writes to the DAO first, then recounts from a fresh query.
 */
package com.normera.framework.model22;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.normera.framework.MainActivity;
import com.normera.framework.R;
import com.normera.framework.fragment.BaseFragment;
import com.normera.framework.httpModel.HttpPresenter;
import com.normera.framework.model22.activity.Model22_Main_Activity;
import com.normera.framework.model22.adapter.Model22_bills_adapter;
import com.normera.framework.model22.greendao.bean.entity.Model22_Bills_Entity;
import com.normera.framework.model22.greendao.dao.Model22_Bills_Dao;
import com.normera.framework.model22.utils.SwipeMenuLayout;
import com.normera.framework.model22.widget.calendar.Model22_Custom_Calendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Model22Fragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.rl_item1)
    SwipeMenuLayout rl_item1;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_expend_no)
    TextView tv_expend_no;
    @BindView(R.id.tv_expend)
    TextView tv_expend;
    @BindView(R.id.tv_income_no)
    TextView tv_income_no;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.iv_yj_on)
    ImageView iv_yj_on;
    @BindView(R.id.tv_expend_gone)
    TextView tv_expend_gone;
    @BindView(R.id.tv_income_gone)
    TextView tv_income_gone;
    @BindView(R.id.tv_count)
    TextView tv_count;
    /**
     * Built in initRecyclerView; it must exist before getAllData notifies it.
     */
    private Model22_bills_adapter model22_bills_adapter;
    public HttpPresenter httpPresenter=new HttpPresenter();
    /**
     * The list instance handed to the adapter; reloads clear and refill it in place rather than
     * assigning a new list.
     */
    private List<Model22_Bills_Entity> model22_bills_entitys=new ArrayList<>();
    //当前选中日期
    private String date;
    /**
     * Running totals rebuilt from zero on every getPrice call; type 0 feeds income and any other
     * type feeds expense.
     */
    private double expendPrice;
    private double incomePrice;

    @Override
    public boolean showTabBar() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.model22_frag_model;
    }

    @Override
    public void initView(View v, LayoutInflater inflater) {
        super.initView(v, inflater);
        // Setup runs only when the fragment sits in the frag_main container; otherwise nothing
        // below runs and the adapter stays null.
        if (getId() != R.id.frag_main) return;
        MainActivity.getApp().updateCurrentTab(this);
        setHomeTitle("记账本");
        MainActivity.hideBack(true);
        // Order matters: date must be set before the query, and the adapter must exist before
        // getAllData notifies it.
        getDate();
        initRecyclerView();
        getAllData();
    }

    //获取系统当前时间设置到记录上
    private void getDate() {
        // Formats the current time as year/month/day with slashes; this same string is the DAO
        // query key.
        date = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis()));
        tv_date.setText(date);
    }

    //初始化记录列表
    private void initRecyclerView() {
         model22_bills_adapter = new Model22_bills_adapter(model22_bills_entitys);
        rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        model22_bills_adapter.bindToRecyclerView(rv_content);
        // Layout the adapter shows when the list is empty, for example after a day is cleared.
        model22_bills_adapter.setEmptyView(R.layout.model22_bills_empty);
        rv_content.setAdapter(model22_bills_adapter);
        model22_bills_adapter.setListener(new Model22_bills_adapter.Listener() {
            @Override
            public void click(Model22_Bills_Entity entity, int position) {
                // The database is updated first, then the in-memory list and a single-row removal
                // at the position the listener reports.
                Model22_Bills_Dao.delete(entity);
                model22_bills_entitys.remove(position);
                model22_bills_adapter.notifyItemRemoved(position);
                // Totals and count come from a fresh query by date rather than from the list, so
                // they reflect what is stored.
                List<Model22_Bills_Entity> model22_bills_entitys= Model22_Bills_Dao.query(date);
                getPrice(model22_bills_entitys);
            }
        });
    }

    //获取数据库记录数据
    private void getAllData(){
      // Fresh records for the current date replace the list contents in place.
      List<Model22_Bills_Entity>model22_bills_entitys= Model22_Bills_Dao.query(date);
        this.model22_bills_entitys.clear();
        this.model22_bills_entitys.addAll(model22_bills_entitys);
        model22_bills_adapter.notifyDataSetChanged();
        getPrice(model22_bills_entitys);
        tv_count.setText("（"+model22_bills_entitys.size()+"笔）");
        tv_date.setText(date);
    }

    /**
     * 计算当前日期收入和支出的总值
     */
    public void getPrice(List<Model22_Bills_Entity> model22_bills_entitys){
        // The count reads like （3笔） for three records.
        tv_count.setText("（"+model22_bills_entitys.size()+"笔）");
        expendPrice=0.0d;
        incomePrice=0.0d;
        // With no records, both "no value" labels show and the amount labels hide.
        if(model22_bills_entitys.size()!=0) {
            tv_expend_no.setVisibility(View.GONE);
            tv_expend.setVisibility(View.VISIBLE);
            tv_income_no.setVisibility(View.GONE);
            tv_income.setVisibility(View.VISIBLE);
            // Example: a type 0 record priced "12.5" and a type 1 record priced "3" give income
            // 12.50 and expense 3.00. An empty price adds nothing, and a non-numeric price throws
            // NumberFormatException.
            for (Model22_Bills_Entity model22_bills_entity : model22_bills_entitys) {
                if (model22_bills_entity.getType() == 0) {
                    if(TextUtils.isEmpty(model22_bills_entity.getPrice())) incomePrice += 0d;
                    else  incomePrice += Double.valueOf(model22_bills_entity.getPrice());
                } else {
                    if(TextUtils.isEmpty(model22_bills_entity.getPrice())) incomePrice += 0d;
                    else  expendPrice+= Double.valueOf(model22_bills_entity.getPrice());
                }
            }
            // A side that sums to exactly zero shows its "no value" label instead of 0.00, even
            // when records exist.
            if(incomePrice==0){
                tv_income_no.setVisibility(View.VISIBLE);
                tv_income.setVisibility(View.GONE);
            }else{
                tv_income_no.setVisibility(View.GONE);
                tv_income.setVisibility(View.VISIBLE);
            }
            if(expendPrice==0){
                tv_expend_no.setVisibility(View.VISIBLE);
                tv_expend.setVisibility(View.GONE);
            }else{
                tv_expend_no.setVisibility(View.GONE);
                tv_expend.setVisibility(View.VISIBLE);
            }
            // Two decimals, formatted in the default locale.
            tv_expend.setText(String.format("%.2f",expendPrice));
            tv_income.setText(String.format("%.2f",incomePrice));
        }else{
            tv_expend.setVisibility(View.GONE);
            tv_expend_no.setVisibility(View.VISIBLE);
            tv_income_no.setVisibility(View.VISIBLE);
            tv_income.setVisibility(View.GONE);
        }
        // Runs last so the hidden state overrides the visibility chosen above.
        isShowPriceView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 1001 that comes back with result 1001 is handled; its "date"
        // extra becomes the current date before the reload.
        if(requestCode==1001&&resultCode==1001){
            date=data.getStringExtra("date");
            getAllData();
        }
    }

    @OnClick({R.id.iv_yj_on,R.id.iv_calendar,R.id.btnDelete,R.id.tv_date,R.id.rl_btn})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_yj_on:
                selectShowPrice();
                break;
            case R.id.iv_calendar:
                // Picking a day switches the date and reloads; tv_date below opens the same
                // dialog.
                new Model22_Custom_Calendar(getContext()).setListener(new Model22_Custom_Calendar.Listener() {
                    @Override
                    public void setDate(String settedData) {
                        date = settedData;
                        getAllData();
                    }
                }).show();
                break;
            case R.id.tv_date:
                new Model22_Custom_Calendar(getContext()).setListener(new Model22_Custom_Calendar.Listener() {
                    @Override
                    public void setDate(String settedData) {
                        date = settedData;
                        getAllData();
                    }
                }).show();
                break;
            case R.id.btnDelete:
                // Clears the screen and closes the swipe menu, then asks the DAO to delete by the
                // current date and reloads from a new query.
                model22_bills_entitys.clear();
                model22_bills_adapter.notifyDataSetChanged();
                rl_item1.smoothClose();
                Model22_Bills_Dao.deleteDate(date);
                getAllData();
                break;
            case R.id.rl_btn:
                Intent intent=new Intent(getContext(),Model22_Main_Activity.class);
                // The current date goes out as the "date" extra; code 1001 ties the reply to
                // onActivityResult.
                intent.putExtra("date",date);
                startActivityForResult(intent,1001);
                break;
        }
    }

    /**
     * Toggles the hide state held in iv_yj_on's selected flag. Turning it off makes every amount
     * view visible, then getPrice re-queries and settles which ones stay; turning it on shows only
     * the masked labels.
     */
    public void selectShowPrice(){
        if (iv_yj_on.isSelected()){
            iv_yj_on.setSelected(false);
            tv_expend_gone.setVisibility(View.GONE);
            tv_income_gone.setVisibility(View.GONE);
            tv_expend_no.setVisibility(View.VISIBLE);
            tv_income_no.setVisibility(View.VISIBLE);
            tv_expend.setVisibility(View.VISIBLE);
            tv_income.setVisibility(View.VISIBLE);
            List<Model22_Bills_Entity> model22_bills_entitys= Model22_Bills_Dao.query(date);
            getPrice(model22_bills_entitys);
        }else{
            iv_yj_on.setSelected(true);
            tv_expend_gone.setVisibility(View.VISIBLE);
            tv_income_gone.setVisibility(View.VISIBLE);
            tv_expend_no.setVisibility(View.GONE);
            tv_income_no.setVisibility(View.GONE);
            tv_expend.setVisibility(View.GONE);
            tv_income.setVisibility(View.GONE);
        }
    }
    //判断当前选择是否显示明细或者隐藏明细
    private void isShowPriceView() {
        if(iv_yj_on.isSelected()){
            tv_expend_no.setVisibility(View.GONE);
            tv_expend.setVisibility(View.GONE);
            tv_expend_gone.setVisibility(View.VISIBLE);
            tv_income_no.setVisibility(View.GONE);
            tv_income.setVisibility(View.GONE);
            tv_income_gone.setVisibility(View.VISIBLE);
        }
    }
}
