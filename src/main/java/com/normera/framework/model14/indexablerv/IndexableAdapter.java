/*
 * Base adapter: subclasses create and bind the title and content holders, while the data list,
 * finish callback and click listener are only held here for IndexableLayout to read.
 * IndexableLayout registers a single DataObserver in setAdapter. After that, setDatas fires
 * onInited so the layout regroups and re-sorts, and notifyDataSetChanged fires onChanged so it
 * only rebinds the rows it already has.
 */
package com.normera.framework.model14.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.normera.framework.model14.indexablerv.database.DataObserver;

import java.util.List;

/**
 * 索引列表的适配器：子类只负责创建和绑定标题行、内容行；分组、排序由 IndexableLayout 完成。
 * 数据和刷新通过 DataObserver 通知 IndexableLayout。
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {
    private DataObserver mDataObserver;
    private List<T> mDatas;
    private IndexCallback<T> mCallback;
    private OnItemContentClickListener<T> mContentClickListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /**
     * 设置数据，IndexableLayout 分组排序完成后回调 callback
     */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        this.mDatas = datas;
        this.mCallback = callback;
        // With no observer yet nothing is grouped here, and setAdapter does it later because
        // getItems is then non-null. Once an observer is registered the list must not be null,
        // since the layout iterates it at once.
        if (mDataObserver != null) {
            mDataObserver.onInited();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.mContentClickListener = listener;
    }

    /**
     * 数据内容（如选中状态）变化后重绘所有行
     */
    public void notifyDataSetChanged() {
        // Group membership and order are not recomputed here, so a changed getFieldIndexBy needs
        // another setDatas.
        if (mDataObserver != null) {
            mDataObserver.onChanged();
        }
    }

    /**
     * Holds one observer, and a second call replaces the first.
     */
    void registerDataSetObserver(DataObserver observer) {
        this.mDataObserver = observer;
    }

    List<T> getItems() {
        return mDatas;
    }

    IndexCallback<T> getIndexCallback() {
        return mCallback;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return mContentClickListener;
    }

    /**
     * Receives the sorted rows including the title rows.
     */
    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        /**
         * @param originalPosition 数据在它所在列表（头部的列表或 setDatas 的列表）中的位置
         * @param currentPosition  在索引列表中的行号
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
