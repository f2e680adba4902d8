// Stand-in for the AdMob ad service (not the real SDK): a banner view, sized to its ad size.
package t0;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class i_2 extends View {
    private String adUnitId;
    private g_2 adSize;
    private c_2 adListener;
    private p_2 paidListener;

    public i_2(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public g_2 getAdSize() {
        return adSize;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(p_2 paidListener) {
        this.paidListener = paidListener;
    }

    /** Destroys the view: no more callbacks come from it. */
    public void a() {
        adListener = null;
        paidListener = null;
    }

    /** Loads later; a filled banner then reports its impression and its paid value. */
    public void b(f_2 request) {
        StandInAd.load(adUnitId, () -> {
            if (adListener != null) adListener.onAdLoaded();
            StandInAd.later(() -> {
                if (adListener != null) adListener.onAdImpression();
            });
            StandInAd.later(() -> {
                // The paid value is always 1000 micros USD here; the real SDK reports what the ad
                // earned.
                if (paidListener != null) paidListener.onPaidEvent(new h_2(1000, "USD"));
            });
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(adSize.d(getContext()), adSize.b(getContext()));
        }
    }
}
