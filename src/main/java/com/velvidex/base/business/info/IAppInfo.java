/*
 * Contract for app-level information and feature switches, read through BaseApp.appInfo. MParams
 * copies the identity and device methods into request parameters. FlavorUtils and GroupUtils
 * compare flavor() and group() against fixed strings, and BaseApp.isDebug forwards to isDebug().
 */
package com.velvidex.base.business.info;

import org.json.JSONObject;

/**
 * 应用信息：AppInfoImpl 实现，通过 BaseApp.appInfo 读取
 */
public interface IAppInfo {
    String appName();

    String product();

    String appId();

    String pkgId();

    String buglyId();

    String publicKeyG1();

    String jsKeyG10();

    boolean containA();

    String appVersion();

    int appVersionCode();

    /**
     * AppInfoTest expects this to change with the current channel and lock flags, so each call
     * must reflect current state.
     */
    JSONObject getAppShellConfig();

    String channel();

    String wxAppId();

    String os();

    String applicationId();

    String flavor();

    boolean isDebug();

    String gameType();

    JSONObject getJsPrams();

    String oaid();

    String androidId();

    String deviceId();

    String keFuId();

    boolean isLogin();

    boolean isLockOne();

    boolean isLockTwo();

    boolean isLock();

    boolean showPrivacyConfirm();

    String adSdkVersion();

    String companyName();

    String marketChannelUi();

    String getOppoKey();

    String getOppoSecret();

    String group();

    boolean showGuestLoginButton();
}
