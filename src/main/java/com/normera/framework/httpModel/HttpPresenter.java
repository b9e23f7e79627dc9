/*
 * Wraps each backend endpoint the app calls in one public method that picks an address (mostly a
 * UrlConfig field, a few written inline), fills a fresh HashMap from its arguments and device
 * helpers, and hands both to RequestManager.getInstance(context) through requestGetByAsyn or
 * requestPostByAsyn. Each request gets its own anonymous ReqCallBack that logs the outcome through
 * Logger and passes the result Object or error message unchanged to the caller's callback, so no
 * parsing happens here. The methods that send credentials, verification codes, feedback, account
 * removal or the first-launch report post their maps; the rest issue GETs. Paging reaches the
 * server in two ways: some methods put page and limit into the map, others append them to the
 * address string and leave the map empty. The class declares no fields, so calls share nothing but
 * the RequestManager obtained from the context.
 */
package com.normera.framework.httpModel;

import android.app.Activity;
import android.text.TextUtils;

import com.normera.framework.app.UrlConfig;
import com.normera.framework.util.ChannelUtil;
import com.normera.framework.util.CommonUtils;
import com.normera.framework.util.DeviceUtil;
import com.normera.framework.util.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * An instance holds no request state of its own, so one presenter can start several requests in a
 * row. The Activity passed to each method is used to obtain RequestManager and, in
 * getLaunchAPPInfo and getFristAppTime, also to read the channel and version name.
 */
public class HttpPresenter extends BasePresenter {

    //准备好数据源，并且是对外暴露的方法
    public void getLaunchAPPInfo(Activity context, String appType, String address, final ReqCallBack<Object> callBack) {
        // Sends a GET with five values: the caller's appType and address, plus three from the
        // device. These are a pseudo-unique device id, the install channel read through a
        // ChannelUtil created for this call, and the app's version name. The whole map, address
        // included, is logged before the request goes out, so the log shows what was sent even
        // when no answer comes back.
        String launchApp_url = UrlConfig.launchApp_url;
        // A new ChannelUtil is made on every call and given the Activity, so this method expects a
        // usable Activity at the time it runs, not only when the callback fires.
        ChannelUtil channelUtil = new ChannelUtil();
        HashMap<String, Object> paramaters = new HashMap<>();
        paramaters.put("appType", appType);
        // CommonUtils.getUniquePsuedoID() takes no context. getFristAppTime sends the value of the
        // same call under the same deviceId key.
        paramaters.put("deviceId", CommonUtils.getUniquePsuedoID());
        paramaters.put("channel", channelUtil.getChannel(context));
        // The version comes from the DeviceUtil instance and the passed Activity. getFristAppTime
        // fills its version key the same way.
        paramaters.put("version", DeviceUtil.instance().appVersionName(context));
        paramaters.put("address",address);
        Logger.i("ZH--一键替换的 url1-=-  ：" + launchApp_url);
        Logger.i("ZH--一键替换的 paramaters：：" + paramaters.toString());
        // The wrapper callback is created per request and captures callBack, which is declared
        // final so the anonymous class can read it. The caller sees exactly the Object or message
        // that RequestManager reports.
        RequestManager.getInstance(context)
                .requestGetByAsyn(launchApp_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {

                                // result.toString() runs before forwarding, so this path expects
                                // RequestManager to deliver a non-null result. Logging is the only
                                // work done between receipt and the caller.
                                Logger.i("ZH--一键替换的 成功：" + result.toString());
                                // callBack is used here without a null check, as in every success
                                // branch in the class, so callers must always pass a callback.
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {

                                Logger.i("ZH--一键替换的 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getFristAppTime(Activity context, String appName, final ReqCallBack<Object> callBack) {
        // Posts deviceId, appName, channel and version, gathered the same way getLaunchAPPInfo
        // gathers them but with appName in place of appType and no address. It goes through
        // requestPostByAsyn rather than requestGetByAsyn, and it logs the map before the URL.
        String fristLaunchAPP = UrlConfig.fristLaunchAPP;
        ChannelUtil channelUtil = new ChannelUtil();
        HashMap<String, Object> paramaters = new HashMap<>();
        paramaters.put("deviceId", CommonUtils.getUniquePsuedoID());
        paramaters.put("appName", appName);
        paramaters.put("channel", channelUtil.getChannel(context));
        paramaters.put("version", DeviceUtil.instance().appVersionName(context));
        Logger.i("ZH--第一次设置时间：：" + paramaters.toString());
        Logger.i("ZH--第一次设置时间 url1-=-  ：" + fristLaunchAPP);

        RequestManager.getInstance(context)
                .requestPostByAsyn(fristLaunchAPP,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {

                                Logger.i("ZH--第一次设置时间 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {

                                Logger.i("ZH--第一次设置时间 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void setRemoveUserName(Activity context, String email, final ReqCallBack<Object> callBack) {
        // Posts a map holding only the email. No device, channel or platform value is added, and
        // the Activity serves only to obtain RequestManager.
        String removeByLoginName_url = UrlConfig.removeByLoginName_url;
        HashMap<String, Object> paramaters = new HashMap<>();
        paramaters.put("email", email);
        Logger.i("ZH--注销账号：：" + paramaters.toString());
        Logger.i("ZH--注销账号 url1-=-  ：" + removeByLoginName_url);

        RequestManager.getInstance(context)
                .requestPostByAsyn(removeByLoginName_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {

                                Logger.i("ZH--注销账号 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {

                                Logger.i("ZH--注销账号 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getUserInfo(Activity context, String platform, String username, String password, final ReqCallBack<Object> callBack) {
        // Posts platform, username and password to UrlConfig.login_url. registeredInterface and
        // getResetInterface reuse the same three keys and add a fourth, code.
        String login_url = UrlConfig.login_url;
        HashMap<String, Object> paramaters = new HashMap<>();
        paramaters.put("platform", platform);
        paramaters.put("username", username);
        paramaters.put("password", password);

        Logger.i("ZH--用户信息 url1-=-  ：" + login_url);
        // only the keys are logged so the password stays out of the log
        Logger.i("ZH--用户信息 paramaters：：" + paramaters.keySet().toString());
        RequestManager.getInstance(context)
                .requestPostByAsyn(login_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {

                                Logger.i("ZH--用户信息获取 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {

                                Logger.i("ZH--用户信息获取 失败：" + errorMsg.toString());
                                // The null check covers only this failure branch. The success
                                // branch above calls callBack directly, so a callback is still
                                // required for the method to complete without an exception.
                                if (null != callBack) {
                                    callBack.onReqFailed(errorMsg);
                                }

                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void registeredInterface(Activity context, String platform, String email, String pwd, String code, final ReqCallBack<Object> callBack) {
        // The email argument is stored under the key username and pwd under password, matching the
        // key names getUserInfo sends, with the verification code as a fourth value. Only the key
        // set is logged, so the log lists these four names but none of their values.
        String register_url = UrlConfig.register_url;
        HashMap<String, Object> paramaters = new HashMap<>();
        paramaters.put("platform", platform);
        paramaters.put("username", email);
        paramaters.put("password", pwd);
        paramaters.put("code", code);

        Logger.i("ZH--注册 url1-=-  ：" + register_url);
        // only the keys are logged so the password and code stay out of the log
        Logger.i("ZH--注册信息 paramaters：：" + paramaters.keySet().toString());
        RequestManager.getInstance(context)
                .requestPostByAsyn(register_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {

                                Logger.i("ZH--注册信息获取 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {

                                Logger.i("ZH--注册信息获取 失败：" + errorMsg.toString());
                                if (null != callBack) {
                                    callBack.onReqFailed(errorMsg);
                                }

                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getCodeInterface(Activity context, String platform, String email, String type, final ReqCallBack<Object> callBack) {
        // The type argument travels under the key platformName, next to a separate platform value.
        // At call sites, platform is the first String after the Activity and type is the third, so
        // swapping them changes which key each value fills.
        String get_code = UrlConfig.get_code;
        HashMap<String, Object> paramaters = new HashMap<>();
        paramaters.put("platform", platform);
        paramaters.put("email", email);
        paramaters.put("platformName", type);

        Logger.i("ZH--获取验证码 url1-=-  ：" + get_code);
        Logger.i("ZH--获取验证码信息 paramaters：：" + paramaters.toString());
        RequestManager.getInstance(context)
                .requestPostByAsyn(get_code,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {

                                Logger.i("ZH--获取验证码 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {

                                Logger.i("ZH--获取验证码 失败：" + errorMsg.toString());
                                if (null != callBack) {
                                    callBack.onReqFailed(errorMsg);
                                }

                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getForgetCodeInterface(Activity context, String platform, String email, String type, final ReqCallBack<Object> callBack) {
        // Builds the same three keys as getCodeInterface and writes the same log labels, and
        // differs only in reading UrlConfig.forget_get_code. In the log, the URL line printed
        // first is the only way to tell the two requests apart.
        String forget_get_code = UrlConfig.forget_get_code;
        HashMap<String, Object> paramaters = new HashMap<>();
        paramaters.put("platform", platform);
        paramaters.put("email", email);
        paramaters.put("platformName", type);

        Logger.i("ZH--获取验证码 url1-=-  ：" + forget_get_code);
        Logger.i("ZH--获取验证码信息 paramaters：：" + paramaters.toString());
        RequestManager.getInstance(context)
                .requestPostByAsyn(forget_get_code,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {

                                Logger.i("ZH--获取验证码 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {

                                Logger.i("ZH--获取验证码 失败：" + errorMsg.toString());
                                if (null != callBack) {
                                    callBack.onReqFailed(errorMsg);
                                }

                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getForgetCheckCodeInterface(Activity context, String platform, String email, String code, final ReqCallBack<Object> callBack) {
        // Posts platform, email and code. Unlike the registration and reset methods, the address
        // goes under the key email, not username, matching the keys of the code-request methods.
        String forget_url = UrlConfig.forget_url;
        HashMap<String, Object> paramaters = new HashMap<>();
        paramaters.put("platform", platform);
        paramaters.put("email", email);
        paramaters.put("code", code);

        Logger.i("ZH--忘记密码验证验证码 url1-=-  ：" + forget_url);
        // only the keys are logged so the verification code stays out of the log
        Logger.i("ZH--忘记密码验证验证码 paramaters：：" + paramaters.keySet().toString());
        RequestManager.getInstance(context)
                .requestPostByAsyn(forget_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {

                                Logger.i("ZH--忘记密码验证验证码 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {

                                Logger.i("ZH--忘记密码验证验证码 失败：" + errorMsg.toString());
                                if (null != callBack) {
                                    callBack.onReqFailed(errorMsg);
                                }

                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getResetInterface(Activity context, String platform, String email, String pwd, String code, final ReqCallBack<Object> callBack) {
        // Builds a map with the same four keys as registeredInterface: platform, username filled
        // from email, password and code. It differs only in sending to UrlConfig.reset_url and in
        // its log labels.
        String reset_url = UrlConfig.reset_url;
        HashMap<String, Object> paramaters = new HashMap<>();
        paramaters.put("platform", platform);
        paramaters.put("username", email);
        paramaters.put("password", pwd);
        paramaters.put("code", code);

        Logger.i("ZH--重置密码 url1-=-  ：" + reset_url);
        // only the keys are logged so the password and code stay out of the log
        Logger.i("ZH--重置密码信息 paramaters：：" + paramaters.keySet().toString());
        RequestManager.getInstance(context)
                .requestPostByAsyn(reset_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {

                                Logger.i("ZH--重置密码 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {

                                Logger.i("ZH--重置密码 失败：" + errorMsg.toString());
                                if (null != callBack) {
                                    callBack.onReqFailed(errorMsg);
                                }

                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getFeedbackInterface(Activity context, String platform, String content, String uid, final ReqCallBack<Object> callBack) {
        // Posts the feedback text with platform and uid. uid arrives as a String and is stored
        // unchanged. The whole map, content included, is logged before the request.
        String feedback_url = UrlConfig.feedback_url;
        HashMap<String, Object> paramaters = new HashMap<>();
        paramaters.put("platform", platform);
        paramaters.put("content", content);
        paramaters.put("uid", uid);


        Logger.i("ZH--意见反馈 url1-=-  ：" + feedback_url);
        Logger.i("ZH--意见反馈信息 paramaters：：" + paramaters.toString());
        RequestManager.getInstance(context)
                .requestPostByAsyn(feedback_url,
                        paramaters,
                        new ReqCallBack<Object>() {

                            @Override
                            public void onReqSuccess(Object result) {

                                Logger.i("ZH--意见反馈 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {

                                Logger.i("ZH--意见反馈 失败：" + errorMsg.toString());
                                if (null != callBack) {
                                    callBack.onReqFailed(errorMsg);
                                }

                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getQFRLAllData(Activity context, final ReqCallBack<Object> callBack) {
        // Requests UrlConfig.QFRI_list_url with an empty map declared HashMap<String, String>,
        // where the account methods use HashMap<String, Object>. requestGetByAsyn is called with
        // both value types here.
        String url = UrlConfig.QFRI_list_url;
        HashMap<String, String> paramaters = new HashMap<>();
        Logger.i("ZH--潜伏日历的 url1-=-  ：" + url);
        RequestManager.getInstance(context)
                .requestGetByAsyn(url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--潜伏日历的 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--潜伏日历的 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getQFRLsearchData(Activity context, final ReqCallBack<Object> callBack, String desc) {
        // Reads QFRI_search_list_url and sends desc as the only parameter. The callback comes
        // before desc in the argument list, the order used by most methods from here on, though
        // getKLineData, getstocklist_urlList and a few others keep it last.
        String url = UrlConfig.QFRI_search_list_url;
        HashMap<String, String> paramaters = new HashMap<>();
        paramaters.put("desc", desc);
        // This log label is the same text getQFRLAllData writes, so the URL printed on this line
        // is what separates the two requests in the log.
        Logger.i("ZH--潜伏日历的 url1-=-  ：" + url);
        RequestManager.getInstance(context)
                .requestGetByAsyn(url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--潜伏日历的 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--潜伏日历的 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }


    //准备好数据源，并且是对外暴露的方法
    public void getIncidentData(Activity context, final ReqCallBack<Object> callBack, int pager) {
        // Paging goes through the map. page holds the caller's int boxed as Integer, while limit
        // is the fixed String "5". For pager 3 the map holds page=3 and limit=5. No line is logged
        // before the request, only the outcome afterwards.
        String incident_url = UrlConfig.incident_url;
        HashMap<String, Object> paramaters = new HashMap<>();
        paramaters.put("page", pager);
        // limit is hard-coded here, so every call sends the value 5 whatever page is asked for.
        paramaters.put("limit", "5");
        RequestManager.getInstance(context)
                .requestGetByAsyn(incident_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--事件 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--事件 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getArticleData(Activity context, final ReqCallBack<Object> callBack, int code, int pager) {
        // Works like getIncidentData with the same fixed limit "5", and adds category taken from
        // the int code. For code 2 and pager 1 the map holds page=1, limit=5 and category=2.
        String article_url = UrlConfig.article_url;
        HashMap<String, Object> paramaters = new HashMap<>();
        paramaters.put("page", pager);
        paramaters.put("limit", "5");
        paramaters.put("category", code);
        RequestManager.getInstance(context)
                .requestGetByAsyn(article_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--要文 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--要文 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }


    //准备好数据源，并且是对外暴露的方法
    public void getPurchaseData1(Activity context, final ReqCallBack<Object> callBack) {
        // Sends an empty map to UrlConfig.purchase_url1. The four getPurchaseData methods differ
        // only in the URL field they read and in their log labels, so the caller chooses the
        // endpoint by choosing the method.
        String purchase_url1 = UrlConfig.purchase_url1;
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(purchase_url1,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--新股申购 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--新股申购 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getPurchaseData2(Activity context, final ReqCallBack<Object> callBack) {
        // Reads purchase_url2. With no parameters, that URL field alone defines the request.
        String purchase_url2 = UrlConfig.purchase_url2;
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(purchase_url2,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--新股申购数量 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--新股申购数量 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getPurchaseData3(Activity context, final ReqCallBack<Object> callBack) {
        // Reads purchase_url3, with an empty map and the same forwarding as the other numbered
        // purchase methods.
        String purchase_url3 = UrlConfig.purchase_url3;
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(purchase_url3,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--新股申购-待上市 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--新股申购-待上市 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getPurchaseData4(Activity context, final ReqCallBack<Object> callBack) {
        // Reads purchase_url4. getPurchaseDetail below writes the same log labels as this method.
        String purchase_url4 = UrlConfig.purchase_url4;
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(purchase_url4,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--新股申购-上市表现 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--新股申购-上市表现 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getPurchaseDetail(Activity context, final ReqCallBack<Object> callBack, String id) {
        // Sends the id under the lower-case key id to purchase_detail_url. Its log labels match
        // getPurchaseData4's text, so the label alone does not show which of the two ran.
        String purchase_detail_url = UrlConfig.purchase_detail_url;
        HashMap<String, String> paramaters = new HashMap<>();
        paramaters.put("id", id);
        RequestManager.getInstance(context)
                .requestGetByAsyn(purchase_detail_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--新股申购-上市表现 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--新股申购-上市表现 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getPurchaseDataList(Activity context, final ReqCallBack<Object> callBack) {
        // Sends an empty map to purchase_datelist_url. Nothing from the caller except the Activity
        // reaches the request.
        String purchase_datelist_url = UrlConfig.purchase_datelist_url;
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(purchase_datelist_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--新股日历上市 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--新股日历上市 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getPurchaseReportList(Activity context, final ReqCallBack<Object> callBack) {
        // Sends an empty map to purchase_reportlist_url. The failure label lacks the space used in
        // the success label, so a search for the success text will not match failures.
        String purchase_reportlist_url = UrlConfig.purchase_reportlist_url;
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(purchase_reportlist_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--新股研报 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--新股研报失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getArticLeist(Activity context, final ReqCallBack<Object> callBack) {
        // Sends an empty map to UrlConfig.articlelist_url. No URL is logged before the call, only
        // the outcome.
        String articlelist_url = UrlConfig.articlelist_url;
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(articlelist_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--汇率咨询 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--汇率咨询 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getPersonalpositiondetails(Activity context, final ReqCallBack<Object> callBack) {
        // The log label written here is reused verbatim by getKLineData, getMacdList, getKdjList
        // and getBollList, so a match on it in the log does not identify this endpoint alone.
        String personalpositiondetails_url = UrlConfig.personalpositiondetails_url;
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(personalpositiondetails_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--个人排位 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--个人排位 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法         获取K线图列表数据

    public void getKLineData(Activity context, int page, int limit, final ReqCallBack<Object> callBack) {
        // Paging is appended to the address string and the map stays empty. For page 2 and limit
        // 10 the address becomes klinelist_url followed by page=2&limit=10, so the request is well
        // formed only if klinelist_url ends where a query parameter can start. Because both values
        // are ints, they never print as null, and a negative page goes out as written, for example
        // page=-1.
        String url = UrlConfig.klinelist_url + "page=" + page + "&limit=" + limit;
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--个人排位 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--个人排位 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法         获取MACD列表数据

    public void getMacdList(Activity context, int page, int limit, final ReqCallBack<Object> callBack) {
        // Uses the same URL-built paging as getKLineData over macdlist_url. With page 1 and limit
        // 20 the appended text is page=1&limit=20, and the map stays empty.
        String url = UrlConfig.macdlist_url + "page=" + page + "&limit=" + limit;
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--个人排位 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--个人排位 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法         获取KDJ列表数据

    public void getKdjList(Activity context, int page, int limit, final ReqCallBack<Object> callBack) {
        // Uses the same concatenation over kdjlist_url. With page 4 and limit 5 the suffix is
        // page=4&limit=5. The log labels are shared with the neighbouring indicator methods.
        String url = UrlConfig.kdjlist_url + "page=" + page + "&limit=" + limit;
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--个人排位 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--个人排位 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法         获取BOLL列表数据

    public void getBollList(Activity context, int page, int limit, final ReqCallBack<Object> callBack) {
        // Uses the same concatenation over bolllist_url. With page 1 and limit 30 the suffix is
        // page=1&limit=30.
        String url = UrlConfig.bolllist_url + "page=" + page + "&limit=" + limit;
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--个人排位 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--个人排位 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法         获取J线列表数据

    public void getJlineList(Activity context, int page, int limit, final ReqCallBack<Object> callBack) {
        // Uses the same concatenation over jlinelist_url. Unlike the other four indicator lists,
        // this method logs under its own method name, so its entries are easy to pick out.
        String url = UrlConfig.jlinelist_url + "page=" + page + "&limit=" + limit;
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--getJlineList 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH--getJlineList 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法     查询头部今日最新概念股八大类型列表
    public void getComNewsLabel(Activity context, final ReqCallBack<Object> callBack) {
        // The address is a string literal inside this method, not a UrlConfig field, so editing
        // UrlConfig does not change where this request goes. The same holds for every method below
        // that builds its address inline.
        String url = "http://api.market-data.example/comNews/concept/list";
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("查询头部今日最新概念股八大类型列表 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("查询头部今日最新概念股八大类型列表 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法     根据ID获取类型列表
    public void getComNewsList(Activity context, String id, final ReqCallBack<Object> callBack) {
        // The id is joined into the query as id=<id>, with no encoding, and the map stays empty.
        // For id 12 the address ends in ?id=12, and a null id becomes the text null. Callers
        // therefore pass an id that is already URL-safe.
        String url = "http://api.market-data.example/comNews/concept/news/list?id=" + id;
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("根据ID获取类型列表 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("根据ID获取列表 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }


    //准备好数据源，并且是对外暴露的方法     获取题材机会数据
    public void getSubjectList(Activity context, final ReqCallBack<Object> callBack) {
        // The category value 2 is fixed inside the literal address, so this method takes no
        // argument beyond the Activity and callback and always requests that one category.
        String url = "http://api.market-data.example/comNews/subject/list?category=2";
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("题材机会 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("题材机会 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getADUrl(Activity context, int type, final ReqCallBack<Object> callBack) {
        // The int type is boxed into the Object-valued map. As in getComNewsLabel, the address is
        // a literal, so UrlConfig has no say over it.
        String url = "http://api.market-data.example/advert/alert/getByType";
        HashMap<String, Object> paramaters = new HashMap<>();
        paramaters.put("type", type);
        RequestManager.getInstance(context)
                .requestGetByAsyn(url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("ZH--广告位 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("ZH---广告位 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }


    //准备好数据源，并且是对外暴露的方法      6.1 顶部龙虎榜复盘
    public void getJRKD_HomeTopData(Activity context, final ReqCallBack<Object> callBack) {
        // This is the first of three JRKD home requests (top, middle and bottom), each an
        // empty-map GET on its own UrlConfig field that logs the URL first. They share no state in
        // this class, so a screen may issue them in any order.
        String top_jrkddata_url = UrlConfig.top_jrkddata_url;
        HashMap<String, String> paramaters = new HashMap<>();
        Logger.i("6.1顶部龙虎榜复盘 url1-=-  ：" + top_jrkddata_url);
        RequestManager.getInstance(context)
                .requestGetByAsyn(top_jrkddata_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("6.1顶部龙虎榜复盘 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("6.1顶部龙虎榜复盘 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }


    /**
     * The middle JRKD request uses an empty map and UrlConfig.middle_jrkd_url. It does not depend
     * on getJRKD_HomeTopData having run.
     */
    public void getJRKD_Home_MiddleData(Activity context, final ReqCallBack<Object> callBack) {
        String middle_jrkd_url = UrlConfig.middle_jrkd_url;
        HashMap<String, String> paramaters = new HashMap<>();
        Logger.i("6.1今日异动关注个股列表 url1-=-  ：" + middle_jrkd_url);
        RequestManager.getInstance(context)
                .requestGetByAsyn(middle_jrkd_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("6.1今日异动关注个股列表 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("6.1今日异动关注个股列表 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    /**
     * The bottom JRKD request is built like the middle one over bottom_jrkd_url. The three home
     * methods differ only in URL field and log labels.
     */
    public void getJRKD_Home_BottomData(Activity context, final ReqCallBack<Object> callBack) {
        String bottom_jrkd_url = UrlConfig.bottom_jrkd_url;
        HashMap<String, String> paramaters = new HashMap<>();
        Logger.i("6.1获取今日异动关注营业部 url1-=-  ：" + bottom_jrkd_url);
        RequestManager.getInstance(context)
                .requestGetByAsyn(bottom_jrkd_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("6.1获取今日异动关注营业部 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("6.1获取今日异动关注营业部 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法      6.2 获取龙虎榜复盘列表
    public void getJRKD_LHBListData(Activity context, final ReqCallBack<Object> callBack) {
        // Sends an empty map to jrkd_lhb_list_url and logs the URL before sending. No filter or
        // page reaches this endpoint from the caller.
        String jrkd_lhb_list_url = UrlConfig.jrkd_lhb_list_url;
        HashMap<String, String> paramaters = new HashMap<>();
        Logger.i("6.2获取龙虎榜复盘列表 url1-=-  ：" + jrkd_lhb_list_url);
        RequestManager.getInstance(context)
                .requestGetByAsyn(jrkd_lhb_list_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("6.2获取龙虎榜复盘列表 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("6.2获取龙虎榜复盘列表 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法      6.4 获取个股榜单数据列表
    public void getJRKD_GGBDListData(Activity context, final ReqCallBack<Object> callBack) {
        // Sends an empty map to jrkd_ggbd_list_url, with the same log-then-request order as the
        // other JRKD list methods.
        String jrkd_ggbd_list_url = UrlConfig.jrkd_ggbd_list_url;
        HashMap<String, String> paramaters = new HashMap<>();
        Logger.i("6.4获取个股榜单数据列表 url1-=-  ：" + jrkd_ggbd_list_url);
        RequestManager.getInstance(context)
                .requestGetByAsyn(jrkd_ggbd_list_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("6.4获取个股榜单数据列表 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("6.4获取个股榜单数据列表 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法      6.5 营业部榜单
    public void getJRKD_YYBBD_ListData1(Activity context, final ReqCallBack<Object> callBack) {
        // Each of the three getJRKD_YYBBD_ListData methods reads a numbered field,
        // jrkd_yybbd_list_url1 to 3, and sends no parameters, so the number in the method name
        // selects the endpoint.
        String jrkd_yybbd_list_url1 = UrlConfig.jrkd_yybbd_list_url1;
        HashMap<String, String> paramaters = new HashMap<>();
        Logger.i("6.5获取上榜次数最多列表 url1-=-  ：" + jrkd_yybbd_list_url1);
        RequestManager.getInstance(context)
                .requestGetByAsyn(jrkd_yybbd_list_url1,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("6.5获取上榜次数最多列表 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("6.5获取上榜次数最多列表 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法      6.5 营业部榜单
    public void getJRKD_YYBBD_ListData2(Activity context, final ReqCallBack<Object> callBack) {
        // Reads jrkd_yybbd_list_url2, with the same shape as the first variant.
        String jrkd_yybbd_list_url2 = UrlConfig.jrkd_yybbd_list_url2;
        HashMap<String, String> paramaters = new HashMap<>();
        Logger.i("6.5获取资金实力最强列表 url1-=-  ：" + jrkd_yybbd_list_url2);
        RequestManager.getInstance(context)
                .requestGetByAsyn(jrkd_yybbd_list_url2,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("6.5获取资金实力最强列表 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("6.5获取资金实力最强列表 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法      6.5 营业部榜单
    public void getJRKD_YYBBD_ListData3(Activity context, final ReqCallBack<Object> callBack) {
        // Reads jrkd_yybbd_list_url3, the last numbered variant.
        String jrkd_yybbd_list_url3 = UrlConfig.jrkd_yybbd_list_url3;
        HashMap<String, String> paramaters = new HashMap<>();
        Logger.i("6.5获取抱团操作实力列表 url1-=-  ：" + jrkd_yybbd_list_url3);
        RequestManager.getInstance(context)
                .requestGetByAsyn(jrkd_yybbd_list_url3,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("6.5获取抱团操作实力列表 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("6.5获取抱团操作实力列表 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getKlinetheoryList(Activity context, String page, int limit, final ReqCallBack<Object> callBack) {
        // page arrives as a String here, while the indicator-list methods take an int, and it is
        // joined in unchanged. Page "3" with limit 15 yields page=3&limit=15, and a null page
        // yields page=null. The complete address is logged before sending.
        String url1 = UrlConfig.klinetheory_url + "page=" + page + "&limit=" + limit;
        HashMap<String, String> paramaters = new HashMap<>();
        Logger.i("模块19_K线理论获取列表 url1-=-  ：" + url1);
        RequestManager.getInstance(context)
                .requestGetByAsyn(url1,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("模块19_K线理论获取列表 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("模块19_K线理论获取列表 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getExchangerateList(Activity context, String id, final ReqCallBack<Object> callBack) {
        // bankId is joined into a literal address with no encoding, and the map stays empty. For
        // id 7 the query is ?bankId=7, and a null id becomes the text null.
        String url1 = "http://api.market-data.example/hui/quotation/list?bankId=" + id;
        HashMap<String, String> paramaters = new HashMap<>();
        Logger.i("汇率获取列表 url1-=-  ：" + url1);
        RequestManager.getInstance(context)
                .requestGetByAsyn(url1,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("汇率获取列表 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("汇率获取列表 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getPJ_YYLB_ListData(Activity context, final ReqCallBack<Object> callBack) {
        // Sends an empty map to pj_yhlb_url. Its result is separate from getPJ_PJ_ListData, which
        // takes an id as its only input.
        String pj_yhlb_url = UrlConfig.pj_yhlb_url;
        HashMap<String, String> paramaters = new HashMap<>();
        Logger.i("15牌价---获取银行列表 url1-=-  ：" + pj_yhlb_url);
        RequestManager.getInstance(context)
                .requestGetByAsyn(pj_yhlb_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("15牌价---获取银行列表 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("15牌价---获取银行列表 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getPJ_PJ_ListData(Activity context, final ReqCallBack<Object> callBack, String id) {
        String pj_pj_url = UrlConfig.pj_pj_url;
        HashMap<String, String> paramaters = new HashMap<>();
        // The key is Id with an upper-case I, unlike the lower-case id in getPurchaseDetail and
        // getLHB_byid_detail_Data. HashMap keys are case-sensitive, so the casing is part of what
        // gets sent.
        paramaters.put("Id", id);
        Logger.i("15牌价---获取牌价列表 url1-=-  ：" + pj_pj_url);
        RequestManager.getInstance(context)
                .requestGetByAsyn(pj_pj_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("15牌价---获取牌价列表 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("15牌价---获取牌价列表 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }


    //准备好数据源，并且是对外暴露的方法
    public void getLHB_Init_Data(Activity context, final ReqCallBack<Object> callBack, String date) {
        String lhb_init_url = UrlConfig.lhb_init_url;
        HashMap<String, String> paramaters = new HashMap<>();
        // The date string is sent exactly as given. No format or emptiness check happens here, so
        // a null date is stored in the map as null.
        paramaters.put("date", date);
        Logger.i("10龙虎榜---页面初始化值的获取 url1-=-  ：" + lhb_init_url);
        RequestManager.getInstance(context)
                .requestGetByAsyn(lhb_init_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("10龙虎榜---页面初始化值的获取 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("10龙虎榜---页面初始化值的获取 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getLHB_List_Data(Activity context, final ReqCallBack<Object> callBack, String search) {
        String lhb_list_url = UrlConfig.lhb_list_url;
        HashMap<String, String> paramaters = new HashMap<>();
        // The search text goes into the map unchanged under search. It is not URL-encoded here,
        // unlike the urlData handling in getStockCompanyList_urlList.
        paramaters.put("search", search);
        Logger.i("10龙虎榜---获取不同类型的龙虎榜数据列表 url1-=-  ：" + lhb_list_url);
        RequestManager.getInstance(context)
                .requestGetByAsyn(lhb_list_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("10龙虎榜---获取不同类型的龙虎榜数据列表 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("10龙虎榜---获取不同类型的龙虎榜数据列表 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getZNYB_Bottom_List_Data(Activity context, final ReqCallBack<Object> callBack, String type) {
        String znyb_bottom_list_url = UrlConfig.znyb_bottom_list_url;
        HashMap<String, String> paramaters = new HashMap<>();
        // The type String is sent unchanged under the key type. The method only logs the URL, not
        // the type value.
        paramaters.put("type", type);
        Logger.i("12智能研报---底部研报列表 url1-=-  ：" + znyb_bottom_list_url);
        RequestManager.getInstance(context)
                .requestGetByAsyn(znyb_bottom_list_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("12智能研报---底部研报列表 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("12智能研报---底部研报列表 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getZNYB_jggz_List_Data(Activity context, final ReqCallBack<Object> callBack, String search) {
        String znyb_jggz_list_url = UrlConfig.znyb_jggz_list_url;
        HashMap<String, String> paramaters = new HashMap<>();
        // Sends search to znyb_jggz_list_url, using the same key name as getLHB_List_Data and
        // getZNYB_xgyb_List_Data.
        paramaters.put("search", search);
        Logger.i("12智能研报---机构关注 url1-=-  ：" + znyb_jggz_list_url);
        RequestManager.getInstance(context)
                .requestGetByAsyn(znyb_jggz_list_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("12智能研报---机构关注 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("12智能研报---机构关注 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getZNYB_tjyjs_List_Data1(Activity context, final ReqCallBack<Object> callBack) {
        // This is the first of two ZNYB tjyjs requests. It sends an empty map to
        // znyb_tjyjs_list_url1, while the second variant adds one value.
        String znyb_tjyjs_list_url1 = UrlConfig.znyb_tjyjs_list_url1;
        HashMap<String, String> paramaters = new HashMap<>();
        Logger.i("12智能研报---推荐研究所 url1-=-  ：" + znyb_tjyjs_list_url1);
        RequestManager.getInstance(context)
                .requestGetByAsyn(znyb_tjyjs_list_url1,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("12智能研报---推荐研究所 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("12智能研报---推荐研究所 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getZNYB_tjyjs_List_Data2(Activity context, final ReqCallBack<Object> callBack, String search) {
        String znyb_tjyjs_list_url2 = UrlConfig.znyb_tjyjs_list_url2;
        HashMap<String, String> paramaters = new HashMap<>();
        // The search argument is sent under the key securities, not search as in the neighbouring
        // ZNYB methods, so the argument name and the key sent differ here.
        paramaters.put("securities", search);
        Logger.i("12智能研报---推荐研究所 url2-=-  ：" + znyb_tjyjs_list_url2);
        RequestManager.getInstance(context)
                .requestGetByAsyn(znyb_tjyjs_list_url2,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("12智能研报---推荐研究所2 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("12智能研报---推荐研究所2 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }


    //准备好数据源，并且是对外暴露的方法
    public void getZNYB_xgyb_List_Data(Activity context, final ReqCallBack<Object> callBack, String search) {
        // Sends search to znyb_xgyb_list_url. The URL log line uses a shorter format than the
        // other ZNYB methods.
        String znyb_xgyb_list_url = UrlConfig.znyb_xgyb_list_url;
        HashMap<String, String> paramaters = new HashMap<>();
        paramaters.put("search", search);
        Logger.i("12智能研报---新股研报 url："+znyb_xgyb_list_url);
        RequestManager.getInstance(context)
                .requestGetByAsyn(znyb_xgyb_list_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("12智能研报---新股研报 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("12智能研报---新股研报 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getLHB_byid_detail_Data(Activity context, final ReqCallBack<Object> callBack, String id) {
        String lhb_byid_detail_url = UrlConfig.lhb_byid_detail_url;
        HashMap<String, String> paramaters = new HashMap<>();
        // The id is stored under the lower-case key id. Only the URL is logged, so the id sent
        // does not appear in the log.
        paramaters.put("id", id);
        Logger.i("10龙虎榜---根据Id进入详情页面的数据获取 url1-=-  ：" + lhb_byid_detail_url);
        RequestManager.getInstance(context)
                .requestGetByAsyn(lhb_byid_detail_url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("10龙虎榜---根据Id进入详情页面的数据获取 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("10龙虎榜---根据Id进入详情页面的数据获取 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }


    //准备好数据源，并且是对外暴露的方法
    public void getIndustryListByIndustry(Activity context, final ReqCallBack<Object> callBack, String industry) {
        // Sends industry as a map value to a literal address. The map carries the parameter here,
        // whereas getComNewsList appends its id to the address.
        String url = "http://api.market-data.example/comNews/industry/stock/listByIndustry";
        HashMap<String, String> paramaters = new HashMap<>();
        paramaters.put("industry", industry);
        RequestManager.getInstance(context)
                .requestGetByAsyn(url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("13行业研究-行业领涨个股数据获取 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("13行业研究-行业领涨个股数据获取 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }


    //准备好数据源，并且是对外暴露的方法
    public void getindustry_listByRatingType(Activity context, final ReqCallBack<Object> callBack) {
        // Sends an empty map to a literal address, and logs only the outcome.
        String url = "http://api.market-data.example/comNews/industry/stock/listByRatingType";
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("13行业研究-行业评级类型列表获取 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("13行业研究-行业评级类型列表数据获取 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法
    public void getIndustryList(Activity context, final ReqCallBack<Object> callBack) {
        // Sends an empty map to a literal address. Its result is separate from
        // getIndustryListByIndustry, which needs an industry value.
        String url = "http://api.market-data.example/comNews/industry/list";
        HashMap<String, String> paramaters = new HashMap<>();
        RequestManager.getInstance(context)
                .requestGetByAsyn(url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("13行业研究-行业研究类型列表数据获取 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("13行业研究-行业研究类型列表数据获取 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法     快速选股页请求筛选数据的接口。
    public void getstocklist_urlList(Activity context, String tag, final ReqCallBack<Object> callBack) {
        String url = "http://api.market-data.example/comNews/stock/getSelectList";
        HashMap<String, String> paramaters = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so either one leaves the map empty and
        // the request goes out without typename. Any other tag, even whitespace, is sent.
        if (!TextUtils.isEmpty(tag)) {
            paramaters.put("typename", tag);
        }
        RequestManager.getInstance(context)
                .requestGetByAsyn(url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("7快速选股财务指标、行情指标、股东股本 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("7快速选股财务指标、行情指标、股东股本 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }

    //准备好数据源，并且是对外暴露的方法     获取个股信息快速选股返回股票。
    public void getStockCompanyList_urlList(Activity context, String urlData, int page, final ReqCallBack<Object> callBack) {
        // The literal address already ends in a question mark, and the map starts empty.
        // Parameters are added only after urlData is encoded and page is checked.
        String url = "http://api.market-data.example/comNews/stock/companyList?";
        HashMap<String, Object> paramaters = new HashMap<>();
        // urlData is logged raw at warn level before encoding, so this line shows the caller's
        // text and the debug line below shows the encoded form.
        Logger.w("getStockCompanyList_urlList-id="+urlData);
        try {
            // URLEncoder.encode with UTF-8 turns reserved characters into percent escapes and
            // spaces into plus signs. For a=1&b=2 the value becomes a%3D1%26b%3D2, so its = and &
            // no longer act as separators inside the paramc value.
            urlData = URLEncoder.encode(urlData, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run. If it did, urlData would stay unencoded and the request would still be sent.
            e.printStackTrace();
        }

        // The check runs on the encoded text. Encoding keeps an empty string empty, so an empty
        // urlData leaves no paramc key at all.
        if (!TextUtils.isEmpty(urlData)) {
            paramaters.put("paramc", urlData);
        }
        // -1 means no page parameter is sent
        if (page != -1) {
            // page is boxed into the Object map, so for page 3 the map gains currentPage=3. Any
            // value other than -1, zero or negative included, is sent.
            paramaters.put("currentPage", page);
        }

        // Logs the final map at debug level, so this line shows paramc in its encoded form
        // together with any currentPage.
        Logger.d("paramaters=" + paramaters.toString());

        RequestManager.getInstance(context)
                .requestGetByAsyn(url,
                        paramaters,
                        new ReqCallBack<Object>() {
                            @Override
                            public void onReqSuccess(Object result) {
                                Logger.i("7快速选股下拉返回时 成功：" + result.toString());
                                callBack.onReqSuccess(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                Logger.i("7快速选股下拉返回时 失败：" + errorMsg.toString());
                                callBack.onReqFailed(errorMsg);
                            }
                        });
    }
}
