/*
 * Wraps one MAX rewarded ad for a Cocos2d-x game and reports its events to JavaScript by
 * evaluating NativeBridge.MAXSDK.rewardVideo calls on the GL thread. The ad is created and loaded
 * in initRewardVideoAd if the shared MAXSDK has finished initializing; otherwise initSdkFinish
 * creates and loads it later from the stored id. A reward sends a close report of -1 and sets
 * rewarded, so the hide that follows adds no second report. A hide without a reward, or a failed
 * display, reports 1. Load failures are reported to JavaScript and retried with a doubling delay
 * capped at 64 seconds.
 */
package org.cocos2dx.javascript.SDK.MAXSDK;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class MAXRewardVideoAd {
    private MaxRewardedAd rewardedAd;

    /**
     * Empty until initRewardVideoAd stores it; initSdkFinish creates the ad only for a non-empty
     * id.
     */
    public String id = "";
    /**
     * Counts consecutive load failures to size the retry delay; a successful load resets it to 0.
     */
    private int retryAttempt;
    /**
     * True between onUserRewarded and the next hide, which reads it and then clears it.
     */
    private boolean rewarded;

    MaxRewardedAdListener listener = new MaxRewardedAdListener() {

        @Override
        public void onAdLoaded(MaxAd ad) {
            // Rewarded ad is ready to be shown
            System.out.println("MAXSDK_MAXRewardVideoAd视频加载成功 ");
            // Queued onto the GL thread, as is every evalString call in this class.
            MAXSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.MAXSDK.rewardVideo.addADLoadSuccessCallBack();");
                }
            });
            // Reset retry attempt
            retryAttempt = 0;
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {}

        @Override
        public void onAdClicked(MaxAd ad) {}

        @Override
        public void onAdHidden(MaxAd ad) {
            // rewarded ad is hidden. Pre-load the next ad
            rewardedAd.loadAd();
            // A close before the reward reports 1, as a display failure does.
            if (!rewarded) {
                MAXSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.MAXSDK.rewardVideo.addADCloesCallBack(1);");
                    }
                });
            }
            rewarded = false;
        }

        @Override
        public void onAdLoadFailed(final String adUnitId, final MaxError error)
        {
            // Rewarded ad failed to load
            // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
            System.out.println("MAXSDK_MAXRewardVideoAd视频加载失败11111   " + error.getCode());
            MAXSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.MAXSDK.rewardVideo.addADloadFailCallBack();");
                }
            });
            retryAttempt++;
            // The exponent is capped at 6: attempt 1 waits 2 s (2000 ms), attempt 3 waits 8 s, and
            // attempt 6 and every later attempt wait 64 s.
            long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

            // new Handler() posts to the looper of the thread running this callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rewardedAd.loadAd();
                }
            }, delayMillis );
        }
        @Override
        public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
        {
            // Rewarded ad failed to display. Load the next ad.
            System.out.println("MAXSDK_MAXRewardVideoAd加载视频失败" + error.getCode());
            // Reloads first, then reports the same close code as a hide without a reward.
            rewardedAd.loadAd();
            MAXSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.MAXSDK.rewardVideo.addADCloesCallBack(1);");
                }
            });
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {}

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            System.out.println("MAXSDK_MAXRewardVideoAd视频onRewardedVideoCompleted ");
            MAXSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.MAXSDK.rewardVideo.onShowAdCompleteCb(0);");
                }
            });
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            // Rewarded ad was displayed and user should receive the reward
            System.out.println("MAXSDK_MAXRewardVideoAd视频观看完毕 ");
            rewarded = true;
            MAXSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    System.out.println("ttt关闭广告");
                    // Reported when the reward arrives, before the hide; the hide then skips its
                    // own report because rewarded is true.
                    Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.MAXSDK.rewardVideo.addADCloesCallBack(-1);");
                }
            });
        }
    };

    /**
     * If the SDK has not finished initializing, this only records id, and initSdkFinish builds the
     * ad later.
     */
    public void initRewardVideoAd(String id, int index) {
        this.id = id;
        if (MAXSDK.getInstance().isInitFinish) {
            rewardedAd = MaxRewardedAd.getInstance(id, MAXSDK.getInstance().getContext() );
            rewardedAd.setListener(listener);
            rewardedAd.loadAd();
        }

        System.out.println("MAXSDK_MAXRewardVideoAd初始化激励视频");
    }

    public void initSdkFinish() {
        System.out.println("MAXSDK初始化激励视频完成回调initSdkFinish:" + this.id);
        // Nothing is built if initRewardVideoAd has not yet stored an id.
        if (!"".equals(this.id)) {
            rewardedAd = MaxRewardedAd.getInstance(this.id, MAXSDK.getInstance().getContext() );
            rewardedAd.setListener(listener);
            rewardedAd.loadAd();
        }
    }

    public void loadRewardVideoAd(String id) {
        System.out.println("MAXSDK_MAXRewardVideoAd加载视频");
        // rewardedAd is assigned only once the SDK has initialized, so the load is skipped before
        // that.
        if (MAXSDK.getInstance().isInitFinish) {
            rewardedAd.loadAd();
        }
    }

    public void showRewardVideoAd() {
        System.out.println("MAXSDK_MAXRewardVideoAd展示视频" + rewardedAd.isReady());
        if (rewardedAd.isReady()) {
            rewardedAd.showAd();
            MAXSDK.getInstance().getContext().runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }
    }

}
