/*
 * Groups the adapter's entities by the first letter of their pinyin and shows them in a
 * RecyclerView, with SimpleHeaderAdapter groups ahead of them and a letter bar over the right
 * edge. The observer from setAdapter makes setDatas run transform, which sorts and inserts title
 * rows into mDataWrappers. It then runs refresh, which joins headers and those rows into
 * RealAdapter.mItems and hands the matching letters to IndexBar. Touching the bar calls
 * onIndexTouched to scroll to the first title with that letter, and RealAdapter sends row
 * creation, binding and clicks back to the user's adapter.
 */
package com.normera.framework.model14.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normera.framework.model14.indexablerv.database.DataObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 按拼音分组排序的索引列表：头部分组在最前，然后每个字母一个标题行和它的数据，不是字母开头的归入 "#"
 * 放在最后。右侧索引栏列出各组的字母，按住滑动跳到对应分组，中间的 Overlay 显示当前字母。
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class IndexableLayout extends FrameLayout {
    private static final String INDEX_SIGN = "#";

    private RecyclerView mRecy;
    private IndexBar mIndexBar;
    private TextView mCenterOverlay;

    private IndexableAdapter mAdapter;
    private RealAdapter mRealAdapter = new RealAdapter();
    private List<SimpleHeaderAdapter> mHeaderAdapters = new ArrayList<>();
    /**
     * setDatas 的数据分组排序后的结果（含标题行）
     */
    private List<EntityWrapper> mDataWrappers = new ArrayList<>();
    private int mCompareMode;

    // The list is added first and the 20dp bar second, so the bar draws on top of the list's right
    // edge and receives touches there. No layout manager is set here, and onIndexTouched casts the
    // one given to setLayoutManager to LinearLayoutManager.
    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecy = new RecyclerView(context);
        addView(mRecy, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndexBar = new IndexBar(context);
        addView(mIndexBar, new LayoutParams(dp(20), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecy.setLayoutManager(layoutManager);
    }

    /**
     * 2：组内按完整拼音排序；其他值：只按首字母分组，组内保持原来的顺序
     */
    public void setCompareMode(int mode) {
        this.mCompareMode = mode;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.mAdapter = adapter;
        // The observer routes setDatas to a full regroup and notifyDataSetChanged to a plain
        // rebind.
        adapter.registerDataSetObserver(new DataObserver() {
            @Override
            public void onInited() {
                onDataInited();
            }

            @Override
            public void onChanged() {
                mRealAdapter.notifyDataSetChanged();
            }
        });
        mRecy.setAdapter(mRealAdapter);
        // Data given to setDatas before this call had no observer to report to, so it is grouped
        // here.
        if (adapter.getItems() != null) {
            onDataInited();
        }
    }

    /**
     * 触摸索引栏时在中间显示当前字母
     */
    public void setOverlayStyle_Center() {
        // Repeat calls keep the first overlay. It is added after the list and bar, so it draws
        // above both, and it stays GONE until a letter is touched.
        if (mCenterOverlay != null) return;
        mCenterOverlay = new TextView(getContext());
        mCenterOverlay.setBackgroundColor(Color.parseColor("#99000000"));
        mCenterOverlay.setTextColor(Color.WHITE);
        mCenterOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        mCenterOverlay.setGravity(Gravity.CENTER);
        mCenterOverlay.setVisibility(GONE);
        addView(mCenterOverlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
    }

    public <T extends IndexableEntity> void addHeaderAdapter(SimpleHeaderAdapter<T> adapter) {
        // Each change rebuilds the row list and letter bar from the headers and the already sorted
        // data, and the data is not sorted again.
        mHeaderAdapters.add(adapter);
        refresh();
    }

    public <T extends IndexableEntity> void removeHeaderAdapter(SimpleHeaderAdapter<T> adapter) {
        mHeaderAdapters.remove(adapter);
        refresh();
    }

    private void onDataInited() {
        // The callback runs after refresh, so the adapter already holds the new rows when it
        // fires.
        mDataWrappers = transform(mAdapter.getItems());
        refresh();
        if (mAdapter.getIndexCallback() != null) {
            mAdapter.getIndexCallback().onFinished(mDataWrappers);
        }
    }

    /**
     * 算出每条数据的拼音和字母，排序后在每组前插入标题行
     */
    private List<EntityWrapper> transform(List<? extends IndexableEntity> datas) {
        List<EntityWrapper> contents = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            IndexableEntity item = datas.get(i);
            String pinyin = PinyinUtil.getPingYin(item.getFieldIndexBy());
            item.setPinyin(pinyin);
            // A null or empty pinyin goes to "#". Otherwise the first character is upper-cased, so
            // "apple", which the converter keeps as is, lands under "A".
            String index = pinyin == null || pinyin.length() == 0 ? INDEX_SIGN : pinyin.substring(0, 1).toUpperCase();
            // Anything outside A to Z after upper-casing also becomes "#", for example "3D", whose
            // first character is "3".
            if (index.charAt(0) < 'A' || index.charAt(0) > 'Z') {
                index = INDEX_SIGN;
            }
            EntityWrapper wrapper = new EntityWrapper(EntityWrapper.TYPE_CONTENT, index, index);
            // Using an empty string keeps compareTo in mode 2 from meeting a null.
            wrapper.pinyin = pinyin == null ? "" : pinyin;
            wrapper.data = item;
            // The index in the caller's list, reported back through the click listener.
            wrapper.originalPosition = i;
            contents.add(wrapper);
        }
        // Collections.sort 是稳定排序，模式不是 2 时组内保持原顺序
        Collections.sort(contents, new Comparator<EntityWrapper>() {
            @Override
            public int compare(EntityWrapper o1, EntityWrapper o2) {
                // Different groups order alphabetically with "#" forced last, since '#' would
                // otherwise sort before 'A'.
                if (!o1.index.equals(o2.index)) {
                    if (INDEX_SIGN.equals(o1.index)) return 1;
                    if (INDEX_SIGN.equals(o2.index)) return -1;
                    return o1.index.compareTo(o2.index);
                }
                // In mode 2, for example, "MEIGUO" sorts before "MEIYUAN" within group M.
                return mCompareMode == 2 ? o1.pinyin.compareTo(o2.pinyin) : 0;
            }
        });
        List<EntityWrapper> result = new ArrayList<>();
        String lastIndex = null;
        for (EntityWrapper wrapper : contents) {
            // Sorting made each letter contiguous, so each letter gets exactly one title. For
            // example, the rows A1, A2, B1 become title A, A1, A2, title B, B1, and an empty list
            // gives no rows.
            if (!wrapper.index.equals(lastIndex)) {
                lastIndex = wrapper.index;
                result.add(new EntityWrapper(EntityWrapper.TYPE_TITLE, lastIndex, lastIndex));
            }
            result.add(wrapper);
        }
        return result;
    }

    /**
     * 头部分组在前，然后是排好序的数据；重建列表和索引栏
     */
    private void refresh() {
        // Fresh lists are built each time, and the adapter and bar then swap to them by reference.
        List<EntityWrapper> items = new ArrayList<>();
        List<String> indexes = new ArrayList<>();
        for (SimpleHeaderAdapter header : mHeaderAdapters) {
            items.add(new EntityWrapper(EntityWrapper.TYPE_TITLE, header.mIndex, header.mIndexTitle));
            indexes.add(header.mIndex);
            // Header rows are not sorted, and their originalPosition is the index within the
            // header's own list.
            for (int i = 0; i < header.mDatas.size(); i++) {
                EntityWrapper wrapper = new EntityWrapper(EntityWrapper.TYPE_CONTENT, header.mIndex, header.mIndexTitle);
                wrapper.data = header.mDatas.get(i);
                wrapper.originalPosition = i;
                items.add(wrapper);
            }
        }
        // Only title rows add a letter, so the bar has one entry per data group, after the header
        // letters.
        for (EntityWrapper wrapper : mDataWrappers) {
            items.add(wrapper);
            if (wrapper.itemType == EntityWrapper.TYPE_TITLE) {
                indexes.add(wrapper.index);
            }
        }
        mRealAdapter.mItems = items;
        mRealAdapter.notifyDataSetChanged();
        mIndexBar.setIndexes(indexes);
    }

    /**
     * 滚动到字母所在分组的标题行，并在 Overlay 上显示这个字母
     */
    private void onIndexTouched(String index) {
        // The search stops at the first matching title, so when a header uses the same letter as a
        // data group, the header is the target.
        for (int i = 0; i < mRealAdapter.mItems.size(); i++) {
            EntityWrapper wrapper = mRealAdapter.mItems.get(i);
            if (wrapper.itemType == EntityWrapper.TYPE_TITLE && wrapper.index.equals(index)) {
                ((LinearLayoutManager) mRecy.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                break;
            }
        }
        // Scrolling happens whether or not an overlay exists, and the overlay is shown only after
        // setOverlayStyle_Center.
        if (mCenterOverlay != null) {
            mCenterOverlay.setText(index);
            mCenterOverlay.setVisibility(VISIBLE);
        }
    }

    private void onIndexReleased() {
        if (mCenterOverlay != null) {
            mCenterOverlay.setVisibility(GONE);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // Rows come from refresh, and their view types are the EntityWrapper type constants.
    private class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<EntityWrapper> mItems = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return mItems.get(position).itemType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Title holders get no click listener, so only content rows report clicks.
            if (viewType == EntityWrapper.TYPE_TITLE) {
                return mAdapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = mAdapter.onCreateContentViewHolder(parent);
            // The listener is set once per holder and reads the position at click time, because
            // the holder is reused for other rows.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    IndexableAdapter.OnItemContentClickListener listener = mAdapter.getOnItemContentClickListener();
                    // A click arriving while the holder has no adapter position is dropped.
                    if (position == RecyclerView.NO_POSITION || listener == null) return;
                    EntityWrapper wrapper = mItems.get(position);
                    listener.onItemClick(v, wrapper.originalPosition, position, wrapper.data);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EntityWrapper wrapper = mItems.get(position);
            if (wrapper.itemType == EntityWrapper.TYPE_TITLE) {
                mAdapter.onBindTitleViewHolder(holder, wrapper.indexTitle);
            } else {
                // Header data and setDatas data are both IndexableEntity, so this cast holds.
                mAdapter.onBindContentViewHolder(holder, (IndexableEntity) wrapper.data);
            }
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }

    /**
     * 右侧的字母索引栏，字母在竖直方向居中排列
     */
    private class IndexBar extends View {
        private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> mIndexes = new ArrayList<>();
        /**
         * Each letter gets a 16dp band, and top() centres the column of bands vertically.
         */
        private float mLineHeight = dp(16);
        private int mSelection = -1;

        IndexBar(Context context) {
            super(context);
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
        }

        void setIndexes(List<String> indexes) {
            mIndexes = indexes;
            invalidate();
        }

        private float top() {
            // Example: height 800px, 3 letters and 48px bands (16dp at density 3) give top = (800
            // - 144) / 2 = 328, so the bands span 328 to 472. With more letters than fit, top is
            // negative.
            return (getHeight() - mLineHeight * mIndexes.size()) / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float top = top();
            for (int i = 0; i < mIndexes.size(); i++) {
                mPaint.setColor(i == mSelection ? Color.parseColor("#2F6FDE") : Color.parseColor("#666666"));
                // The baseline sits at the bottom of band i minus the font descent, so each glyph
                // ends inside its own band.
                canvas.drawText(mIndexes.get(i), getWidth() / 2f, top + mLineHeight * (i + 1) - mPaint.descent(), mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // With no letters the bar declines the touch, so it reaches the list beneath.
            if (mIndexes.size() == 0) return false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // With top 328 and 48px bands, y = 390 gives 62 / 48 = 1, the second letter.
                    // Touches above or below the column clamp to the first or last letter.
                    int selection = (int) ((event.getY() - top()) / mLineHeight);
                    selection = Math.max(0, Math.min(mIndexes.size() - 1, selection));
                    // Only a change of band scrolls, so resting on one letter does not scroll
                    // again.
                    if (selection != mSelection) {
                        mSelection = selection;
                        onIndexTouched(mIndexes.get(selection));
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mSelection = -1;
                    onIndexReleased();
                    invalidate();
                    break;
            }
            // Consuming the DOWN keeps the following MOVE and UP events coming to the bar.
            return true;
        }
    }
}
