/*
 * Holds one header group's letter, title text and list. IndexableLayout.refresh reads them on
 * every rebuild, so changes to the list appear at the next rebuild.
 */
package com.normera.framework.model14.indexablerv;

import java.util.List;

/**
 * 列表最前面的一个分组（如 "☆ 常用"）：数据按给定顺序显示，不排序。adapter 是所在列表的适配器，
 * 这一组的标题行、内容行和点击都由它处理。
 */
public class SimpleHeaderAdapter<T extends IndexableEntity> {
    /**
     * 索引栏上的字母
     */
    String mIndex;
    /**
     * 标题行的文字
     */
    String mIndexTitle;
    List<T> mDatas;

    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<T> datas) {
        this.mIndex = index;
        this.mIndexTitle = indexTitle;
        this.mDatas = datas;
    }
}
