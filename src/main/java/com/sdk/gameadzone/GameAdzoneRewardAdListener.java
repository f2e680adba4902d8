/*
 * Holds the one app-supplied reward listener in a static field, which the rewarded classes check
 * for null before each callback; setting a new listener replaces the old one, and null removes it.
 */
package com.sdk.gameadzone;

import L0.a_2;

import t0.h_2;

public class GameAdzoneRewardAdListener {

    public static RewardVideoListener rewardVideoListener;

    public static void setRewardVideoListener(RewardVideoListener listener){

        if (rewardVideoListener != null){
            rewardVideoListener = null;
        }

        rewardVideoListener = listener;
    }

    public interface RewardVideoListener {
        public void onRewardAdLoaded();
        public void onRewardAdFailedToLoad(int errorCode);

        public void onUserEarnedReward(a_2 getRewardItem);

        public void onRewardAdValue(h_2 value);
    }
}
