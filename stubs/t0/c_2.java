// Stand-in for the AdMob ad service (not the real SDK): the banner's ad listener.
package t0;

public abstract class c_2 {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(m_2 adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
