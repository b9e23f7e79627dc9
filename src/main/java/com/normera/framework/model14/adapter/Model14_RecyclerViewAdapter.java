/*
 * Lists BankData.SearchBean rows whose item view is a model14_RecyclerItemView, with a content
 * part and replace and delete buttons. Every row's item view reports to this adapter through
 * onMenuIsOpen and onDownOrMove, and the adapter records the open row in openMenuItem. A tap on a
 * row's content either closes the open menu or passes the tap to the onSlidingViewClickListener
 * set through setOnSlidListener. A delete tap is also passed to that listener, and removeData
 * takes a row out of the adapter's own list.
 */
package com.normera.framework.model14.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.normera.framework.R;
import com.normera.framework.model14.datamodel.BankData;
import com.normera.framework.model14.util.Model14_RecyclerUtils;
import com.normera.framework.model14.util.model14_RecyclerItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for rows with a swipe-out menu. openMenuItem holds the single row whose menu is open, or
 * null when none is open.
 */
public class Model14_RecyclerViewAdapter  extends RecyclerView.Adapter<Model14_RecyclerViewAdapter.ContentVH> implements model14_RecyclerItemView.onSlidingButtonListener{
    /**
     * A private copy of the caller's entries, so removeData changes only this list and not the
     * caller's.
     */
    List<BankData.SearchBean> mSelectList = new ArrayList<>();
    private Context context;
    private model14_RecyclerItemView openMenuItem;
    private onSlidingViewClickListener onSvcl;

    /**
     * A null list leaves the copy empty, so getItemCount returns 0.
     */
    public Model14_RecyclerViewAdapter(Context context,List<BankData.SearchBean> mSelectList){
        this.context = context;
        if(mSelectList!=null){
            this.mSelectList.addAll(mSelectList);
            }
    }


    @Override
    public Model14_RecyclerViewAdapter.ContentVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.model14_item_recycler,parent,false);
        return new ContentVH(view);
    }

    @Override
    public void onBindViewHolder(final ContentVH holder, final int position) {
        BankData.SearchBean searchBean = mSelectList.get(position);
        Glide.with(context).load(searchBean.logo).into(holder.image);
        holder.title.setText(searchBean.currencyCode);
        holder.currencyName.setText(searchBean.currencyName);
        // On every bind the content part's width is set to the screen width from
        // Model14_RecyclerUtils.
        holder.layout_left.getLayoutParams().width = Model14_RecyclerUtils.getScreenWidth(context);
        holder.layout_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(context,"做出操作，进入新的界面或弹框",Toast.LENGTH_SHORT).show();
                // While any row's menu is open, a tap only closes that menu and the listener is
                // not told. The next tap then counts as a click.
                if(menuIsOpen()){
                    closeMenu();
                }else{
                    // The position is read at tap time instead of using the bind-time position, so
                    // it stays right after rows above have been removed.
                    int n=holder.getLayoutPosition();
                    // setOnSlidListener must have been called before the first tap, because onSvcl
                    // is called without a null check.
                    onSvcl.onItemClick(view,n);
                }

            }
        });

        holder.replace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This message shows the position captured when the row was bound.
                Toast.makeText(context,"其他："+position,Toast.LENGTH_SHORT).show();
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context,"删除了："+position,Toast.LENGTH_SHORT).show();
                int n=holder.getLayoutPosition();
                // The delete tap is only reported here. Taking the row out is left to the
                // listener, for example by calling removeData(n).
                onSvcl.onDeleteBtnClick(v,n);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSelectList==null? 0 : mSelectList.size();
    }


    @Override
    public void onMenuIsOpen(View view) {
        // The item view calls this when its menu opens. The cast assumes the reporting view is a
        // model14_RecyclerItemView.
        openMenuItem= (model14_RecyclerItemView) view;
    }

    @Override
    public void onDownOrMove(model14_RecyclerItemView slidingButtonView) {
        // A touch on a different row closes the open menu, while a touch on the row that is
        // already open leaves it open.
        if(menuIsOpen()){
            if(openMenuItem!= slidingButtonView){
                closeMenu();
            }
        }
    }


    public class ContentVH extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;
        public TextView currencyName;
        public TextView content;
        public ImageView replace;
        public ImageView top;
        public ImageView delete;
        public LinearLayout layout_left;

        public ContentVH(View itemView) {
            super(itemView);
            image= itemView.findViewById(R.id.image);
            title=  itemView.findViewById(R.id.title);
            currencyName = itemView.findViewById(R.id.currencyName);
            replace= itemView.findViewById(R.id.replace);
            top= itemView.findViewById(R.id.top);
            delete= itemView.findViewById(R.id.delete);
            layout_left = itemView.findViewById(R.id.layout_left);
            ((model14_RecyclerItemView) itemView).setSlidingButtonListener(Model14_RecyclerViewAdapter.this);
        }
    }
    /**
     * The position must be inside the list, or remove throws. notifyItemRemoved updates only that
     * row rather than redrawing all rows.
     */
    public void removeData(int position) {
        mSelectList.remove(position);
        notifyItemRemoved(position);
    }
    //关闭菜单
    public void closeMenu() {
        // Only call this when menuIsOpen() is true, because openMenuItem is dereferenced without a
        // null check.
        openMenuItem.closeMenu();
        // Clearing the field makes menuIsOpen report false until another menu opens.
        openMenuItem = null;
    }
    /**
     * Returns a boxed Boolean, which is true exactly when a row's menu is recorded as open.
     */
    public Boolean menuIsOpen() {
        if (openMenuItem != null) {
            return true;
        }
        return false;
    }
    public interface onSlidingViewClickListener{
        void onItemClick(View view, int position);
        void onDeleteBtnClick(View view,int position);
    }
    public void setOnSlidListener(onSlidingViewClickListener onSvcl){
        this.onSvcl=onSvcl;
    }

}
