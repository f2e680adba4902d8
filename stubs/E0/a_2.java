// Stand-in for the AdMob ad service (not the real SDK): an interstitial ad.
package E0;

import android.app.Activity;
import android.content.Context;

import t0.StandInAd;
import t0.f_2;
import t0.l_2;
import t0.p_2;

public class a_2 extends StandInAd {

    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        load(adUnitId, () -> loadCallback.onAdLoaded(new a_2()), loadCallback::onAdFailedToLoad);
    }

    public void b(l_2 callback) {
        fullScreenCallback = callback;
    }

    public void d(p_2 listener) {
        paidListener = listener;
    }

    /**
     * Activity ignored here; the real SDK shows the ad over it.
     */
    public void e(Activity activity) {
        present(null);
    }
}
