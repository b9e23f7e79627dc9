/*
 * Shows a list of strings with one position marked as chosen, starting with the first. Each bind
 * styles a cell from selectedPosition. A tap records the new position and passes the cell's views
 * to the Listener, which must restyle the cells on screen itself, because the adapter does not
 * rebind them.
 */
package com.normera.framework.model22.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normera.framework.R;

import java.util.List;

public class Model22_Select_Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Listener listener;
    // The cell shown as chosen: the first until a tap.
    private int selectedPosition = 0;

    public Model22_Select_Adapter(@Nullable List<String> data) {
        super(R.layout.model22_select_item, data);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final String item) {
        holder.setText(R.id.tv_title, item);
        final RelativeLayout rl_select = holder.getView(R.id.rl_select);
        final ImageView iv_select = holder.getView(R.id.iv_select);
        final TextView tv_title = holder.getView(R.id.tv_title);

        // The chosen position is styled as selected on every bind and every other one reset, so a
        // reused holder shows the state of the position it now holds.
        if (holder.getAdapterPosition() == selectedPosition) {
            iv_select.setVisibility(View.VISIBLE);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_model22_select));
            rl_select.setSelected(true);
        } else {
            iv_select.setVisibility(View.GONE);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_model22_unselect));
            rl_select.setSelected(false);
        }
        rl_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, a tap changes nothing, not even selectedPosition.
                if (listener != null) {
                    // Stored before the callback, so cells bound later, when scrolled into view,
                    // show the new choice.
                    selectedPosition = holder.getAdapterPosition();
                    listener.click(item, rl_select, iv_select, tv_title);
                }
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped string and its cell's container, check icon and title, so the activity
     * can style them directly.
     */
    public interface Listener {
        void click(String item, RelativeLayout rlSelect, ImageView ivSelect, TextView tvTitle);
    }

}
