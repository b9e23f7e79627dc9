// SKELETON: compile placeholder, to be replaced by the real class.
package com.chad.library.adapter.base;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        return this;
    }

    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        return this;
    }

    public BaseViewHolder addOnClickListener(int viewId) {
        return this;
    }

    public <T extends View> T getView(int viewId) {
        return null;
    }
}
