/*
 * Lets the user pick currencies from an indexed list and returns the choice to the caller as JSON.
 * onCreate reads two JSON lists from the intent: select holds preselected entries, which are shown
 * under a starred header and seeded into mSelectedList, and mItem holds the main list. It feeds
 * IndexableLayout through SearchAdapter and hands a combined list to SearchFragment, which covers
 * the list while the search text is non-blank. mSelectedList is passed to the adapter, the
 * fragment and the result methods. In normal mode taps toggle entries, up to five, and the result
 * is set on back. In replace mode a single tap returns that entry and closes the screen.
 */
package com.normera.framework.model14;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.framework.R;
import com.normera.framework.model14.adapter.SearchAdapter;
import com.normera.framework.model14.datamodel.BankData;
import com.normera.framework.model14.fragment.SearchFragment;
import com.normera.framework.model14.indexablerv.EntityWrapper;
import com.normera.framework.model14.indexablerv.IndexableAdapter;
import com.normera.framework.model14.indexablerv.IndexableLayout;
import com.normera.framework.model14.indexablerv.PinyinUtil;
import com.normera.framework.model14.indexablerv.SimpleHeaderAdapter;
import com.normera.framework.util.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchsCurrencyActivity extends AppCompatActivity {

    private SearchFragment mSearchFragment;
    private IndexableLayout mIndexableLayout;
    private TextView cp_cancel;
    private SearchView mSearchView;
    private SimpleHeaderAdapter mSimpleHeaderAdapter;
    /**
     * Main entries from the mItem extra. The adapter was built with this exact list object, so it
     * must be refilled in place, not reassigned.
     */
    private List<BankData.SearchBean> mList = new ArrayList<>();
    private SearchAdapter mAdapter;
    /**
     * The same list object is handed to the adapter and to SearchFragment. Replace mode reorders
     * it so that index 0 is the entry to return.
     */
    List<BankData.SearchBean> mSelectedList = new ArrayList<>();
    /**
     * Header entries followed by main entries, rebuilt by initData; backData subtracts the
     * selection from a copy of it.
     */
    ArrayList<BankData.SearchBean> allBeans = new ArrayList<>();

    /**
     * Maps id to currencyName for entries toggled in normal mode, added on select and removed on
     * deselect.
     */
    Map<String, String> mMap = new HashMap<>();
    private String mItem;
    private String select;
    public ImageView ib_back;
    private View rl_back;
    /**
     * True only when msgData is "replace". Every exit path uses it to choose between
     * backReplaceData and backData.
     */
    private boolean replaceFlag;
    private String replaceLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.model14_activity_search_contracts);
        Intent intent = getIntent();
        if (null != intent) {
            mItem = intent.getStringExtra("mItem");
            select = intent.getStringExtra("select");
            String msgData = intent.getStringExtra("msgData");
            replaceLabel = intent.getStringExtra("replaceLabel");
            // A missing intent leaves replaceFlag false, and any msgData other than "replace",
            // null included, gives normal mode.
            if ("replace".equals(msgData)) {
                replaceFlag = true;
            } else {
                replaceFlag = false;
            }
        }
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        mIndexableLayout = findViewById(R.id.indexableLayout);
        cp_cancel = findViewById(R.id.cp_cancel);
        rl_back = findViewById(R.id.rl_back);
        mSearchView = findViewById(R.id.searchview);
        // search_src_text is the SearchView's inner text field; it is looked up only to set the
        // query text size.
        TextView textView = mSearchView.findViewById(R.id.search_src_text);
        textView.setTextSize(14);

        // 设置布局管理器
        mIndexableLayout.setLayoutManager(new LinearLayoutManager(this));

        // Pinyin is configured before initData and setDatas run, so any conversion they make
        // through it uses the city dictionary.
        Pinyin.init(Pinyin.newConfig()
                .with(CnCityDict.getInstance(this)));
        mIndexableLayout.setCompareMode(2);
        ib_back = findViewById(R.id.ib_back);

        // 设置适配器
        mAdapter = new SearchAdapter(this, mList, mSelectedList);
        mIndexableLayout.setAdapter(mAdapter);
        //初始化数据
        initData();
        //设置数据
        mAdapter.setDatas(mList, new IndexableAdapter.IndexCallback<BankData.SearchBean>() {
            // Runs once the adapter has indexed mList. The fragment is rebound with header entries
            // first, the same order initData used.
            @Override
            public void onFinished(List<EntityWrapper<BankData.SearchBean>> data) {
                ArrayList<BankData.SearchBean> searchBeans = new ArrayList<>();
                searchBeans.addAll(searchHeaderBeans);
                searchBeans.addAll(mList);
                mSearchFragment.bindDatas(searchBeans, mSelectedList);
            }
        });
        // 设置Overlay效果
        mIndexableLayout.setOverlayStyle_Center();

        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<BankData.SearchBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, final BankData.SearchBean entity) {
                // The limit is checked before toggling. With five selected, tapping a sixth
                // unselected entry only shows the toast, while tapping one of the five still
                // deselects it.
                if (mSelectedList.size() >= 5 && !mAdapter.isSelected(entity)) {
                    Toast.makeText(SearchsCurrencyActivity.this, "最多选择五条", Toast.LENGTH_SHORT).show();
                    return;
                }
                mAdapter.toggleChecked(entity);
                // In replace mode, the tapped entry is put first in mSelectedList, so the tap
                // returns it, and the screen closes.
                if (replaceFlag) {
                    // Removing before the insert means the entry sits at index 0 exactly once,
                    // even if it was already in the list.
                    mSelectedList.remove(entity);
                    mSelectedList.add(0, entity);
                    backReplaceData();
                    finish();
                    return;
                } else {
                    Log.w("选中1", "打印-id=" + entity.id + "---name=" + entity.currencyName);
                    // isSelected is read after the toggle, so mMap follows the entry's new state.
                    if (mAdapter.isSelected(entity)){
                        mMap.put(entity.id,entity.currencyName);
                    } else {
                        mMap.remove(entity.id);
                    }
                }
            }
        });
        cp_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the query and hiding the fragment returns the user to the indexed list.
                mSearchView.setQuery(null, false);
                getSupportFragmentManager().beginTransaction()
                        .hide(mSearchFragment)
                        .commit();
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.w("点击返回");
                if (replaceFlag) {
                    backReplaceData();
                } else {
                    backData();
                }
                // The result is set before finish so the caller receives it.
                finish();
            }
        });
        initSearch();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set on key down, before the back press is handled, so it is in place
        // whether the screen closes or only the search overlay does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Logger.w("点击返回物理键");
            if (replaceFlag) {
                backReplaceData();
            } else {
                backData();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the selected entries and the rest of allBeans as JSON. allBeans itself is kept, so a
     * later call still sees every entry: for example, 8 entries with 3 selected leaves 5 in
     * noSelectData.
     */
    private void backData() {
        Intent intent = new Intent();
        intent.putExtra("selectData", new Gson().toJson(mSelectedList));
        //未选数据
        ArrayList<BankData.SearchBean> noSelectBeans = new ArrayList<>(allBeans);
        noSelectBeans.removeAll(mSelectedList);
        intent.putExtra("noSelectData",new Gson().toJson(noSelectBeans));
        setResult(RESULT_OK, intent);
    }

    private void backReplaceData() {
        Intent intent = new Intent();
        // With nothing selected, the caller gets RESULT_OK and an intent with no backReplaceData
        // extra.
        if (mSelectedList==null||mSelectedList.size()==0){
            Logger.w("searchBean==替换没有选中");
            setResult(RESULT_OK, intent);
            return;
        }
        // Index 0 is the entry the tap handler moved to the front. If the screen is left without a
        // tap, it is the first preselected entry.
        BankData.SearchBean searchBean = mSelectedList.get(0);
        Logger.w("searchBean==" + searchBean.toString());
        intent.putExtra("backReplaceData", new Gson().toJson(searchBean));
        intent.putExtra("replaceLabel", replaceLabel);

        setResult(RESULT_OK, intent);
    }

    /**
     * Preselected entries from the select extra. They are shown under the starred header and
     * placed before mList in every combined list.
     */
    private List<BankData.SearchBean> searchHeaderBeans = new ArrayList<>();

    private void initData() {
        // An empty or missing select leaves both mSelectedList and the header list empty.
        if (!TextUtils.isEmpty(select)) {
            Type dlist = new TypeToken<ArrayList<BankData.SearchBean>>() {}.getType();
            ArrayList<BankData.SearchBean> listData = new Gson().fromJson(select, dlist);
            mSelectedList.clear();
            searchHeaderBeans.clear();
            for (int i = 0; i < listData.size(); i++) {
                BankData.SearchBean searchBean = listData.get(i);
                // Pinyin is worked out from currencyName only for preselected entries. Main list
                // entries keep the pinyin they came with.
                searchBean.setPinyin(PinyinUtil.getPingYin(searchBean.currencyName));
                searchHeaderBeans.add(searchBean);
                mSelectedList.add(searchBean);
            }
        }
        if (!TextUtils.isEmpty(mItem)) {
            Type dlist = new TypeToken<ArrayList<BankData.SearchBean>>() {}.getType();
            ArrayList<BankData.SearchBean> listData = new Gson().fromJson(mItem, dlist);
            Logger.w("list==" + listData.toString());

            // The list is cleared and refilled rather than replaced, because the adapter holds
            // this same list object.
            mList.clear();
            mList.addAll(listData);
        }
        ArrayList<BankData.SearchBean> searchBeans = new ArrayList<>();
        searchBeans.addAll(searchHeaderBeans);
        searchBeans.addAll(mList);
        // allBeans holds the same entries as searchBeans but is kept as a field, so backData can
        // later work out the unselected entries.
        allBeans.clear();
        allBeans.addAll(searchHeaderBeans);
        allBeans.addAll(mList);
        mSearchFragment.bindDatas(searchBeans, mSelectedList);

        // With no preselected entries, any earlier header adapter is removed; otherwise a new
        // header takes the ☆ index letter and lists those entries through the main adapter.
        if (searchHeaderBeans == null || searchHeaderBeans.size() == 0) {
            if (mSimpleHeaderAdapter != null) {
                mIndexableLayout.removeHeaderAdapter(mSimpleHeaderAdapter);
            }
        } else {
            mSimpleHeaderAdapter = new SimpleHeaderAdapter<BankData.SearchBean>(mAdapter, "☆", "常用", searchHeaderBeans);
            mIndexableLayout.addHeaderAdapter(mSimpleHeaderAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initSearch() {
        // The search fragment starts hidden and is shown only while the query holds non-blank
        // text.
        getSupportFragmentManager().beginTransaction()
                .hide(mSearchFragment)
                .commit();
        //搜索栏
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView; filtering is driven only
                // by text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.w("---------", "onQueryTextChange==" + newText);
                // Text of only spaces counts as empty: the overlay and the cancel button are
                // hidden and the list adapter is redrawn.
                if (newText.trim().length() > 0) {
                    // The isHidden checks stop a transaction from being committed on every
                    // keystroke, while the query text still goes to the fragment on each change.
                    if (mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction()
                                .show(mSearchFragment)
                                .commit();
                        cp_cancel.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction()
                                .hide(mSearchFragment)
                                .commit();
                        cp_cancel.setVisibility(View.GONE);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                mSearchFragment.bindQueryText(newText);
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search overlay and clears the query; only a further back
        // leaves the activity.
        if (!mSearchFragment.isHidden()) {
            mSearchView.setQuery(null, false);
            getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
        } else {
            super.onBackPressed();
        }
    }
}
