// SKELETON: compile placeholder, to be replaced by the real class.
package com.normera.framework.model22.greendao.dao;

import com.normera.framework.model22.greendao.bean.entity.Model22_Bills_Entity;

import java.util.ArrayList;
import java.util.List;

public class Model22_Bills_Dao {
    public static List<Model22_Bills_Entity> query(String date) {
        return new ArrayList<>();
    }

    public static void delete(Model22_Bills_Entity entity) {
    }

    public static void deleteDate(String date) {
    }
}
