/*
 * Loads one rewarded ad through b_2.a on the UI thread, keeps the loaded object in the static
 * mRewardedAd, and shows it on request. Load results set GameAdzoneRewardedAd.isAdAvailable and go
 * to the static rewardVideoListener when it is set. On the cocos2dx platform they also go to the
 * native methods. The full-screen callbacks clear mRewardedAd once the ad is shown and call
 * LoadRewarded when it is dismissed, so each show leads to the next load.
 */
package com.sdk.gameadzone;

import L0.b_2;
import L0.c_2;

import android.util.Log;

import t0.a_2;
import t0.f_2;
import t0.h_2;
import t0.l_2;
import t0.m_2;
import t0.p_2;
import t0.q_2;

public class GameADzoneRewardedAdmob {

    private static final String TAG= "Reward";
    /**
     * Static, so it outlives the instance; it is null before any load, after a failed load and
     * after a show.
     */
    private static b_2 mRewardedAd;
    private static GameADzoneRewardedAdmob gameADzoneRewardedAdmobInstance;

    /**
     * Created on the first call and reused afterwards, with no locking.
     */
    public static GameADzoneRewardedAdmob getInstance(){
        if (gameADzoneRewardedAdmobInstance == null){
            gameADzoneRewardedAdmobInstance = new GameADzoneRewardedAdmob();
        }
        return gameADzoneRewardedAdmobInstance;
    }

    /**
     * Nothing stops a second call from starting another load while one is pending, and whichever
     * callback arrives last decides mRewardedAd.
     */
    public void AdmobRewardADLoad(String AdMobADUnitId){

        GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                GameADzone.sdkLog(TAG, "Admob Request");

                f_2 adRequest = new f_2.a_2().c();

                b_2.a(GameADzone.getInstance().gameadzoneActivity, AdMobADUnitId, adRequest,
                        new c_2() {
                            @Override
                            public void onAdFailedToLoad(m_2 loadAdError) {
                                // Handle the error.
                                GameAdzoneRewardedAd.getInstance().isAdAvailable = false;

                                // On cocos2dx the native callbacks receive the fixed string 123 on
                                // every event; platform.matches here is an exact comparison
                                // because the literal has no regex characters.
                                if (GameADzone.getInstance().platform.matches("cocos2dx")){
                                    GameADzoneOnRewardAdFailedToLoad("123");
                                }

                                GameADzone.sdkLog(TAG,"Admob FailedToLoad");

                                mRewardedAd = null;

                                if (GameAdzoneRewardAdListener.rewardVideoListener != null){
                                    // Listeners always get error code 1; the contents of
                                    // loadAdError are not passed on.
                                    GameAdzoneRewardAdListener.rewardVideoListener.onRewardAdFailedToLoad(1);
                                }
                            }

                            @Override
                            public void onAdLoaded(b_2 rewardedAd) {
                                mRewardedAd = rewardedAd;
                                GameADzone.sdkLog(TAG,"onAdLoaded");

                                GameAdzoneRewardedAd.getInstance().isAdAvailable = true;

                                if (GameADzone.getInstance().platform.matches("cocos2dx")){
                                    GameADzoneOnRewardADLoaded("123");
                                }

                                if (GameAdzoneRewardAdListener.rewardVideoListener != null){
                                    GameAdzoneRewardAdListener.rewardVideoListener.onRewardAdLoaded();
                                }

                                // Of these callbacks, dismissal starts the next load, while a
                                // failed show only logs and leaves mRewardedAd set, so the same ad
                                // can be tried again.
                                mRewardedAd.b(new l_2() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(a_2 adError) {
                                        // Called when ad fails to show.
                                        GameADzone.sdkLog(TAG, "Ad failed to show.");
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed; request the next one.
                                        GameADzone.sdkLog(TAG, "Ad was dismissed.");
                                        GameAdzoneRewardedAd.getInstance().LoadRewarded();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        GameADzone.sdkLog(TAG, "Ad was shown.");
                                        // Cleared as soon as the ad shows, so RewardAdShow cannot
                                        // show this object twice; isAdAvailable is left unchanged
                                        // here.
                                        mRewardedAd = null;
                                    }
                                });
                            }
                        });
            }
        });
    }


    /**
     * When no ad is held it only writes a debug log through android.util.Log; otherwise it
     * attaches the paid-event listener and shows the ad against gameadzoneActivity.
     */
    public void RewardAdShow() {
        // Keep a reference: the static field is cleared once the ad is shown.
        final b_2 shownRewardedAd = mRewardedAd;
        if (shownRewardedAd != null) {

            // The paid event comes at show time, before the reward: listen before showing.
            shownRewardedAd.c(new p_2() {
                @Override
                public void onPaidEvent(h_2 adValue) {
                    if (GameAdzoneRewardAdListener.rewardVideoListener != null)
                        GameAdzoneRewardAdListener.rewardVideoListener.onRewardAdValue(adValue);
                }
            });

            // Show the ad.
            shownRewardedAd.d(GameADzone.getInstance().gameadzoneActivity, new q_2() {
                @Override
                public void onUserEarnedReward(L0.a_2 rewardItem) {
                    // Handle the reward.
                    GameADzone.sdkLog(TAG,"The user earned the reward.");
                    // rewardItem is passed to the listener unchanged, and then, on cocos2dx, to
                    // the native callback; each runs only when its own condition holds.
                    if (GameAdzoneRewardAdListener.rewardVideoListener != null){
                        GameAdzoneRewardAdListener.rewardVideoListener.onUserEarnedReward(rewardItem);
                    }

                    if (GameADzone.getInstance().platform.matches("cocos2dx")){
                        GameADzoneOnUserEarnedReward("123");
                    }
                }
            });
        } else {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
        }
    }

    /**
     * Implemented in native code and called only when platform is cocos2dx; calling one without
     * its native library loaded throws UnsatisfiedLinkError.
     */
    public static native void GameADzoneOnRewardADLoaded(String value);
    public static native void GameADzoneOnRewardAdFailedToLoad(String value);
    public static native void GameADzoneOnUserEarnedReward(String value);


}
