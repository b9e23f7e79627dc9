/*
 * Lists the currencies whose name, code or pinyin contains the query, ignoring case. bindDatas
 * hands in the full list and the selection list shared with the choosing page, and bindQueryText
 * sets the query. Both rerun the search and refresh the rows. A tap toggles the currency in the
 * shared list, so the choosing page sees the change without any callback. An empty query shows no
 * results.
 */
package com.normera.framework.model14.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.normera.framework.R;
import com.normera.framework.model14.datamodel.BankData;

import java.util.ArrayList;
import java.util.List;

/**
 * 币种搜索结果：按名称、代码或拼音匹配查询文字；点击选中或取消选中，改的是与选择页共用的已选列表。
 */
public class SearchFragment extends Fragment {
    /**
     * Made with the fragment, so bind calls can refresh it before or after the view exists; it
     * reads mResults.
     */
    private SearchResultAdapter mAdapter = new SearchResultAdapter();
    private List<BankData.SearchBean> mDatas = new ArrayList<>();
    /**
     * Replaced in bindDatas by the caller's own list, so toggle changes that list.
     */
    private List<BankData.SearchBean> mSelectedList = new ArrayList<>();
    private List<BankData.SearchBean> mResults = new ArrayList<>();
    private String mQueryText = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.model14_fragment_search, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        return recyclerView;
    }

    /**
     * 可搜索的全部币种，以及共用的已选列表（按引用保存）
     */
    public void bindDatas(List<BankData.SearchBean> datas, List<BankData.SearchBean> selected) {
        this.mDatas = datas;
        this.mSelectedList = selected;
        search();
    }

    public void bindQueryText(String queryText) {
        // Upper-cased once here, so matches only has to upper-case the candidate. For example, "
        // usd " becomes "USD" and matches a code of "usd" or "USD".
        this.mQueryText = queryText.trim().toUpperCase();
        search();
    }

    private void search() {
        // Rebuilt on every call, so the rows always follow the latest list and query.
        mResults.clear();
        // An empty query, such as one of only spaces, gives no rows rather than every currency.
        if (mQueryText.length() > 0) {
            for (BankData.SearchBean bean : mDatas) {
                // A bean that matches on several fields is added only once, because the checks
                // stop at the first match.
                if (matches(bean.currencyName) || matches(bean.currencyCode) || matches(bean.pinyin)) {
                    mResults.add(bean);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private boolean matches(String text) {
        // Null fields, such as a bean without pinyin, never match.
        return text != null && text.toUpperCase().contains(mQueryText);
    }

    /**
     * 与列表中的点击同样的规则：最多选择五条，人民币始终保持选中
     */
    private void toggle(BankData.SearchBean bean) {
        // contains uses equals, which SearchBean does not override. A bean therefore counts as
        // selected only when it is the same object as one in the list.
        if (mSelectedList.contains(bean)) {
            // Tapping a selected 人民币 does nothing; it stays in the list.
            if (!"人民币".equals(bean.currencyName)) {
                mSelectedList.remove(bean);
            }
        } else if (mSelectedList.size() >= 5) {
            Toast.makeText(getActivity(), "最多选择五条", Toast.LENGTH_SHORT).show();
        } else {
            mSelectedList.add(bean);
        }
        // Every row is redrawn, so the tapped row's tick updates.
        mAdapter.notifyDataSetChanged();
    }

    private class SearchResultAdapter extends RecyclerView.Adapter<ResultVH> {
        @NonNull
        @Override
        public ResultVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model14_item_currency, parent, false);
            return new ResultVH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ResultVH holder, int position) {
            final BankData.SearchBean bean = mResults.get(position);
            holder.tv.setText(bean.currencyName);
            holder.tv_abbreviations.setText(bean.currencyCode);
            // 人民币 uses a bundled image instead of a logo URL.
            if ("人民币".equals(bean.currencyName)) {
                Glide.with(holder.itemView).load(R.mipmap.model14_renminbi).into(holder.img_avatar);
            } else {
                Glide.with(holder.itemView).load(bean.logo).into(holder.img_avatar);
            }
            // The tick follows the shared list, so choices made on the other page show here too.
            holder.iv_selectFlag.setVisibility(mSelectedList.contains(bean) ? View.VISIBLE : View.GONE);
            // A new listener is set on each bind, so a recycled row toggles the bean it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mResults.size();
        }
    }

    private class ResultVH extends RecyclerView.ViewHolder {
        TextView tv, tv_abbreviations;
        ImageView iv_selectFlag, img_avatar;

        ResultVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_name);
            tv_abbreviations = itemView.findViewById(R.id.tv_abbreviations);
            iv_selectFlag = itemView.findViewById(R.id.iv_selectFlag);
            img_avatar = itemView.findViewById(R.id.img_avatar);
        }
    }
}
