/*
 * Static helpers that read and write bill rows by day through a greenDAO session. Every public
 * method first goes through getDao, which opens the database file on first use and reuses the same
 * DAO afterwards. Dates are matched as exact strings, so callers must pass the same yyyy/MM/dd
 * form that was stored.
 */
package com.normera.framework.model22.greendao.dao;

import android.content.Context;

import com.normera.framework.MainActivity;
import com.normera.framework.model22.greendao.bean.entity.Model22_Bills_Entity;

import java.util.List;

/**
 * 账单表的存取：按日期查询、记一笔、删除一条、删除一天。
 */
public class Model22_Bills_Dao {
    private static Context context;
    private static Model22_Bills_EntityDao dao;

    //数据库在第一次用到时用 app 的 Context 打开，之后共用；换了 app 才重新打开
    private static Model22_Bills_EntityDao getDao() {
        Context app = MainActivity.getApp().getApplicationContext();
        // Compared by identity: a different application Context object replaces the cached
        // session, while the same one keeps it.
        if (context != app) {
            context = app;
            dao = new DaoMaster(new DaoMaster.OpenHelper(app, "model22_bills.db").getWritableDb())
                    .newSession().getModel22_Bills_EntityDao();
        }
        return dao;
    }

    /**
     * 查询某一天（yyyy/MM/dd）的账单
     */
    public static List<Model22_Bills_Entity> query(String date) {
        return getDao().queryBuilder()
                .where(Model22_Bills_EntityDao.Properties.Date.eq(date))
                .list();
    }

    public static void insert(Model22_Bills_Entity entity) {
        getDao().insert(entity);
    }

    public static void delete(Model22_Bills_Entity entity) {
        getDao().delete(entity);
    }

    /**
     * 删除某一天（yyyy/MM/dd）的全部账单
     */
    public static void deleteDate(String date) {
        // Runs a single DELETE ... WHERE DATE = ? without detaching loaded entities from the
        // session's identity scope, so such objects stay in memory after their rows are gone.
        getDao().queryBuilder()
                .where(Model22_Bills_EntityDao.Properties.Date.eq(date))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
