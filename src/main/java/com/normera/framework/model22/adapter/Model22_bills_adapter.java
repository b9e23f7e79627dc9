/*
 * Binds bill entities to list rows: name, account name, a type icon with a matching price colour,
 * and a formatted price. Taps on a row's delete button go to the Listener with the entity and the
 * row's current adapter position.
 */
package com.normera.framework.model22.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normera.framework.R;
import com.normera.framework.model22.greendao.bean.entity.Model22_Bills_Entity;

import java.text.DecimalFormat;
import java.util.List;

//账单数据列表适配器
public class Model22_bills_adapter extends BaseQuickAdapter<Model22_Bills_Entity, BaseViewHolder> {

    /**
     * Must be set before any delete tap, because it is not checked for null.
     */
    private Listener listener;

    public Model22_bills_adapter(@Nullable List<Model22_Bills_Entity> data) {
        super(R.layout.model22_bills_item, data);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final Model22_Bills_Entity item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_accountName, item.getAccountName());
        // Only 0 picks the first icon and colour pair; 1, -1 or any other value picks the second.
        if (item.getType() == 0) {
            helper.setImageDrawable(R.id.iv_type, mContext.getResources().getDrawable(R.drawable.model22_shou));
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_model22_price1));
        } else {
            helper.setImageDrawable(R.id.iv_type, mContext.getResources().getDrawable(R.drawable.model22_zhi));
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_model22_price2));
        }

        // "0.00" keeps a zero integer part and rounds half-even: 0.5 gives "0.50", 0.125 gives
        // "0.12", 12.5 gives "12.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Double.valueOf trims spaces and reads "1e2" as 100, which shows as "100.00". A null
        // price throws NullPointerException, and text that is not a number throws
        // NumberFormatException.
        String p = decimalFormat.format(Double.valueOf(item.getPrice()));//价格是字符串，先转成数字再 format

        // "-0.00" comes from negative zero or small negatives such as -0.001, and is shown as it
        // is. "0.00" comes from zero or tiny positives, shown as "+0.00". Nonzero positives get no
        // sign.
        if (p.equals("-0.00")) {
            helper.setText(R.id.tv_price, "-0.00");
        } else if (p.equals("0.00")) {
            helper.setText(R.id.tv_price, "+0.00");
        } else {
            helper.setText(R.id.tv_price, p);
        }

        helper.addOnClickListener(R.id.btnDelete);

        ImageView btnDelete = helper.getView(R.id.btnDelete);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, not bind time, so it reflects rows inserted or
                // removed since the bind. It is -1 (RecyclerView.NO_POSITION) if the row has just
                // been removed.
                listener.click(item, helper.getAdapterPosition());
            }
        });

    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void click(Model22_Bills_Entity item, int position);
    }
}
