// Stand-in for the AdMob ad service (not the real SDK): a full-screen ad's callback.
package t0;

public abstract class l_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a_2 adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
