/*
 * Shows one row per BankData.SearchBean, with a logo, currency code, currency name and an editable
 * price field. onCreateViewHolder inflates model14_frag_item, and the ViewHolder fills its fields
 * through ButterKnife. onBindViewHolder copies the entry at the given position into those views
 * and swaps the holder's text watcher. addMoreData replaces the whole list and redraws every row.
 */
package com.normera.framework.model14.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normera.framework.R;
import com.normera.framework.model14.datamodel.BankData;
import com.normera.framework.model14.util.LastInputEditText;

import java.util.List;

public class Model14FragmentAdapter extends RecyclerView.Adapter<Model14FragmentAdapter.ViewHolder> {
    private int EDIT_OK = 2;
    private Context mContext;
    private String editString;
    private List<BankData.SearchBean> dataList;

    public Model14FragmentAdapter(Context mContext, List<BankData.SearchBean> dataList) {
        this.dataList = dataList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent and is not attached, because RecyclerView attaches
        // the holder's view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.model14_frag_item,null,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // An empty or null list skips binding entirely. getItemCount already returns 0 in that
        // case, so no rows are asked for.
        if(dataList!=null&&dataList.size()>0){
            BankData.SearchBean recordEntity =dataList.get(position);
                // A null entry leaves the recycled row showing whatever its previous bind put
                // there.
                if(recordEntity!=null){
                    holder.tvCurrencyName.setText(recordEntity.currencyName);
                    holder.tvAbbreviations.setText(recordEntity.currencyCode);
                    // Glide loads the logo into the view asynchronously, so the image can appear
                    // after the row is already shown.
                    Glide.with(mContext).load(recordEntity.logo).into(holder.ivCurrency);
                    // Appending an empty string turns the price into text through string
                    // conversion before it is shown.
                    holder.tvInputNumber.setText(recordEntity.price + "");



                    // All three callbacks are empty, so edits to the amount never reach dataList.
                    // Each bind takes off the watcher of the holder's last bind before adding one.
                    holder.tvInputNumber.removeTextChangedListener(holder.textWatcher);
                    holder.textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }
                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }
                        @Override
                        public void afterTextChanged(Editable editable) {


                        }
                    };
                    // The watcher is attached only after the setText above, so it does not see the
                    // text set for this row.
                    holder.tvInputNumber.addTextChangedListener(holder.textWatcher);
                }

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList == null? 0 : dataList.size();
    }
    /**
     * The given list replaces the held reference rather than being appended to it.
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void addMoreData(List<BankData.SearchBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_currency)
        ImageView ivCurrency;
        @BindView(R.id.tv_abbreviations)
        TextView tvAbbreviations;
        @BindView(R.id.tv_inputNumber)
        LastInputEditText tvInputNumber;
        @BindView(R.id.tv_currencyName)
        TextView tvCurrencyName;
        /**
         * Holds the watcher attached in the last bind, so the next bind of this holder can remove
         * exactly that one.
         */
        TextWatcher textWatcher;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Fills the @BindView fields through Model14FragmentAdapter$ViewHolder_ViewBinding, so
            // those ids must exist in the item layout.
            ButterKnife.bind(this,view);
        }
    }

}
