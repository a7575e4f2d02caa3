/*
 * Drives the main screen's startup network work: refreshAppEnv fires a batch of configuration,
 * notice, version and report requests, and refreshAppEnv2 fires the member-specific ones using the
 * logged-in member id. Each result either goes back to the attached view through a baseView
 * callback, guarded by a null check since the view may be null when a response arrives, or is
 * written straight into preferences or Session for other code to read. The CDN pair runs in
 * sequence: getCDNResourceConfig learns the resource id and URL and creates a directory for that
 * id, then downloadResUnzip downloads the zip, unzips it and removes the directory on failure.
 */
package com.veltaza.torrelia.base;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.google.gson.Gson;
import com.selrilio.ease_im_kit.common.bean.AntiFraudInfo;
import com.veltaza.ad.bloomad.BloomAdHelper;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.net.callback.HttpFileCallBack;
import com.veltaza.library.util.AppUtils;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.torrelia.bean.DisPermissionBean;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.NoticeBean;
import com.veltaza.module_common.ui.mvp.modle.PayRoomConfigBean;
import com.veltaza.module_common.ui.mvp.modle.UpgradeEntity;
import com.veltaza.module_common.ui.mvp.modle.VideoVipUploadConfig;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_common.view.web.bean.CDNResourceConfig;
import com.veltaza.module_live.activity.newlive.utils.MessageHandler;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MainPresenter extends BaseMvpPresenter<MainContract.IView> implements MainContract.Presenter {

    /**
     * Request helper for most calls here, built from the inherited composer, the same one also
     * passed directly to several model and HttpHelper calls below.
     */
    private CommonModel model = new CommonModel(composer);

    /**
     * Set true once a CDN config response succeeds, even with a null body, and back to false on
     * error; while it is true, getCDNResourceConfig returns at once.
     */
    private boolean isGetCDNResourceConfig;

    /**
     * Nothing happens when isOpen is false; when true, the eight requests are issued one after
     * another, and none of them reads another's result here, so their order carries no data
     * dependency.
     */
    public void refreshAppEnv(boolean isOpen) {
        if (isOpen) {
            getAppConfigH5Domain();//获取APP 查询H5接口域名
            getTheaterOperators();
            getVideoVipUploadConfig();//上传视频当前用户是否会员
            reportUVPV();

            checkVersion();

            getNotice();
            getPayRoomConfig();
            getAntiFraudInfo();
        }
    }

    /**
     * With isLogin true, Session.INSTANCE.getLoginResult() must already hold the login result,
     * since its memberId is read twice: once for the ad helper and once for the login log.
     */
    public void refreshAppEnv2(boolean isLogin) {
        if (isLogin) {
            BloomAdHelper.syncAdUser(Session.INSTANCE.getLoginResult().memberId);
            checkAccountUnregisterStatus();
            addLog(Session.INSTANCE.getLoginResult().memberId);

            getMemberDisablesPermissions();
        }
    }


    /**
     * 账号登录日志标识
     *
     * @param memberId
     */
    @Override
    public void addLog(String memberId) {
        // Reports this member's login with the fixed platform string "Android"; success and
        // failure each map to one view callback.
        addSubscribe(MemberHttpMethod.getInstance().getAddLog(new SimpleSubscriber<HttpResult>(baseView, true) {

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (baseView != null) {
                    baseView.addLogSuccess();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (baseView != null) {
                    baseView.addLogError();
                }
            }
        }, memberId, "Android"));
    }


    /**
     * 上级检查
     */
    @Override
    public void bindRelationCreatedCheck() {
        addSubscribe(MemberHttpMethod.getInstance().getRelationCreatedCheck(new SimpleSubscriber<HttpResult<String>>(baseView, true) {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpResult<String> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null && baseView != null) {
                    // Status 0 sends the server's string data to bindRelationCheck; any other
                    // status reuses bindRelationResult with false and the server message.
                    if (httpResult.getStatus() == 0) {
                        baseView.bindRelationCheck(httpResult.getData());
                    } else {
                        baseView.bindRelationResult(false, httpResult.getMessage());
                    }
                }
            }
        }));
    }

    /**
     * 创建上级
     */
    @Override
    public void bindRelationCreated(String memberId, String inviteCode) {
        addSubscribe(MemberHttpMethod.getInstance().getRelationCreated(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null && baseView != null) {
                    if (httpResult.getStatus() == 0) {
                        // bindRelationResult's second argument changes meaning: the invite code on
                        // success, the server's message on failure.
                        baseView.bindRelationResult(true, inviteCode);
                    } else {
                        baseView.bindRelationResult(false, httpResult.getMessage());
                    }
                }
            }
        }, memberId, inviteCode));
    }

    /**
     * 获取公告
     */
    @Override
    public void getNotice() {
        addSubscribe(MemberHttpMethod.getInstance().getNotice(new SimpleSubscriber<HttpResult<NoticeBean>>(baseView, true) {
            @Override
            public void onNext(HttpResult<NoticeBean> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null && baseView != null) {
                    // The notice data is passed on as-is, so the view may receive null if the body
                    // had none.
                    baseView.getNoticeSuccess(httpResult.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (baseView != null) {
                    baseView.getNoticeError();
                }
            }
        }));
    }

    /**
     * 获取官方手机号
     */
    public void getOfficialPhone() {
        model.getOfficialPhone(new CallbackAdapter<Set<String>>() {
            @Override
            public void success(String code, String msg, Set<String> micIds) {
                super.success(code, msg, micIds);
                // The set is saved before MessageHandler.intManagerIds() runs, so anything that
                // call reads under "managerIds" is already the new value.
                SPStaticUtils.put("managerIds", micIds);
                MessageHandler.intManagerIds();
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * 注销检查账号状态
     */
    public void checkAccountUnregisterStatus() {
        model.checkAccountUnregisterStatus(new CallbackAdapter<String>() {
            @Override
            public void onSuccess(String data) {
                // Errors are ignored below, so the view hears only about successful checks.
                if (baseView == null) {
                    return;
                }
                baseView.onCheckAccountUnregisterStatus(data);
            }

            @Override
            public void onError(String code, int status, String message) {
            }
        });
    }

    public void getCDNResourceConfig(String path) {
        if (this.isGetCDNResourceConfig) {
            return;
        }

        model.getCDNResourceConfig(new HttpCallBack<CDNResourceConfig>() {
            @Override
            public void success(String code, String msg, CDNResourceConfig config) {
                isGetCDNResourceConfig = true;
                // A null config still counts as fetched, because the flag was already set; nothing
                // is downloaded.
                if (config == null) {
                    return;
                }
                // The directory named by the config id is a marker: with path P and id 7 it is
                // P/7, and if it already exists the download is skipped, so each id is fetched
                // once unless a failure removed the directory.
                File file = new File(path + File.separator + config.getId());
                if (!file.exists()) {
                    file.mkdir();
                    downloadResUnzip(config.getUrl(), config.getId(), path);
                }
            }

            @Override
            public void error(String code, String msg) {
                // Resetting the flag lets a later call try again.
                isGetCDNResourceConfig = false;
            }

            @Override
            public void complete(String code, String msg, CDNResourceConfig config) {
            }
        });
    }

    public void downloadResUnzip(String url, int version, String path) {
        // The zip is written inside the id directory, for example P/7/webSource.zip, which
        // getCDNResourceConfig has just created.
        model.downloadRes(url, new HttpFileCallBack(new File(path + File.separator + version + File.separator + "webSource.zip")) {
            @Override
            public void success(String code, String msg, File body) {
                super.success(code, msg, body);
                // Extraction only happens on API 24 and above; on older versions the zip is
                // downloaded and kept but never unpacked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        // The extract target is fixed under the app's internal files directory,
                        // independent of path; the old copy is deleted first so files from an
                        // earlier resource cannot linger.
                        String targetPath = PathUtils.getInternalAppFilesPath() + File.separator + "webSource";
                        File target = new File(targetPath);
                        if (target.exists()) {
                            deleteRecursive(target);
                        }
                        ZipUtils.unzipFile(body.getAbsolutePath(), targetPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Removing the id directory after a failed unzip lets the next config
                        // fetch find it missing and download again.
                        deleteRecursive(new File(path + File.separator + version));
                    }
                }
                LogUtils.e(code, msg, body.getName(), body.getAbsolutePath());
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                LogUtils.e(code, msg);
                // Same cleanup as a failed unzip, so the marker directory does not block a retry.
                deleteRecursive(new File(path + File.separator + version));
            }

            @Override
            public void onProgress(int progress, int carryoverProgress, long total, long carryoverTotal) {
                super.onProgress(progress, carryoverProgress, total, carryoverTotal);
            }
        });
    }

    public void getAppConfigH5Domain() {
        model.getAppConfigH5(new CallbackAdapter<String>() {
            @Override
            public void onSuccess(String data) {
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                String h5Domain;
                // Ensures a trailing slash, so "abc" is stored as "abc/" while "abc/" is kept,
                // letting readers append paths directly; an empty or null value is never stored.
                if (data.endsWith("/")) {
                    h5Domain = data;
                } else {
                    h5Domain = data + "/";
                }

                //存起来
                PreferenceUtils.put("KEY_APP_CONFIG_H5_DOMAIN", h5Domain);
                LogUtils.iTag("KEY_APP_CONFIG_H5_DOMAIN", "KEY_APP_CONFIG_H5_DOMAIN: " + h5Domain);
            }

            @Override
            public void onError(String code, int status, String message) {

            }
        });
    }

    public void getTheaterOperators() {
        model.getTheaterOpeartors(new CallbackAdapter<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                if (data == null) {
                    return;
                }

                // A null or empty list leaves the previous Session operators in place.
                if (!data.isEmpty()) {
                    Session.INSTANCE.setTheaterOperators(data);
                }
            }

            @Override
            public void onError(String code, int status, String message) {

            }
        });
    }

    public void getVideoVipUploadConfig() {
        model.getVideoVipUploadConfig(new CallbackAdapter<VideoVipUploadConfig>() {
            @Override
            public void onSuccess(VideoVipUploadConfig config) {
                if (config == null) {
                    return;
                }

                // Stored as JSON text; a null config leaves the last saved one untouched.
                PreferenceUtils.put("key_sv_upload_config", GsonUtils.toJson(config));
            }

            @Override
            public void onError(String code, int status, String message) {

            }
        });
    }

    public void reportUVPV() {
        Map<String, String> params = new HashMap<>();
        // Only the device id is sent, and every callback is empty, so the outcome is ignored.
        params.put("deviceNum", DeviceUtils.getUniqueDeviceId());
        model.reportUvPv(params, composer, new CallbackAdapter() {
            @Override
            public void success(String code, String msg, Object result) {

            }

            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, Object result) {

            }
        });
    }

    public void checkVersion() {
        Map<String, String> params = new HashMap<>();
        params.put("appSource", "Android");
        // Concatenating with "" turns the version code into a string, so 42 is sent as "42".
        params.put("currentVersion", "" + AppUtils.getVersonCode());
        params.put("appType", "MY");

        model.checkVersion(params, composer, new HttpCallBack<UpgradeEntity>() {
            @Override
            public void success(String code, String msg, UpgradeEntity result) {
                if (baseView == null) {
                    return;
                }
                // The response code is passed along with the entity, so the view gets both.
                baseView.onCheckVersion(code, result);
            }

            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, UpgradeEntity result) {

            }
        });
    }

    /**
     * 获取聊天室价格配置
     */
    public void getPayRoomConfig() {
        Map<String, String> params = new HashMap<>();
        HttpHelper.get(TorreLiaApi.GET_GETPAYROOMCONFIG, params, composer, new CallbackAdapter<PayRoomConfigBean>() {
            @Override
            public void onSuccess(PayRoomConfigBean data) {
                // There is no null check here: Gson turns a null body into the text "null", which
                // then replaces the stored config.
                SharedPreferencesUtil.getInstance().put("pay_room_config",new Gson().toJson(data));
            }
        });
    }

    public void getAntiFraudInfo(){
        HttpHelper.get(TorreLiaApi.GETANTIFRAUDINFO,composer, new CallbackAdapter<AntiFraudInfo>() {

            @Override
            public void onSuccess(AntiFraudInfo data) {
                super.onSuccess(data);
                // Only a non-null body overwrites the stored anti-fraud JSON.
                if (data!=null) {
                    SPUtils.getInstance().put("AntiFraudInfo",new Gson().toJson(data));
                }
            }
        });
    }

    /**
     * 获取是否被设置不可发送或创建直播间，语音房，私信等
     */
    public void getMemberDisablesPermissions() {
        HttpHelper.get(TorreLiaApi.GETMEMBERDISABLESPERMISSIONS, composer, new CallbackAdapter<DisPermissionBean>() {
            @Override
            public void onSuccess(DisPermissionBean data) {
                if (baseView != null) {
                    // The bean goes to the view unchecked, so disPermission may be called with
                    // null.
                    baseView.disPermission(data);
                }
            }
        });
    }

    /**
     * Deletes children before the parent because File.delete() does not remove a non-empty
     * directory; listFiles() returns null for a plain file or a missing path, which ends the
     * recursion, and every delete result is ignored.
     */
    private static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }
}
