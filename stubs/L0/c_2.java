// Stand-in for the AdMob ad service (not the real SDK): the rewarded ad's load callback.
package L0;

import t0.m_2;

public abstract class c_2 {
    public void onAdLoaded(b_2 rewardedAd) {
    }

    public void onAdFailedToLoad(m_2 loadAdError) {
    }
}
