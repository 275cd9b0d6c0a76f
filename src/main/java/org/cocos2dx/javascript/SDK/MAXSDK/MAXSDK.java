/*
 * Exposes static entry points that set up, load and show MAX interstitial and rewarded ads through
 * the single instance registered in init. init stores the instance and starts SDK initialization.
 * The init callback sets isInitFinish and lets an already created reward object build its ad. Most
 * entry points move their work onto the UI thread and dereference mInstace and the ad objects
 * directly. So init must have run first, and for load and show, the matching setup call as well.
 */
package org.cocos2dx.javascript.SDK.MAXSDK;

import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.Locale;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.service.SDKClass;

public class MAXSDK extends SDKClass {

    /**
     * Set only by init.
     */
    private static MAXSDK mInstace;
    private RelativeLayout mContainer;

    MAXInterstitialAd mInterAd;
    MAXRewardVideoAd mttRewardVideoAd;

    public static MAXSDK getInstance() {
        return mInstace;
    }




    /**
     * Becomes true only in the SDK init callback. Interstitial setup calls made while it is false do
     * nothing.
     */
    public boolean isInitFinish = false;

    public static void initMAXSDK() {
        System.out.println("MAXSDK初始化");

        // 设置 MAX mediation
        AppLovinSdk.getInstance( mInstace.getContext() ).setMediationProvider( "max" );
        // 初始化 SDK
        AppLovinSdk.initializeSdk( mInstace.getContext(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK 已初始化，可以在这里请求广告了
                System.out.println("MAXSDK初始化完成");
                System.out.println(Locale.getDefault().getLanguage());
                // initSdkFinish covers a reward object created before this point; a reward object
                // created later builds its ad itself, because the flag is already true.
                getInstance().isInitFinish = true;
                if (mInstace.mttRewardVideoAd != null) {
                    mInstace.mttRewardVideoAd.initSdkFinish();
                }
            }
        } );
    }

    public static void initMaxInterAD(final String adUnitId) {
        // A call made before SDK init is dropped, not queued.
        if (getInstance().isInitFinish) {
            getInstance().getContext().runOnUiThread(new Runnable() {
                public void run() {
                    // Each call replaces the interstitial wrapper with a new one.
                    mInstace.mInterAd = new MAXInterstitialAd();
                    mInstace.mInterAd.initInterstitialAd(adUnitId);
                }
            });
        }
    }

    /**
     * The ad object is created on the UI thread, also before SDK init; its ad then loads in
     * initSdkFinish.
     */
    public static void initRewardVideoAd(final String adUnitId, final int index) {
        System.out.println("MAXSDK初始化激励视频");
        System.out.println(getInstance().isInitFinish);
        getInstance().getContext().runOnUiThread(new Runnable() {
            public void run() {
                // Each call replaces any earlier reward object with a new one.
                mInstace.mttRewardVideoAd = new MAXRewardVideoAd();
                mInstace.mttRewardVideoAd.initRewardVideoAd(adUnitId, index);
            }
        });
    }

    public static void loadInterAd() {
        System.out.println("MAXSDK加载插屏广告");
        getInstance().getContext().runOnUiThread(new Runnable() {
            public void run() {
                mInstace.mInterAd.loadInterstitialAd();
            }
        });
    }

    public static void loadRewardVideoAd(final String adUnitId) {
        System.out.println("MAXSDK加载激励视频");
        getInstance().getContext().runOnUiThread(new Runnable() {
            public void run() {
                mInstace.mttRewardVideoAd.loadRewardVideoAd(adUnitId);
            }
        });
    }

    /**
     * Runs on the calling thread, unlike the other entry points.
     */
    public static void showInterAd(final int event) {
        mInstace.mInterAd.showInterstitalAd();
    }

    public static void showRewardVideoAd() {
        System.out.println("MAXSDK展示激励视频");
        getInstance().getContext().runOnUiThread(new Runnable() {
            public void run() {
                mInstace.mttRewardVideoAd.showRewardVideoAd();
            }
        });
    }

    @Override
    public void init(AppActivity context) {
        super.init(context);

        // Assigned before initMAXSDK, which reads mInstace for the context.
        mInstace = this;
        System.out.println("MAX广告输入日志信息");

        //初始化
        initMAXSDK();


    }



}
