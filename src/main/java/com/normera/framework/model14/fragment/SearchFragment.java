// SKELETON: compile placeholder, to be replaced by the real class.
package com.normera.framework.model14.fragment;

import androidx.fragment.app.Fragment;

import com.normera.framework.model14.datamodel.BankData;

import java.util.List;

public class SearchFragment extends Fragment {
    public void bindDatas(List<BankData.SearchBean> datas, List<BankData.SearchBean> selected) {
    }

    public void bindQueryText(String queryText) {
    }
}
