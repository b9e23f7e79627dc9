// SKELETON: compile placeholder, to be replaced by the real class.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected Context mContext;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
    }

    protected abstract void convert(K helper, T item);

    public void bindToRecyclerView(RecyclerView recyclerView) {
    }

    public void setEmptyView(int layoutResId) {
    }

    public View getViewByPosition(int position, int viewId) {
        return null;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
