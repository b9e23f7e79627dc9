// SKELETON: compile placeholder, to be replaced by the real class.
package com.normera.framework.model22.greendao.bean.entity;

public class Model22_Bills_Entity {
    public String getName() {
        return null;
    }

    public String getAccountName() {
        return null;
    }

    public int getType() {
        return 0;
    }

    public String getPrice() {
        return null;
    }
}
