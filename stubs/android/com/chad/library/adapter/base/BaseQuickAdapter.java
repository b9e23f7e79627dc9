package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for BaseQuickAdapter of the 2.x BaseRecyclerViewAdapterHelper library, which no
 * reachable registry serves in that version. Written from the ledger's two adapters and their
 * callers, with only what they use: one item layout bound by convert, mContext, the RecyclerView it
 * is bound to, a layout shown while the data is empty, and a lookup of a view in a shown row.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int EMPTY_VIEW = -1;

    protected Context mContext;
    private int layoutResId;
    private List<T> data;
    private RecyclerView recyclerView;
    private int emptyLayoutResId;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    protected abstract void convert(K helper, T item);

    /**
     * Remembers the RecyclerView that shows this adapter (the caller still sets the adapter on it).
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * The layout shown as the only row while the data is empty.
     */
    public void setEmptyView(int layoutResId) {
        emptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    /**
     * The view with viewId in the row shown at position, or null when that row is not laid out.
     */
    public View getViewByPosition(int position, int viewId) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder == null ? null : ((BaseViewHolder) holder).getView(viewId);
    }

    private boolean showsEmptyView() {
        return emptyLayoutResId != 0 && data.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        int layout = viewType == EMPTY_VIEW ? emptyLayoutResId : layoutResId;
        return (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != EMPTY_VIEW) {
            convert(holder, data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : data.size();
    }
}
