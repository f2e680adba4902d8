// Stand-in for the AdMob ad service (not the real SDK): a rewarded ad.
package L0;

import android.app.Activity;
import android.content.Context;

import t0.StandInAd;
import t0.f_2;
import t0.l_2;
import t0.p_2;
import t0.q_2;

public class b_2 extends StandInAd {

    public static void a(Context context, String adUnitId, f_2 request, c_2 loadCallback) {
        load(adUnitId, () -> loadCallback.onAdLoaded(new b_2()), loadCallback::onAdFailedToLoad);
    }

    public void b(l_2 callback) {
        fullScreenCallback = callback;
    }

    public void c(p_2 listener) {
        paidListener = listener;
    }

    public void d(Activity activity, q_2 rewardListener) {
        // Fixed reward here; the real SDK gives the unit's configured reward.
        present(() -> rewardListener.onUserEarnedReward(new a_2("Reward", 1)));
    }
}
