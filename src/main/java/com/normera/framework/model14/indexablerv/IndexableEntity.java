package com.normera.framework.model14.indexablerv;

/**
 * 索引列表的数据：按 getFieldIndexBy() 的拼音分组排序，算出的拼音通过 setPinyin 交回。
 */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setPinyin(String pinyin);
}
