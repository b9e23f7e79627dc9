/*
 * Per-session holder of the bill DAO. The constructor copies the DAO config from DaoMaster's map,
 * gives the copy an identity scope of the requested type, builds the DAO on it and registers the
 * DAO under the entity class.
 */
package com.normera.framework.model22.greendao.dao;

import com.normera.framework.model22.greendao.bean.entity.Model22_Bills_Entity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAO of the ledger's one entity, written by hand in the form greenDAO's generator gives.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig model22_Bills_EntityDaoConfig;

    private final Model22_Bills_EntityDao model22_Bills_EntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache apart from other sessions built from the
        // same map.
        model22_Bills_EntityDaoConfig = daoConfigMap.get(Model22_Bills_EntityDao.class).clone();
        model22_Bills_EntityDaoConfig.initIdentityScope(type);

        model22_Bills_EntityDao = new Model22_Bills_EntityDao(model22_Bills_EntityDaoConfig, this);

        // Registration lets the session's generic methods find this DAO from a
        // Model22_Bills_Entity instance.
        registerDao(Model22_Bills_Entity.class, model22_Bills_EntityDao);
    }

    public Model22_Bills_EntityDao getModel22_Bills_EntityDao() {
        return model22_Bills_EntityDao;
    }

}
