/*
 * Indexed list adapter for picking currencies from BankData.SearchBean entries, built on
 * IndexableAdapter's title and content hooks. Title rows show text only for the "常用" section.
 * Content rows show a name, a code, a logo and a tick when the entry is in mSelectedList.
 * toggleChecked, setSelected and removeSelected change that selection list in place, and only
 * toggleChecked redraws the rows.
 */
package com.normera.framework.model14.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.normera.framework.R;
import com.normera.framework.model14.datamodel.BankData;
import com.normera.framework.model14.indexablerv.IndexableAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends IndexableAdapter<BankData.SearchBean> {
    /**
     * Replaced as a whole by addHeaderBeanList, and public, so callers can read it directly.
     */
    public List<BankData.SearchBean> searchHeaderBeans = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;

    /**
     * Holds the caller's list by reference when one is given, so selection changes made here also
     * show up in that list.
     */
    private List<BankData.SearchBean> mSelectedList;
    private List<BankData.SearchBean> mList;


    public SearchAdapter(Context context,List<BankData.SearchBean> list,List<BankData.SearchBean> selectDataList) {
        this.context = context;
        mInflater = LayoutInflater.from(this.context);
        // A null selection becomes an empty list, so contains and add never run on null.
        if(selectDataList!=null){
            this.mSelectedList = selectDataList;
        }else {
            this.mSelectedList = new ArrayList<>();
        }

        // A null data list becomes an empty list, so removeAllData can clear it without a check.
        if(list==null){
            this.mList = new ArrayList<>();
        }else {
            this.mList = list;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.model14_item_index_search, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {

        View view = mInflater.inflate(R.layout.model14_item_currency, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH vh = (IndexVH) holder;
        // Only the "常用" title shows its text. Every other index title hides both its text and its
        // view, so those sections have no visible header.
        if("常用".equals(indexTitle)) {
            vh.tv.setVisibility(View.VISIBLE);
            vh.tv.setText("常用");
            vh.view.setVisibility(View.GONE);
        }else{
            vh.view.setVisibility(View.GONE);
            vh.tv.setVisibility(View.GONE);

        }
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, BankData.SearchBean entity) {

        // Set on every bind, so a recycled row is always shown.
        holder.itemView.setVisibility(View.VISIBLE);
        ContentVH vh = (ContentVH) holder;
        vh.tv.setText(entity.currencyName);
        vh.tv_abbreviations.setText(entity.currencyCode);
        // An entry named "人民币" gets the bundled image instead of its logo.
        if("人民币".equals(entity.currencyName)){
            Glide.with(context).load(R.mipmap.model14_renminbi).into(vh.img_avatar);
        }else{

            Glide.with(context).load(entity.logo).into(vh.img_avatar);
        }
        // The tick depends on mSelectedList.contains, which compares entries with SearchBean's
        // equals.
        if (isSelected(entity))
            vh.iv_selectFlag.setVisibility(View.VISIBLE);
        else
            vh.iv_selectFlag.setVisibility(View.GONE);

    }


    private class IndexVH extends RecyclerView.ViewHolder {

        TextView tv;
        View view;

        public IndexVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_index);
            view = itemView.findViewById(R.id.view);
        }
    }

    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tv,tv_abbreviations;
        ImageView iv_selectFlag,img_avatar;

        public ContentVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_name);//中文名称
            iv_selectFlag = itemView.findViewById(R.id.iv_selectFlag);
            img_avatar = itemView.findViewById(R.id.img_avatar); //小图片
            tv_abbreviations = itemView.findViewById(R.id.tv_abbreviations); //缩写
        }
    }

    public void setSelected(BankData.SearchBean searchBean) {
        // The contains check keeps one entry from being added twice.
        if (!mSelectedList.contains(searchBean)) {
            mSelectedList.add(searchBean);
        }
    }

    public void removeSelected(BankData.SearchBean searchBean) {
        // List.remove takes out only the first entry that equals searchBean.
        if (mSelectedList.contains(searchBean)) {
            mSelectedList.remove(searchBean);
        }
    }

    public boolean isSelected(BankData.SearchBean searchBean) {
        return mSelectedList.contains(searchBean);
    }

    /**
     * Flips the entry's selection and redraws all rows. A selected entry named "人民币" stays
     * selected, but an unselected one can still be selected here.
     */
    public void toggleChecked(BankData.SearchBean searchBean) {
        if (isSelected(searchBean)) {
            //人民币始终保持选中
            if(!"人民币".equals(searchBean.currencyName)){
                removeSelected(searchBean);
            }
        } else {
            setSelected(searchBean);
        }
        notifyDataSetChanged();
    }


    /**
     * 设置已经选中的数据
     */
    public void addSelectData(List<BankData.SearchBean> mSelectedList){
        // The list is stored by reference, and it must not be null, because isSelected calls
        // contains on it without a check.
        this.mSelectedList = mSelectedList;
    }

    /**
     * 添加头部数据
     */
    public void addHeaderBeanList(List<BankData.SearchBean> searchHeaderBeans){
        // Replaces the header list reference and does not redraw anything.
        this.searchHeaderBeans = searchHeaderBeans;
    }

    /**
     * 清除全部数据
     */
    public  void  removeAllData(){

        // Clears the data list in place, which is the caller's own list when one was given. No
        // notify call follows, so the caller must refresh the rows.
        if(mList!=null&&mList.size()>0){
            mList.clear();
        }

    }

}
