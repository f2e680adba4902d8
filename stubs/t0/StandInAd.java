// Stand-in for the AdMob ad service (not the real SDK): what every stand-in ad format shares.
package t0;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;
import java.util.regex.Pattern;

/**
 * A load or a show never reports inside the call: each step comes later on the main looper. A unit
 * of the form ca-app-pub-&lt;16 digits&gt;/&lt;10 digits&gt; fills; any other fails with code 1 (no fill).
 */
public abstract class StandInAd {
    private static final Pattern AD_UNIT = Pattern.compile("ca-app-pub-\\d{16}/\\d{10}");
    protected l_2 fullScreenCallback;
    protected p_2 paidListener;

    public static void later(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    /**
     * Unlike the real SDK, whose fill comes from the ad server, the outcome here rests only on the
     * unit's form.
     */
    public static void load(String adUnitId, Runnable filled, Consumer<m_2> failed) {
        later(() -> {
            if (adUnitId != null && AD_UNIT.matcher(adUnitId).matches()) {
                filled.run();
            } else {
                failed.accept(new m_2(1, "No fill for " + adUnitId));
            }
        });
    }

    /** Reports shown and the paid value at show time, then the reward (if any) and the dismissal. */
    protected void present(Runnable reward) {
        later(() -> {
            if (fullScreenCallback != null) fullScreenCallback.onAdShowedFullScreenContent();
        });
        later(() -> {
            if (paidListener != null) paidListener.onPaidEvent(new h_2(1000, "USD"));
        });
        if (reward != null) later(reward);
        later(() -> {
            if (fullScreenCallback != null) fullScreenCallback.onAdDismissedFullScreenContent();
        });
    }
}
