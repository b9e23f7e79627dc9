package com.normera.framework.app;

/**
 * The login state of the running app, and the keys under which a DataItemDetail carries a web
 * page's URL and title.
 */
public class GTConfig {

    public static final String CONFIG_TYPE_TYPE_URL_TAG = "url";
    public static final String CONFIG_TYPE_TITLE_TAG = "title";

    private static GTConfig instance;

    /**
     * True once a login has succeeded.
     */
    public boolean isFromLogin;
    private String loginUserName;
    /**
     * The logged-in user's id, which feedback is sent under.
     */
    private String loginUserId;

    public static synchronized GTConfig instance() {
        if (instance == null) {
            instance = new GTConfig();
        }
        return instance;
    }

    public String getLoginUserName() {
        return loginUserName;
    }

    public void setLoginUserName(String loginUserName) {
        this.loginUserName = loginUserName;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }
}
