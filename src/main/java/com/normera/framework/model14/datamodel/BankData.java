/*
 * The bank exchange-rate list read from the reply, with one SearchBean per currency. Each bean is
 * both a row of the indexable list, grouped by currency name, and a search target matched on name,
 * code or pinyin.
 */
package com.normera.framework.model14.datamodel;

import com.normera.framework.model14.indexablerv.IndexableEntity;

import java.util.List;

/**
 * 银行汇率列表的返回数据，Gson 直接读取整个返回体 {"code":200,"message":"...","data":[...]}。
 */
public class BankData {
    /**
     * Gson fills the public fields by name, so they must match the reply's keys.
     */
    public List<SearchBean> data;

    /**
     * 一个币种的汇率。chaoIn 是 100 外币折合的人民币（现钞买入价），price 是界面上显示的金额。
     */
    public static class SearchBean implements IndexableEntity {
        public String id;
        public String currencyName;
        public String currencyCode;
        public String logo;
        public double price;
        public double chaoIn;
        public String bankId;
        public String bankName;
        /**
         * 拼音，搜索时按它匹配。
         */
        public String pinyin;

        /**
         * Set by the caller. SearchFragment skips a null pinyin when matching.
         */
        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        /**
         * 索引列表按币种名称的拼音分组排序。
         */
        @Override
        public String getFieldIndexBy() {
            return currencyName;
        }
    }
}
