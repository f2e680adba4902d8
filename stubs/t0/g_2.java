// Stand-in for the AdMob ad service (not the real SDK): a banner size in dp.
package t0;

import android.content.Context;

public final class g_2 {
    public static final g_2 o = new g_2(320, 50);
    public static final g_2 m = new g_2(300, 250);
    private final int width;
    private final int height;

    private g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int c() {
        return width;
    }

    public int a() {
        return height;
    }

    public int d(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int b(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
