/*
 * Wraps one row of the flattened index list, either a group title or a content item. The two type
 * constants also serve as RecyclerView view types, and only content rows carry data, pinyin and an
 * original position.
 */
package com.normera.framework.model14.indexablerv;

/**
 * 索引列表中的一行：一个分组的标题行，或一条数据。
 */
public class EntityWrapper<T> {
    static final int TYPE_TITLE = 1;
    static final int TYPE_CONTENT = 2;

    int itemType;
    /**
     * 右侧索引栏上的字母，例如 "M"、"#"、"☆"
     */
    String index;
    /**
     * 标题行交给 onBindTitleViewHolder 的文字：普通分组就是字母，头部分组是它的标题（如 "常用"）
     */
    String indexTitle;
    String pinyin;
    T data;
    /**
     * 数据在原始列表中的位置，标题行为 -1
     */
    int originalPosition = -1;

    EntityWrapper(int itemType, String index, String indexTitle) {
        this.itemType = itemType;
        this.index = index;
        this.indexTitle = indexTitle;
    }
}
