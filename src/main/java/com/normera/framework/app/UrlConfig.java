/*
 * Holds the request addresses the app uses. Most are built by appending a path to the base url;
 * web pages use a separate static host over http. Entries ending in "?" or "=" are prefixes that
 * callers complete with query pairs or an id. Others carry fixed query values and are used as they
 * are. The fields are static and mostly non-final, so any class can reassign them at runtime;
 * their values are set once, when the class initializes.
 */
package com.normera.framework.app;

public class UrlConfig
{

    /**
     * A compile-time constant, so javac copies its value into other classes that read it; changing
     * it needs those classes rebuilt, not just this one.
     */
    public final static String url = "https://api.stockapp.example";

//                                              *  登录
    public static String login_url = url + "/userCommon/login";

    /**
     * The registration code request; the password-reset flow uses its own code address,
     * forget_get_code.
     */
    public static String get_code = url + "/userCommon/send/email";

    public static String article_url = url + "/latent/article/listPage";

    /**
     * The article id is fixed in the query, so this always opens the same page, unlike
     * klinetheorydetail_url, which leaves the id open.
     */
    public static String article_detail_url = "http://static.stockapp.example/latent/article-detail.html?id=1186195378140221440";

    public static String QFRI_detail_url = "http://static.stockapp.example/latent/event-detail.html?id=1197122418506862592";

    //                                              *  注册
    public static String register_url = url + "/userCommon/register";

    /**
     * One of three addresses under /userCommon/forget/, along with forget_get_code and reset_url.
     */
    public static String forget_url = url + "/userCommon/forget/check";

    /**
     * Declared final, unlike most of its neighbours, so it cannot be reassigned at runtime.
     */
    public static final String alerturl = url + "/advert/alert/getByType";

    public static String forget_get_code = url + "/userCommon/forget/code";

    public static String reset_url = url + "/userCommon/forget/reset";

//                                                *  删除账号

    public static String removeByLoginName_url = url + "/userCommon/removeByLoginName";


 /**
  * The detail lookup for the lhb entries served by lhb_list_url and lhb_init_url further down.
  */
 public static String lhb_byid_detail_url = url + "/comNews/tiger/list/detail/getById";

//学习
    public static String klinetheory_url = url + "/kline/article/listPage?";
    public static String kline_jinj_url = "http://static.stockapp.example/kline/jinj.html";
    //看线王者

    public static String klinelist_url = url + "/kline/qualifying/queryTopList?";

    public static String jlinelist_url = url + "/kline/jline/qualifying/queryTopList?";

    public static String macdlist_url = url + "/kline/macd/qualifying/queryTopList?";

    public static String bolllist_url = url + "/kline/boll/qualifying/queryTopList?";

    public static String rsilist_url = url + "/kline/rsi/qualifying/queryTopList?";

    public static String kdjlist_url = url + "/kline/kdj/qualifying/queryTopList?";

    //个人详情

    public static String personalpositiondetails_url = url + "/kline/common/qualifying/queryRanking?type=kline&uid=1169787116771941698";

    /**
     * Ends with "id=", so callers append an article id to form the full page address.
     */
    public static String klinetheorydetail_url = "http://static.stockapp.example/kline/article-detail.html?id=";

    /**
     * In each kxwd group, main picks the group (1 to 6 below) and second picks the step. The last
     * entry of each group points to its own laosj-dati page instead of xinsExam. This group has
     * four numbered steps; the later groups have three.
     */
    public static String kxwd_kx_url1 = "http://static.stockapp.example/kline/xinsExam.html?main=1&second=1";
    public static String kxwd_kx_url2 = "http://static.stockapp.example/kline/xinsExam.html?main=1&second=2";
    public static String kxwd_kx_url3 = "http://static.stockapp.example/kline/xinsExam.html?main=1&second=3";
    public static String kxwd_kx_url4 = "http://static.stockapp.example/kline/xinsExam.html?main=1&second=4";
    public static String kxwd_kx_url5 = "http://static.stockapp.example/kline/laosj-dati_k.html";

    public static String kxwd_jx_url1 = "http://static.stockapp.example/kline/xinsExam.html?main=2&second=1";
    public static String kxwd_jx_url2 = "http://static.stockapp.example/kline/xinsExam.html?main=2&second=2";
    public static String kxwd_jx_url3 = "http://static.stockapp.example/kline/xinsExam.html?main=2&second=3";
    public static String kxwd_jx_url4 = "http://static.stockapp.example/kline/laosj-dati_j.html";

    public static String kxwd_macd_url1 = "http://static.stockapp.example/kline/xinsExam.html?main=3&second=1";
    public static String kxwd_macd_url2 = "http://static.stockapp.example/kline/xinsExam.html?main=3&second=2";
    public static String kxwd_macd_url3 = "http://static.stockapp.example/kline/xinsExam.html?main=3&second=3";
    public static String kxwd_macd_url4 = "http://static.stockapp.example/kline/laosj-dati_m.html";

    public static String kxwd_kdj_url1 = "http://static.stockapp.example/kline/xinsExam.html?main=4&second=1";
    public static String kxwd_kdj_url2 = "http://static.stockapp.example/kline/xinsExam.html?main=4&second=2";
    public static String kxwd_kdj_url3 = "http://static.stockapp.example/kline/xinsExam.html?main=4&second=3";
    public static String kxwd_kdj_url4 = "http://static.stockapp.example/kline/laosj-dati_KDJ.html";


    public static String kxwd_boll_url1 = "http://static.stockapp.example/kline/xinsExam.html?main=5&second=1";
    public static String kxwd_boll_url2 = "http://static.stockapp.example/kline/xinsExam.html?main=5&second=2";
    public static String kxwd_boll_url3 = "http://static.stockapp.example/kline/xinsExam.html?main=5&second=3";
    public static String kxwd_boll_url4 = "http://static.stockapp.example/kline/laosj-dati_BOLL.html";

    public static String kxwd_rsi_url1 = "http://static.stockapp.example/kline/xinsExam.html?main=6&second=1";
    public static String kxwd_rsi_url2 = "http://static.stockapp.example/kline/xinsExam.html?main=6&second=2";
    public static String kxwd_rsi_url3 = "http://static.stockapp.example/kline/xinsExam.html?main=6&second=3";
    public static String kxwd_rsi_url4 = "http://static.stockapp.example/kline/laosj-dati_RSI.html";


    //申购版块

    public static String purchase_url1 = url + "/newStock/purchase/list";

    public static String purchase_url2 = url + "/newStock/purchase/count";

    public static String purchase_url3 = url + "/newStock/nolisted/list";

    public static String purchase_url4 = url + "/newStock/listed/list";
    public static String purchase_detail_url = url + "/newStock/detail";
    public static String purchase_datelist_url = url + "/newStock/date/list";
    public static String purchase_reportlist_url = url + "/newStock/report/list";


    //龙虎版块

    public static String lhb_list_url = url + "/comNews/tiger/list/list";
    public static String lhb_init_url = url + "/comNews/tiger/list/init";


    //汇率版块

    public static String pj_yhlb_url = url + "/hui/bank/list";
    /**
     * Same path as exchangeratelist_url, but without the open bankId parameter.
     */
    public static String pj_pj_url = url + "/hui/quotation/list";

    /**
     * Ends with "bankId=", so callers append a bank id; for example, id 3 gives url +
     * "/hui/quotation/list?bankId=3".
     */
    public static final String exchangeratelist_url = url + "/hui/quotation/list?bankId=";

//行业新闻接口

    public static final String industrylist_url = url + "/comNews/industry/list";
//行业新闻列表接口

    public static final String industry_listByIndustry_url = url + "/comNews/industry/stock/listByIndustry";

    public static final String industry_listByRatingType_url = url + "/comNews/industry/stock/listByRatingType";
//专题接口

    public static final String subjectlist_url = url + "/comNews/subject/list?category=2";

    public static final String subjectldetail_url = "http://static.stockapp.example/subject/article-detail.html?id=";

/**
 * Ends with "id=" for the caller's concept id. The matching detail address below takes an id the
 * same way.
 */
public static final String comNewslist_url = url + "/comNews/concept/news/list?id=";

    public static final String comNewsdetail_url = url + "/comNews/concept/news/detail?id=";

public static final String comNewslistlabel_url = url + "/comNews/concept/list";

    /**
     * Ends with "?", so callers add the query pairs without a leading "?".
     */
    public static final String stockCompanyList_url = url + "/comNews/stock/companyList?";

    public static final String stocklist_url = url + "/comNews/stock/getSelectList";

//智能研报

    public static String znyb_tjyjs_list_url1 = url + "/comNews/institutions/listTwoRecommendInstitute";


    public static String znyb_tjyjs_list_url2 = url + "/comNews/institutions/listMoreRecommendInstitute";

    public static String znyb_xgyb_list_url = url + "/comNews/institutions/listReport";

    public static String znyb_jggz_list_url = url + "/comNews/institutions/listInstitutionsConcerned";

    public static String znyb_bottom_list_url = url + "/comNews/institutions/listInstitutionsArticle";

//今日快递

    public static String jrkd_ggbd_list_url = url + "/comNews/today/listTiger";

    /**
     * Served from the static host over http rather than from the base url.
     */
    public static String jrkd_kdlhb_url = "http://static.stockapp.example/tiger/guide.html";

    public static String jrkd_lhb_list_url = url + "/comNews/today/listNewDynamic";

    /**
     * The id is fixed in the query, so this always opens the same detail page.
     */
    public static String jrkd_lhb_detail_url = "http://static.stockapp.example/tiger/article-detail.html?id=110";

    public static String jrkd_yybbd_list_url1 = url + "/comNews/today/listListMost";

    public static String jrkd_yybbd_list_url2 = url + "/comNews/today/listFinanciaStrength";

    public static String jrkd_yybbd_list_url3 = url + "/comNews/today/listGroupStrength";

    //最上面的

    public static String top_jrkddata_url = url + "/comNews/today/getOne";

//中间

    public static String middle_jrkd_url = url + "/comNews/today/getTodayDynamic";

//最下面的

    public static String bottom_jrkd_url = url + "/comNews/today/getTodaySale";


    public static String articlelist_url = url + "/article/list";

    /**
     * A detail page built on the base url instead of the static host, with its id left open.
     */
    public static String articlelistdetails_url = url + "/article/detail.html?id=";

//用户反馈

    public static String feedback_url = url + "/feedback";


    //牛市事件
    public static String incident_url = url + "/latent/event/listPage";

    //重大事件
    public static String QFRI_list_url = url + "/latent/common/list";
    public static String disclaimer_url = "http://static.stockapp.example/privacy_policy/disclaimer.html";
    /**
     * Same address as QFRI_list_url, so search and list requests reach one endpoint.
     */
    public static String QFRI_search_list_url = url + "/latent/common/list";
    public static String incident_detail_url = "http://static.stockapp.example/latent/event-detail.html?id=";

    /**
     * The field name keeps its spelling; callers refer to it by this exact name.
     */
    public static String fristLaunchAPP = url + "/configuration/installRecord";

    public static String launchApp_url = url + "/configuration/appConfig/getAppConfig";

}
