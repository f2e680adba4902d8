// Stand-in for the AdMob ad service (not the real SDK): the interstitial's load callback.
package E0;

import t0.m_2;

public abstract class b_2 {
    public void onAdLoaded(a_2 interstitialAd) {
    }

    public void onAdFailedToLoad(m_2 loadError) {
    }
}
