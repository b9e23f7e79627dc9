// SKELETON: compile placeholder, to be replaced by the real class.
package com.normera.framework.model14.datamodel;

import java.util.List;

public class BankData {
    public List<SearchBean> data;

    public static class SearchBean {
        public String id;
        public String currencyName;
        public String currencyCode;
        public String logo;
        public double price;
        public double chaoIn;
        public String bankId;
        public String bankName;

        public void setPinyin(String pinyin) {
        }
    }
}
