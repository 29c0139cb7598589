/*
 * Ad settings the app supplies through BaseApp.adInfo, plus the hook BaseApp calls after a return
 * from the background.
 */
package com.velvidex.base.business.info;

/**
 * 广告信息：AdInfoImpl 实现，通过 BaseApp.adInfo 读取
 */
public interface IAdInfo {
    int adPosStaticImage();

    int adPosRewardVideo();

    int adPosSplash();

    int adPosBanner();

    int adPosInsertScreen();

    int adPosFullscreen();

    int adPosFixedPosition();

    String ttAppId();

    String gdtAppId();

    String ksAppId();

    boolean initKsAdSdk();

    /**
     * Receives the milliseconds that passed while every activity was stopped.
     */
    void showSplashHotActivityAd(long appInBackgroundDuration);
}
