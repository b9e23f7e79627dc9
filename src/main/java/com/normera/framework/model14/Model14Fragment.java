/*
 * Shows a currency converter screen with up to five fixed rows, each a swipe row holding one
 * currency and its amount, plus an advertisement image at the top. On start it loads an ad and one
 * bank's rate list. Rates of zero are dropped, a 人民币 entry with rate 1 is put first, the first two
 * rates fill rows two and three, and the remaining rates go into a pool of unselected currencies.
 * mSelectList is the ordered selection that every render, delete, replace and move-to-top reads
 * and changes. mClonMap is the pool handed to the currency search screen, whose result comes back
 * through onActivityResult with request code 1. Only a 人民币 row can take focus; typing there runs
 * FormatNumTextWatch, which trims the input, stores it as that row's price and converts every
 * other row as 100 / chaoIn times the amount, while the shared temp string stops a field's own
 * setText from looping.
 */
package com.normera.framework.model14;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.framework.MainActivity;
import com.normera.framework.R;
import com.normera.framework.app.GTConfig;
import com.normera.framework.datamodel.DataItemDetail;
import com.normera.framework.datamodel.DataItemResult;
import com.normera.framework.datamodel.JsonUtil;
import com.normera.framework.fragment.BaseFragment;
import com.normera.framework.httpModel.HttpPresenter;
import com.normera.framework.httpModel.ReqCallBack;
import com.normera.framework.model14.datamodel.BankData;
import com.normera.framework.model14.util.LastInputEditText;
import com.normera.framework.model14.util.SwipeMenuLayout;
import com.normera.framework.util.Logger;
import com.normera.framework.webviewmodel.WebPageActivity;

import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment behind the converter screen. The five rows are addressed by slot index 0–4 throughout,
 * so row n+1 always renders mSelectList.get(n), and each watcher, focus listener and menu button
 * is tied to one fixed slot.
 */
public class Model14Fragment extends BaseFragment {
    ImageView ivAdd;
    ImageView iv_top_ad;
    TextView tvAdd;
    ImageView ivCurrency1;
    TextView tvAbbreviations1;
    /**
     * Amount fields for slots 0–4. setInputNumber makes a field focusable only while it shows 人民币,
     * and a field's watcher is attached only while that field has focus.
     */
    LastInputEditText tvInputNumber1;
    TextView tvCurrencyName1;
    ImageView ivCurrency2;
    TextView tvAbbreviations2;
    LastInputEditText tvInputNumber2;
    TextView tvCurrencyName2;
    ImageView ivCurrency3;
    TextView tvAbbreviations3;
    LastInputEditText tvInputNumber3;
    TextView tvCurrencyName3;
    ImageView ivCurrency4;
    TextView tvAbbreviations4;
    LastInputEditText tvInputNumber4;
    TextView tvCurrencyName4;
    ImageView ivCurrency5;
    TextView tvAbbreviations5;
    LastInputEditText tvInputNumber5;
    TextView tvCurrencyName5;
    RelativeLayout rlInputNumber2;
    LinearLayout ll_content;
    ImageView btnDelete1;
    ImageView btnReplace1;
    ImageView btnTop1;
    ImageView btnDelete2;
    ImageView btnReplace2;
    ImageView btnTop2;
    ImageView btnDelete3;
    ImageView btnReplace3;
    ImageView btnTop3;
    ImageView btnDelete4;
    ImageView btnReplace4;
    ImageView btnTop4;
    ImageView btnDelete5;
    ImageView btnReplace5;
    ImageView btnTop5;
    /**
     * Swipe rows for slots 0–4. reflushData shows as many of them as mSelectList has entries, and
     * each menu button closes its own row with smoothClose after it acts.
     */
    SwipeMenuLayout rlItem1;
    SwipeMenuLayout rlItem2;
    SwipeMenuLayout rlItem3;
    SwipeMenuLayout rlItem4;
    SwipeMenuLayout rlItem5;

    RelativeLayout rl_add;
    RelativeLayout rl_inputNumber1;
    RelativeLayout rl_inputNumber5;


    /**
     * Filled from the ad response's data object by JsonUtil; its imageUrl decides whether the
     * banner is shown, and its rewardUrl decides where a tap on the banner goes.
     */
    private DataItemDetail adItem = new DataItemDetail();
    private DataItemResult articleItemResult = new DataItemResult();
    private String rewardUrl; // 广告链接跳转
    /**
     * Bank whose rates getExchangerateList fetches; the same id is also stored on the 人民币 bean
     * built in getAllData.
     */
    public String  bankId="1168451641511383041";
    /**
     * Always two decimals with a point, in any locale, and no grouping, so Double.parseDouble can
     * read the output back.
     * Rounding is DecimalFormat's default half-even: 15.3846 gives "15.38".
     */
    DecimalFormat df  = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US)); // 格式化数字
    public HttpPresenter httpPresenter = new HttpPresenter();
    /**
     * Ordered selection; the list index is the row slot 0–4, and index 0 is the top row.
     */
    private List<BankData.SearchBean> mSelectList =new ArrayList<>();
    /**
     * Every rate left after zero rates are removed, refilled on each successful load; unlike the
     * pool, it also holds the two currencies placed in rows two and three.
     */
    private List<BankData.SearchBean> mList =new ArrayList<>();
    /**
     * Keyed by id and filled with the three initial picks in getAllData, then cleared on the next
     * load; the add, delete and replace paths change mSelectList without updating this map.
     */
    Map<String, BankData.SearchBean> mSelectMap = new HashMap();//已经选中的模型
    /**
     * Currencies not in the selection, keyed by id, so putting one twice keeps a single entry.
     * Delete and replace put beans back here, and the add path rebuilds it from the search
     * screen's noSelectData. As a HashMap it does not keep server order, so the list sent to the
     * search screen comes out in hash order.
     */
    Map<String, BankData.SearchBean> mClonMap =new HashMap();// clone的原始模型链表集合
    /**
     * Base amount, in yuan, put in the 人民币 row whenever a new selection or replacement is
     * applied; every other row is converted from it.
     */
    private int defaultPrice=100;
    /**
     * Slot index of the field being edited, set by that field's focus listener; -1 until a field
     * first gains focus. afterTextChanged stores the typed amount on this slot's bean and converts
     * every other slot from it.
     */
    public int  position=-1 ;

    @Override
    public int getLayout() {
        return R.layout.model14_frag_model14;
    }


    @Override
    public boolean showTabBar() {
        return true;
    }

    private String mItem;

    /**
     * Starts the ad and rate requests before the views are looked up, yet both callbacks write
     * into those views, so the callbacks need to run after this method has bound them.
     * initRecyclerView must come after the lookups, since it attaches listeners to the bound views
     * and builds the watchers from the amount fields.
     */
    @Override
    public void initView(View view, LayoutInflater inflater) {
        super.initView(view, inflater);
        MainActivity.getApp().updateCurrentTab(this);
        setHomeTitle("汇率换算");
        MainActivity.hideBack(true);

        //广告请求数据
        getAdUrl(0);

        getAllData();

        ll_content = view.findViewById(R.id.ll_content);
        iv_top_ad = view.findViewById(R.id.iv_top_ad);
        rl_add = view.findViewById(R.id.rl_add);
        ivCurrency1 = view.findViewById(R.id.iv_currency1);
        tvAbbreviations1 = view.findViewById(R.id.tv_abbreviations1);
        tvInputNumber1 = view.findViewById(R.id.tv_inputNumber1);
        tvCurrencyName1 = view.findViewById(R.id.tv_currencyName1);
        rlItem1 = view.findViewById(R.id.rl_item1);
        ivCurrency2 = view.findViewById(R.id.iv_currency2);
        tvAbbreviations2 = view.findViewById(R.id.tv_abbreviations2);
        tvInputNumber2 = view.findViewById(R.id.tv_inputNumber2);
        tvCurrencyName2 = view.findViewById(R.id.tv_currencyName2);

        rlItem2 = view.findViewById(R.id.rl_item2);
        ivCurrency3 = view.findViewById(R.id.iv_currency3);
        tvAbbreviations3 = view.findViewById(R.id.tv_abbreviations3);
        tvInputNumber3 = view.findViewById(R.id.tv_inputNumber3);
        tvCurrencyName3 = view.findViewById(R.id.tv_currencyName3);

        rlItem3 = view.findViewById(R.id.rl_item3);
        ivCurrency4 = view.findViewById(R.id.iv_currency4);
        tvAbbreviations4 = view.findViewById(R.id.tv_abbreviations4);
        tvInputNumber4 = view.findViewById(R.id.tv_inputNumber4);
        tvCurrencyName4 = view.findViewById(R.id.tv_currencyName4);

        rlItem4 = view.findViewById(R.id.rl_item4);
        ivCurrency5 = view.findViewById(R.id.iv_currency5);
        tvAbbreviations5 = view.findViewById(R.id.tv_abbreviations5);
        tvInputNumber5 = view.findViewById(R.id.tv_inputNumber5);
        tvCurrencyName5 = view.findViewById(R.id.tv_currencyName5);

        rlItem5 = view.findViewById(R.id.rl_item5);
        rl_inputNumber5 = view.findViewById(R.id.rl_inputNumber5);
        rl_inputNumber1 = view.findViewById(R.id.rl_inputNumber1);
        ivAdd = view.findViewById(R.id.iv_add);
        tvAdd = view.findViewById(R.id.tv_add);


        btnDelete1 = view.findViewById(R.id.btnDelete1);
        btnReplace1 = view.findViewById(R.id.btnReplace1);
        btnTop1 = view.findViewById(R.id.btnTop1);

        rlInputNumber2 = view.findViewById(R.id.rl_inputNumber2);
        btnDelete2 = view.findViewById(R.id.btnDelete2);
        btnReplace2 = view.findViewById(R.id.btnReplace2);
        btnTop2 = view.findViewById(R.id.btnTop2);

        btnDelete3 = view.findViewById(R.id.btnDelete3);
        btnReplace3 = view.findViewById(R.id.btnReplace3);
        btnTop3 = view.findViewById(R.id.btnTop3);

        btnDelete4 = view.findViewById(R.id.btnDelete4);
        btnReplace4 = view.findViewById(R.id.btnReplace4);
        btnTop4 = view.findViewById(R.id.btnTop4);

        btnDelete5 = view.findViewById(R.id.btnDelete5);
        btnReplace5 = view.findViewById(R.id.btnReplace5);
        btnTop5 = view.findViewById(R.id.btnTop5);
        initRecyclerView();
        Logger.w("---initView");
        // A tap does nothing until an ad response has supplied a non-empty rewardUrl. It then
        // opens WebPageActivity with a DataItemDetail that carries the title 详情 and the URL under
        // GTConfig's keys, passed as the mItem extra.
        iv_top_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(rewardUrl)) return;
                //点击广告的跳转(得到广告对应Detail)
                DataItemDetail item = new DataItemDetail();
                item.setStringValue(GTConfig.CONFIG_TYPE_TITLE_TAG, "详情");
                item.setStringValue(GTConfig.CONFIG_TYPE_TYPE_URL_TAG, rewardUrl);
                Intent intent = new Intent(getActivity(), WebPageActivity.class);
                intent.putExtra("mItem", item);
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.w("---onStart");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or any other request code is ignored and leaves the screen as it was.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The prices may be reset below, so the next amount typed is converted even if it
            // equals the last one.
            temp = "";
            //选择币种返回的数据
            String resultData = data.getStringExtra("selectData");
            String noSelectData = data.getStringExtra("noSelectData");
            String backReplaceData = data.getStringExtra("backReplaceData");
            String replaceLabel = data.getStringExtra("replaceLabel");
            Logger.w("跳转回来获取到选中数据=="+resultData);
            Logger.w("跳转回来获取没有选中到数据=="+noSelectData);
            if (!TextUtils.isEmpty(resultData)) {
                Logger.w("跳转回来获取到数据");
                //每次点击添加的加载数据，都清空界面，添加数据。
                Type listType = new TypeToken<ArrayList<BankData.SearchBean> >() {
                }.getType();
                //每次添加也需要更新多选集合，已经选择哪几个币种
                List<BankData.SearchBean> beans = new Gson().fromJson(resultData, listType);
                mSelectList.clear();
                mSelectList.addAll(beans);
                //根据已经选择的币种，加载界面布局
                reflushData(mSelectList);
                //初始化数据展示
                for (int i = 0; i < mSelectList.size(); i++) {
                    BankData.SearchBean searchBean = mSelectList.get(i);
                    // Slot 0 is also given the highlight colour and every other row plain white;
                    // apart from that, the price rule matches the else branch.
                    if (i == 0) {
                        rlItem1.setBackgroundColor(Color.parseColor("#F9FAFC"));
                        rlItem2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        rlItem3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        rlItem4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        rlItem5.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        // 人民币 is the base amount (defaultPrice) in whichever row it stands; every
                        // other currency, in this row too, is converted from it.
                        searchBean.price = "人民币".equals(searchBean.currencyName) ? defaultPrice
                                : Double.parseDouble(df.format((100.0 / searchBean.chaoIn) * defaultPrice));
                    } else {
                        // Example with rate 88.5: (100.0 / 88.5) * 100 = 112.9943..., which df
                        // formats as "112.99" and parseDouble stores as 112.99; the 人民币 slot gets
                        // 100.
                        double number = "人民币".equals(searchBean.currencyName) ? defaultPrice
                                : (100.0 / searchBean.chaoIn) * defaultPrice;
                        Logger.w("bean=" + searchBean.toString());
                        Logger.w("bean.chaoIn=" + searchBean.chaoIn);
                        String format = df.format(number);
                        Logger.w("format=" + format+",,number="+number);
                        searchBean.price = Double.parseDouble(format.trim());
                    }
                    setInputNumber(i, searchBean);
                }
                ll_content.invalidate();
            }

            if (!TextUtils.isEmpty(noSelectData)) {
                Type listType = new TypeToken<ArrayList<BankData.SearchBean>>() {
                }.getType();
                List<BankData.SearchBean> beans = new Gson().fromJson(noSelectData, listType);
                //已经选中币种，返回剩余的数据就不一样了，mClonMap中需要移出选中的币种，mSelectMap 需要按照已经选中的币种重新添加币种列表是顺序的
                mClonMap.clear();
                if (beans != null && beans.size() > 0) {
                    for (int i = 0; i < beans.size(); i++) {
                        BankData.SearchBean searchBean = beans.get(i);
                        mClonMap.put(searchBean.id,searchBean);
                    }
                }else{
                    Logger.w("返回剩余的数据为空");
                }
            }
            if (!TextUtils.isEmpty(backReplaceData)) {
                //得到需要替换的币种
                BankData.SearchBean replaceBean = new Gson().fromJson(backReplaceData, BankData.SearchBean.class);
                //根据替换的币种的位置，重置mSelectList
                if (!TextUtils.isEmpty(replaceLabel)) {
                    // replaceLabel is the slot string sent by a replace button, "0" to "4"; it
                    // must name an existing slot, because get and set below use it as a list
                    // index.
                    int replaceLabelPosition = Integer.parseInt(replaceLabel);
                    BankData.SearchBean bean = mSelectList.get(replaceLabelPosition);
                    Logger.w("replaceBean=" + replaceBean.toString());

                    // The incoming currency leaves the pool and the displaced one goes back into
                    // it, so the swap keeps the pool and the selection apart.
                    mClonMap.remove(replaceBean.id);//需要替换的币种就从地址去除
                    mClonMap.put(bean.id,bean);//被替换币种加入

                    mSelectList.set(replaceLabelPosition, replaceBean);
                    Logger.w("replaceBean-mSelectList=" + mSelectList.toString());
                    // As in the add path, all prices are recomputed from defaultPrice yuan, so any
                    // amount typed earlier is discarded.
                    for (int i = 0; i < mSelectList.size(); i++) {
                        BankData.SearchBean searchBean = mSelectList.get(i);
                        if ("人民币".equals(searchBean.currencyName)) {
                            searchBean.price=defaultPrice;
                        } else {
                            searchBean.price = Double.parseDouble(df.format((100.0 / searchBean.chaoIn) * defaultPrice));
                        }
                        setInputNumber(i, searchBean);
                        ll_content.invalidate();
                    }
                }
            }else{
                Logger.w("backReplaceData返回没有数据");
            }
        }


    }

    /**
     * 添加、输入框及侧滑菜单按钮的监听初始化
     */
    private void initRecyclerView() {
        // Sends the current selection as select and the pool as mItem, both as JSON, and waits for
        // request code 1. Clearing focus on every field also runs the focused field's focus-loss
        // branch, which detaches its watcher before the selection is replaced.
        rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Collection<BankData.SearchBean> values = mClonMap.values();
                Intent intent = new Intent(getActivity(), SearchsCurrencyActivity.class);
                intent.putExtra("select", new Gson().toJson(mSelectList));
                intent.putExtra("mItem", new Gson().toJson(values));
                Logger.w("mItem=" + new Gson().toJson(values));
                startActivityForResult(intent, 1);
                //点击添加界面的时候，需要 关闭已经暗开的侧滑菜单，退出输入界面
                rlItem1.smoothClose();
                rlItem2.smoothClose();
                rlItem3.smoothClose();
                rlItem4.smoothClose();
                rlItem5.smoothClose();
                tvInputNumber1.clearFocus();
                tvInputNumber2.clearFocus();
                tvInputNumber3.clearFocus();
                tvInputNumber4.clearFocus();
                tvInputNumber5.clearFocus();
            }
        });



        // One watcher per field; the first argument is the field it formats and reads. Conversions
        // are written to the other rows through the fragment's field references, chosen by slot
        // index. The watchers are only built here; the focus listeners attach and detach them.
        textWatch1 = new FormatNumTextWatch(tvInputNumber1, tvInputNumber2, tvInputNumber3,tvInputNumber4,tvInputNumber5);
        textWatch2 = new FormatNumTextWatch(tvInputNumber2, tvInputNumber1, tvInputNumber3,tvInputNumber4,tvInputNumber5);
        textWatch3 = new FormatNumTextWatch(tvInputNumber3, tvInputNumber1, tvInputNumber2,tvInputNumber4,tvInputNumber5);
        textWatch4 = new FormatNumTextWatch(tvInputNumber4, tvInputNumber1, tvInputNumber2,tvInputNumber3,tvInputNumber5);
        textWatch5 = new FormatNumTextWatch(tvInputNumber5, tvInputNumber1, tvInputNumber2,tvInputNumber3,tvInputNumber4);


        //外汇换算，编辑界面加进去编辑监听，去掉输入数字的时候，格式化问题。
        tvInputNumber1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (rlItem1==null) return;
                    rlItem1.setBackgroundColor(Color.parseColor("#F9FAFC"));
                    rlItem2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    rlItem3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    rlItem4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    rlItem5.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tvInputNumber1.setText("");
                    tvInputNumber1.addTextChangedListener(textWatch1);
                    //需要remove以下，其他编辑框的监听器，不然在清空内容后，会一直触发到其他编辑框的监听事件
                    tvInputNumber3.removeTextChangedListener(textWatch3);
                    tvInputNumber2.removeTextChangedListener(textWatch2);
                    tvInputNumber4.removeTextChangedListener(textWatch4);
                    tvInputNumber5.removeTextChangedListener(textWatch5);
                    position = 0;
                } else {
                    if (rlItem1!=null)  rlItem1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    if (tvInputNumber1!=null)  tvInputNumber1.removeTextChangedListener(textWatch1);
                }
            }
        });

        // Same steps as the first field, for slot 1.
        tvInputNumber2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (rlItem2==null) return;
                    rlItem2.setBackgroundColor(Color.parseColor("#F9FAFC"));
                    rlItem1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    rlItem3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    rlItem4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    rlItem5.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tvInputNumber2.setText("");
                    tvInputNumber2.addTextChangedListener(textWatch2);
                    tvInputNumber1.removeTextChangedListener(textWatch1);
                    tvInputNumber3.removeTextChangedListener(textWatch3);
                    tvInputNumber4.removeTextChangedListener(textWatch4);
                    tvInputNumber5.removeTextChangedListener(textWatch5);
                    position = 1;

                } else {
                    if (rlItem2!=null)  rlItem2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    if (tvInputNumber2!=null)   tvInputNumber2.removeTextChangedListener(textWatch2);
                }
            }
        });

        // Same steps as the first field, for slot 2.
        tvInputNumber3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (rlItem3==null) return;
                    rlItem3.setBackgroundColor(Color.parseColor("#F9FAFC"));
                    rlItem2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    rlItem1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    rlItem4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    rlItem5.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tvInputNumber3.setText("");
                    tvInputNumber3.addTextChangedListener(textWatch3);
                    tvInputNumber1.removeTextChangedListener(textWatch1);
                    tvInputNumber2.removeTextChangedListener(textWatch2);
                    tvInputNumber4.removeTextChangedListener(textWatch4);
                    tvInputNumber5.removeTextChangedListener(textWatch5);
                    position = 2;
                } else {
                    if (rlItem3!=null)  rlItem3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    if (tvInputNumber3!=null)   tvInputNumber3.removeTextChangedListener(textWatch3);

                }
            }
        });

        // Same steps as the first field, for slot 3, with a log line on each early return.
        tvInputNumber4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (rlItem3==null) {
                        Logger.w("事件销毁后,才返回来数据");
                        return;
                    }
                    rlItem1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    rlItem2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    rlItem3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    rlItem4.setBackgroundColor(Color.parseColor("#F9FAFC"));
                    rlItem5.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tvInputNumber4.setText("");
                    tvInputNumber4.addTextChangedListener(textWatch4);
                    tvInputNumber1.removeTextChangedListener(textWatch1);
                    tvInputNumber2.removeTextChangedListener(textWatch2);
                    tvInputNumber3.removeTextChangedListener(textWatch3);
                    tvInputNumber5.removeTextChangedListener(textWatch5);
                    position=3;
                } else {
                    if (rlItem4==null){
                        Logger.w("rlItem4事件销毁后,才返回来数据");
                        return;
                    }
                    rlItem4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tvInputNumber4.removeTextChangedListener(textWatch4);

                }
            }
        });


        // Same steps as the first field, for slot 4.
        tvInputNumber5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (rlItem5==null) return;
                    rlItem5.setBackgroundColor(Color.parseColor("#F9FAFC"));
                    rlItem2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    rlItem3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    rlItem4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    rlItem1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tvInputNumber5.setText("");
                    tvInputNumber5.addTextChangedListener(textWatch5);
                    tvInputNumber1.removeTextChangedListener(textWatch1);
                    tvInputNumber2.removeTextChangedListener(textWatch2);
                    tvInputNumber3.removeTextChangedListener(textWatch3);
                    tvInputNumber4.removeTextChangedListener(textWatch4);
                    position = 4;
                } else {
                    if (rlItem5==null) return;
                    rlItem5.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tvInputNumber5.removeTextChangedListener(textWatch5);
                }

            }
        });


        //第一项删除按钮---》重新计算剩余选中币种的 数量
        btnDelete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已经选中币种，返回剩余的数据就不一样了，mClonMap中需要移出选中的币种，mSelectMap 需要按照已经选中的币种重新添加币种列表是顺序的
                mClonMap.put(mSelectList.get(0).id, mSelectList.get(0));
                //删除移出的币种
                mSelectList.remove(0);
                reflushData(mSelectList);
                //刷新界面数据
                for (int i = 0; i < mSelectList.size(); i++) {
                    BankData.SearchBean bean = mSelectList.get(i);
                    setInputNumber(i, bean);
                }
                //关闭侧滑菜单
                rlItem1.smoothClose();

                Logger.w("删除btnDelete11");
            }
        });



        //0、1、2、3、4 下标
        //第一项替换按钮
        btnReplace1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchsCurrencyActivity.class);
                Collection<BankData.SearchBean> values = mClonMap.values();
                intent.putExtra("mItem", new Gson().toJson(values));
                intent.putExtra("msgData", "replace");
                intent.putExtra("replaceLabel","0");
                startActivityForResult(intent, 1);
                rlItem1.smoothClose();
            }
        });
        //第一项已在顶部，只关闭侧滑菜单
        btnTop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlItem1.smoothClose();
            }
        });


        //第二项删除按钮
        btnDelete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已经选中币种，返回剩余的数据就不一样了，mClonMap中需要移出选中的币种，mSelectMap 需要按照已经选中的币种重新添加币种列表是顺序的
                mClonMap.put(mSelectList.get(1).id, mSelectList.get(1));
                //删除移出的币种
                mSelectList.remove(1);
                reflushData(mSelectList);
                //刷新界面数据
                for (int i = 0; i < mSelectList.size(); i++) {
                    BankData.SearchBean bean = mSelectList.get(i);
                    setInputNumber(i, bean);
                }
                ll_content.invalidate();
            }
        });

        //第二项替换按钮
        btnReplace2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchsCurrencyActivity.class);
                Collection<BankData.SearchBean> values = mClonMap.values();
                intent.putExtra("mItem", new Gson().toJson(values));
                intent.putExtra("msgData", "replace");
                intent.putExtra("replaceLabel","1");
                startActivityForResult(intent, 1);
                rlItem2.smoothClose();
            }
        });

        //第二项置顶按钮
        btnTop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //置换
                BankData.SearchBean currentBean0 = mSelectList.get(0);
                mSelectList.set(0, mSelectList.get(1));
                mSelectList.set(1, currentBean0);
                for (int i = 0; i < mSelectList.size(); i++) {
                    BankData.SearchBean bean = mSelectList.get(i);
                    setInputNumber(i, bean);
                }
                ll_content.invalidate();
                rlItem2.smoothClose();
            }
        });

        //第三项删除按钮
        btnDelete3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已经选中币种，返回剩余的数据就不一样了，mClonMap中需要移出选中的币种，mSelectMap 需要按照已经选中的币种重新添加币种列表是顺序的
                mClonMap.put(mSelectList.get(2).id, mSelectList.get(2));
                //删除移出的币种
                mSelectList.remove(2);
                //重新reflushData
                reflushData(mSelectList);
                //刷新界面数据
                for (int i = 0; i < mSelectList.size(); i++) {
                    BankData.SearchBean bean = mSelectList.get(i);
                    setInputNumber(i, bean);
                }
                ll_content.invalidate();
            }
        });
        //第三项替换按钮
        btnReplace3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchsCurrencyActivity.class);
                Collection<BankData.SearchBean> values = mClonMap.values();
                intent.putExtra("mItem", new Gson().toJson(values));
                intent.putExtra("msgData", "replace");
                intent.putExtra("replaceLabel","2");
                startActivityForResult(intent, 1);
                rlItem3.smoothClose();
            }
        });
        //第三项置顶按钮
        btnTop3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //置换
                BankData.SearchBean currentBean0 = mSelectList.get(0);
                mSelectList.set(0, mSelectList.get(2));
                mSelectList.set(2, currentBean0);
                for (int i = 0; i < mSelectList.size(); i++) {
                    BankData.SearchBean bean = mSelectList.get(i);
                    setInputNumber(i, bean);
                }
                ll_content.invalidate();
                rlItem3.smoothClose();
            }
        });

        //第四项删除按钮
        btnDelete4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已经选中币种，返回剩余的数据就不一样了，mClonMap中需要移出选中的币种，mSelectMap 需要按照已经选中的币种重新添加币种列表是顺序的
                mClonMap.put(mSelectList.get(3).id, mSelectList.get(3));
                //删除移出的币种
                mSelectList.remove(3);
                //重新reflushData
                reflushData(mSelectList);
                //刷新界面数据
                for (int i = 0; i < mSelectList.size(); i++) {
                    BankData.SearchBean bean = mSelectList.get(i);
                    setInputNumber(i, bean);
                }
                ll_content.invalidate();
            }
        });
        //第四项替换按钮
        btnReplace4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchsCurrencyActivity.class);
                Collection<BankData.SearchBean> values = mClonMap.values();
                intent.putExtra("mItem", new Gson().toJson(values));
                intent.putExtra("msgData", "replace");
                intent.putExtra("replaceLabel","3");
                startActivityForResult(intent, 1);
                rlItem4.smoothClose();
            }
        });
        //第四项置顶按钮
        btnTop4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //置换
                BankData.SearchBean currentBean0 = mSelectList.get(0);
                mSelectList.set(0, mSelectList.get(3));
                mSelectList.set(3, currentBean0);
                for (int i = 0; i < mSelectList.size(); i++) {
                    BankData.SearchBean bean = mSelectList.get(i);
                    setInputNumber(i, bean);
                }
                ll_content.invalidate();
                rlItem4.smoothClose();
            }
        });

        //第五项删除按钮
        btnDelete5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已经选中币种，返回剩余的数据就不一样了，mClonMap中需要移出选中的币种，mSelectMap 需要按照已经选中的币种重新添加币种列表是顺序的
                mClonMap.put(mSelectList.get(4).id, mSelectList.get(4));
                //删除移出的币种
                mSelectList.remove(4);
                //重新reflushData
                reflushData(mSelectList);
                //刷新界面数据
                for (int i = 0; i < mSelectList.size(); i++) {
                    BankData.SearchBean bean1 = mSelectList.get(i);
                    setInputNumber(i, bean1);
                }
                ll_content.invalidate();
            }
        });
        //第五项替换按钮
        btnReplace5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchsCurrencyActivity.class);
                Collection<BankData.SearchBean> values = mClonMap.values();
                intent.putExtra("mItem", new Gson().toJson(values));
                intent.putExtra("msgData", "replace");
                intent.putExtra("replaceLabel","4");
                startActivityForResult(intent, 1);
                rlItem5.smoothClose();
            }
        });
        //第五项置顶按钮
        btnTop5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //置换
                BankData.SearchBean currentBean0 = mSelectList.get(0);
                mSelectList.set(0, mSelectList.get(4));
                mSelectList.set(4, currentBean0);
                for (int i = 0; i < mSelectList.size(); i++) {
                    BankData.SearchBean bean1 = mSelectList.get(i);
                    setInputNumber(i, bean1);
                }
                ll_content.invalidate();
                rlItem5.smoothClose();
            }
        });
    }

    /**
     * 广告图片获取
     */
    private void getAdUrl(int position) {
        httpPresenter.getADUrl(getActivity(), position, new ReqCallBack<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                try {
                    JSONObject outResult = new JSONObject(result.toString());
                    int code = outResult.getInt("code");
                    if ((code == 200 || code == 0) && !TextUtils.isEmpty(outResult.getString("data"))) {
                        JSONObject outData = outResult.getJSONObject("data");
                        JsonUtil.toDataItemDetail(adItem, outData);
                        if (!TextUtils.isEmpty(adItem.getString("imageUrl"))) {
                            String imageUrl = adItem.getString("imageUrl");
                            rewardUrl = adItem.getString("rewardUrl");// 点击跳转
                            if (!TextUtils.isEmpty(imageUrl)) {
                                iv_top_ad.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(imageUrl).into(iv_top_ad);
                            } else {
                                iv_top_ad.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (JSONException e) {
                    iv_top_ad.setVisibility(View.GONE);
                    e.printStackTrace();
                }

            }

            @Override
            public void onReqFailed(String errorMsg) {
            }
        });
    }

    /**
     * 获取银行汇率列表
     */

    private void getAllData() {
        showLoading();
        httpPresenter.getExchangerateList(getActivity(), bankId, new ReqCallBack<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                hideLoading();
                try {
                    JSONObject outResult = new JSONObject(result.toString());
                    int code = outResult.getInt("code");
                    if (code == 200) {
                        if (!TextUtils.isEmpty(outResult.getString("data"))) {
                            Logger.w("数据不为空");
                            // The response is parsed again, this time into BankData, whose data
                            // list holds the rates.
                            BankData bankdata = new Gson().fromJson(result.toString(), BankData.class);
                            mSelectList.clear();
                            mSelectMap.clear();
                            //删除没有汇率的数据
                            if (bankdata != null) {
                                Iterator<BankData.SearchBean> iterator = bankdata.data.iterator();
                                while (iterator.hasNext()) {
                                    BankData.SearchBean next = iterator.next();
                                    if (next.chaoIn == 0) {
                                        iterator.remove();
                                    }
                                }
                            }
                            // More than two rates must remain, since slots 1 and 2 take data[0]
                            // and data[1] and the pool starts at index 2. With two or fewer
                            // nothing is filled and reflushData is not called.
                            if (bankdata.data != null && bankdata.data.size() > 2) {
                                //提供一个人民币-》跟人民币进行对换
                                BankData.SearchBean bean = new BankData.SearchBean();
                                bean.currencyName = "人民币";
                                bean.currencyCode = "CNY";
                                bean.id = "1099206146628520000";
                                bean.price = 100.00;
                                bean.chaoIn = 1.00;
                                bean.bankId = bankId;
                                bean.bankName = "中国银行";


                                //每次添加也需要更新多选集合，已经选择哪几个币种
                                mSelectList.add(bean);
                                mSelectMap.put(bean.id,bean);

                                Glide.with(getActivity()).load(R.mipmap.model14_renminbi).into(ivCurrency1);
                                tvAbbreviations1.setText(bean.currencyCode);
                                tvCurrencyName1.setText(bean.currencyName);
                                // The field shows Double's own string form, so 100.0 appears as
                                // "100.0", not as df's "100.00".
                                tvInputNumber1.setText(bean.price + "");
                                tvInputNumber1.setFocusable(true);

                                // Example with chaoIn 713.5: 100.0 / 713.5 * 100 = 14.0154...,
                                // which df formats as "14.02" and which is stored as 14.02.
                                BankData.SearchBean bean2 = bankdata.data.get(0);
                                bean2.price = 100.0 / bean2.chaoIn * bean.price;
                                bean2.price = Double.parseDouble(df.format(bean2.price));

                                mSelectList.add(bean2);//汇率表的第一项
                                mSelectMap.put(bean2.id,bean2);
                                Glide.with(getActivity()).load(bean2.logo).into(ivCurrency2);
                                tvAbbreviations2.setText(bean2.currencyCode);
                                tvCurrencyName2.setText(bean2.currencyName);
                                tvInputNumber2.setText(bean2.price + "");
                                tvInputNumber2.setFocusable(false);

                                BankData.SearchBean bean3 = bankdata.data.get(1);
                                bean3.price =Double.parseDouble(df.format(100.0 / bean3.chaoIn * bean.price));
                                mSelectList.add(bean3);//汇率表的第二项
                                Glide.with(getActivity()).load(bean3.logo).into(ivCurrency3);
                                tvAbbreviations3.setText(bean3.currencyCode);
                                tvCurrencyName3.setText(bean3.currencyName);
                                tvInputNumber3.setText(bean3.price + "");
                                tvInputNumber3.setFocusable(false);
                                mSelectMap.put(bean3.id,bean3);


                                //全选原始列表，剔除掉已经选中的3项
                                mList.clear();
                                mList.addAll(bankdata.data);

                                mClonMap.clear();
                                for (int i = 2; i < bankdata.data.size(); i++) {
                                    BankData.SearchBean bean1 = bankdata.data.get(i);
                                    mClonMap.put(bean1.id,bean1);
                                }

                                reflushData(mSelectList);
                            }
                        }
                    } else {
                        showToast(outResult.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReqFailed(String errorMsg) {
                hideLoading();
            }
        });
    }

    /**
     * 根据币种数据，对隐藏的item项设置不同的显示
     */
    public void reflushData(List<BankData.SearchBean> list) {
        if (list == null || list.size() == 0) {
            Logger.w("没有数据reflushData");
            ll_content.setVisibility(View.GONE);
        } else {
            Logger.w("数据reflushData=" + list.size());
            switch (list.size()) {
                case 1:
                    ll_content.setVisibility(View.VISIBLE);
                    rlItem1.setVisibility(View.VISIBLE);
                    rlItem2.setVisibility(View.GONE);
                    rlItem3.setVisibility(View.GONE);
                    rlItem4.setVisibility(View.GONE);
                    rlItem5.setVisibility(View.GONE);
                    break;
                case 2:
                    ll_content.setVisibility(View.VISIBLE);
                    rlItem1.setVisibility(View.VISIBLE);
                    rlItem2.setVisibility(View.VISIBLE);
                    rlItem3.setVisibility(View.GONE);
                    rlItem4.setVisibility(View.GONE);
                    rlItem5.setVisibility(View.GONE);
                    break;
                case 3:
                    ll_content.setVisibility(View.VISIBLE);
                    rlItem1.setVisibility(View.VISIBLE);
                    rlItem2.setVisibility(View.VISIBLE);
                    rlItem3.setVisibility(View.VISIBLE);
                    rlItem4.setVisibility(View.GONE);
                    rlItem5.setVisibility(View.GONE);
                    break;
                case 4:
                    ll_content.setVisibility(View.VISIBLE);
                    rlItem1.setVisibility(View.VISIBLE);
                    rlItem2.setVisibility(View.VISIBLE);
                    rlItem3.setVisibility(View.VISIBLE);
                    rlItem4.setVisibility(View.VISIBLE);
                    rlItem5.setVisibility(View.GONE);
                    break;
                case 5:
                    ll_content.setVisibility(View.VISIBLE);
                    rlItem1.setVisibility(View.VISIBLE);
                    rlItem2.setVisibility(View.VISIBLE);
                    rlItem3.setVisibility(View.VISIBLE);
                    rlItem4.setVisibility(View.VISIBLE);
                    rlItem5.setVisibility(View.VISIBLE);
                    break;
                default:
                    ll_content.setVisibility(View.GONE);
                    break;
            }
        }
    }



    // edittext获取输入数值 。
    private FormatNumTextWatch textWatch1;
    private FormatNumTextWatch textWatch2;
    private FormatNumTextWatch textWatch3;
    private FormatNumTextWatch textWatch4;
    private FormatNumTextWatch textWatch5;
    /**
     * Last string that formatCurrentNum received, shared by all five watchers. afterTextChanged
     * compares against it to stop the loop caused by writing back to its own field, and
     * onActivityResult resets it.
     */
    private String temp = "";

    /**
     * Renders one bean into the row for slot position, 0 to 4; any other value does nothing. A 人民币
     * bean makes the field focusable in touch mode and uses the bundled icon, while any other bean
     * makes the field unfocusable and loads bean.logo, so typing is possible only in the 人民币 row
     * and every conversion starts from yuan. The amount is written as price + "", so 15.3 shows as
     * "15.3". If the field's watcher is still attached, this setText runs a conversion as well.
     */
    private void setInputNumber(int position, BankData.SearchBean bean) {
        switch (position) {
            case 0:
                if ("人民币".equals(bean.currencyName)) {
                    Logger.w("人民币设置允许点击1");
                    tvInputNumber1.setFocusable(true);
                    tvInputNumber1.setFocusableInTouchMode(true);
                    Glide.with(getActivity()).load(R.mipmap.model14_renminbi).into(ivCurrency1);
                } else {
                    tvInputNumber1.setFocusable(false);
                    Glide.with(getActivity()).load(bean.logo).into(ivCurrency1);
                }
                tvAbbreviations1.setText(bean.currencyCode);
                tvCurrencyName1.setText(bean.currencyName);
                tvInputNumber1.setText(bean.price + "");
                break;
            case 1:
                if ("人民币".equals(bean.currencyName)) {
                    tvInputNumber2.setFocusable(true);
                    tvInputNumber2.setFocusableInTouchMode(true);
                    Logger.w("人民币设置允许点击2");
                    Glide.with(getActivity()).load(R.mipmap.model14_renminbi).into(ivCurrency2);
                } else {
                    tvInputNumber2.setFocusable(false);
                    Glide.with(getActivity()).load(bean.logo).into(ivCurrency2);
                }
                tvAbbreviations2.setText(bean.currencyCode);
                tvCurrencyName2.setText(bean.currencyName);
                tvInputNumber2.setText(bean.price + "");
                break;
            case 2:
                if ("人民币".equals(bean.currencyName)) {
                    Logger.w("人民币设置允许点击3");
                    tvInputNumber3.setFocusable(true);
                    tvInputNumber3.setFocusableInTouchMode(true);
                    Glide.with(getActivity()).load(R.mipmap.model14_renminbi).into(ivCurrency3);
                } else {
                    tvInputNumber3.setFocusable(false);
                    Glide.with(getActivity()).load(bean.logo).into(ivCurrency3);
                }
                tvAbbreviations3.setText(bean.currencyCode);
                tvCurrencyName3.setText(bean.currencyName);
                tvInputNumber3.setText(bean.price + "");
                break;
            case 3:
                if ("人民币".equals(bean.currencyName)) {
                    Logger.w("人民币设置允许点击4");
                    tvInputNumber4.setFocusable(true);
                    tvInputNumber4.setFocusableInTouchMode(true);
                    Glide.with(getActivity()).load(R.mipmap.model14_renminbi).into(ivCurrency4);
                } else {
                    tvInputNumber4.setFocusable(false);
                    Glide.with(getActivity()).load(bean.logo).into(ivCurrency4);
                }
                tvAbbreviations4.setText(bean.currencyCode);
                tvCurrencyName4.setText(bean.currencyName);
                tvInputNumber4.setText(bean.price + "");
                break;
            case 4:
                if ("人民币".equals(bean.currencyName)) {
                    Logger.w("人民币设置允许点击5");
                    tvInputNumber5.setFocusable(true);
                    tvInputNumber5.setFocusableInTouchMode(true);
                    Glide.with(getActivity()).load(R.mipmap.model14_renminbi).into(ivCurrency5);
                } else {
                    tvInputNumber5.setFocusable(false);
                    Glide.with(getActivity()).load(bean.logo).into(ivCurrency5);
                }
                tvAbbreviations5.setText(bean.currencyCode);
                tvCurrencyName5.setText(bean.currencyName);
                tvInputNumber5.setText(bean.price + "");
                break;
                default:
                    break;
        }
    }



    /**
     * 这个是可以防止，因有改变数字而触发监听器
     */
    public class FormatNumTextWatch implements TextWatcher {
        private EditText currentEt ;
        private EditText changeEt1;
        private EditText changeEt2;
        private EditText changeEt3;
        private EditText changeEt4;

        public FormatNumTextWatch(EditText currentEt, EditText changeEt1, EditText changeEt2,EditText changeEt3,EditText changeEt4) {
            this.currentEt = currentEt;
            this.changeEt1 = changeEt1;
            this.changeEt2 = changeEt2;
            this.changeEt3 = changeEt3;
            this.changeEt4 = changeEt4;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * 格式化 数字
         */
        @Override
        public void afterTextChanged(Editable s) {
            String currentStr = s.toString().trim();
            String beforeReplace1 = currentStr.replace(",", "");//单纯去除，多余的，原始的符号
            if (TextUtils.isEmpty(beforeReplace1)) beforeReplace1 = "0";
            // The setText below re-enters this method on the same field; formatCurrentNum has
            // already stored its input in temp, so a re-entry with the same string stops here.
            // Example: typing "05" sets temp to "05" and writes "0". The re-entry with "0"
            // differs, formats again and writes "0", and the next re-entry finds "0" equal to temp
            // and returns.
            if (TextUtils.equals(temp, beforeReplace1)) return;//与上次格式化的内容相同时不再处理，避免重复触发
            currentStr = formatCurrentNum(beforeReplace1).replace(",", "");// 被设置数值
            currentEt.setText(currentStr);
            // setText puts the cursor at the start, so it is moved back to the end to let typing
            // continue.
            currentEt.setSelection(currentStr.length());//始终放在最后
            Logger.w("currentStr=afterTextChanged="+currentStr);

            if (!TextUtils.isEmpty(currentStr) && !TextUtils.equals("", currentStr)) {
                //获取到输入的当前的数字,和被设置币种
                double currents = Double.valueOf(currentStr);
                if (mSelectList != null && mSelectList.size() > 0) {
                    //获取已经选择币种的集合（mSelectList），如果选中币种，需要将输入的编辑框先得到，后续将其他同步
                    for (int i = 0; i < mSelectList.size(); i++) {
                        BankData.SearchBean bean = mSelectList.get(i);
                        // Only the slot recorded by the focus listener takes the typed value
                        // directly; every other slot is converted from it.
                        if (position == i) { //点击接受输入集合中所在的位置，现在被设置币种. 则不需要根据汇率计算。对被设置币种的那项直接进行赋值
                            bean.price = currents;
                        } else {
                            // The typed amount is treated as yuan, which holds because only the
                            // 人民币 row can take focus. Example: 50 typed with rate 650 gives (100 /
                            // 650) * 50 = 7.6923..., stored as 7.69 and shown as "7.69".
                            double number_other = (100 / bean.chaoIn)*currents;//实时计算那些未设置的币种的汇率
                            Logger.w("current=="+currents+",bean.chaoIn="+bean.chaoIn);

                            // The stored price uses df's half-even rounding while the field shows
                            // formatChangeNum's floor, so the two can differ in the last digit:
                            // 0.129 is stored as 0.13 but shown as "0.12". The other fields'
                            // watchers are detached at this point, so these setText calls start no
                            // further conversions.
                            bean.price = Double.parseDouble(df.format(number_other).trim());//其他项根据汇率进行对换 保留2位有效数字
                            //下属给出各种对换币种赋予对应的输入框。
                            switch (i) {
                                case 0:
                                    tvInputNumber1.setText(formatChangeNum(number_other));
                                    break;
                                case 1:
                                    tvInputNumber2.setText(formatChangeNum(number_other));
                                    break;
                                case 2:
                                    tvInputNumber3.setText(formatChangeNum(number_other));
                                    break;
                                case 3:
                                    tvInputNumber4.setText(formatChangeNum(number_other));
                                    break;
                                case 4:
                                    tvInputNumber5.setText(formatChangeNum(number_other));
                                    break;
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * 添加千分位符号, 用于输入当前编辑框的值时
     * 当前输入框按照时时的输入内容格式化
     */
    private String formatCurrentNum(String s) {
        temp = s;
        boolean isMinus = false;
        if (s.startsWith("-")) {
            isMinus = true;
            s = s.substring(1);
        }
        //process beginning zeros 处理开头的0
        if (s.indexOf('0') == 0 && s.indexOf('.') != 1) {
            s = "0";
        }

        StringBuilder tpl = new StringBuilder("");
        String floatPart = "";
        if (s.indexOf('.')!=-1){
            floatPart = s.substring(s.indexOf('.'));
            s=s.substring(0,s.indexOf('.'));
        }

        // Digits beyond beforePot are dropped from the integer part, and a bare leading point gets
        // a 0 in front of it, so ".5" becomes "0.5".
        s = (s.length()>beforePot?s.substring(0,beforePot):s)+floatPart;
        if (s.indexOf('.') == 0) s = '0' + s;

        String root = null;
        if (s.indexOf('.')!=-1) {
            root = s.substring(s.indexOf('.'));
            s = s.substring(0,s.indexOf('.'));
        }
        tpl.append(s);
        // Reversing lets a comma fall after every three digits counted from the right. "1234567"
        // reversed is "7654321"; commas go in at index 3 and then 7, a step of 4 because each
        // insert adds a character, giving "765,432,1", which reads "1,234,567" once reversed back.
        tpl.reverse();
        for (int i = 3; i < tpl.length(); i+=4)
            tpl.insert(i, ',');//千分位显示
        tpl.reverse();

        if (isMinus) tpl.insert(0, '-');
        // root includes the point, so three characters mean the point plus two decimals; extra
        // digits are cut rather than rounded, so ".876" becomes ".87".
        if(root!=null) tpl.append(root.length()>3?root.substring(0,3):root);
        Logger.w("formatCurrentNum=="+tpl.toString());
        return tpl.toString();
    }




    /**
     * 格式化 其他编辑框的内容
     */
    private String formatChangeNum(Double value){
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.##");
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return decimalFormat.format(value);
    }
    /**
     * Most integer digits formatCurrentNum keeps; an eighth digit typed before the point is
     * dropped.
     */
    private final int beforePot = 7;//小数点前7位
    private final int afterPot = 2;//小数点后2位


}
