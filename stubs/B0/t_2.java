// Stand-in for the Google ads internals that O00 and ll call (not the real library): the flag reader.
package B0;

import com.google.android.gms.internal.ads.Dg;

public final class t_2 {
    private static final t_2 FLAGS = new t_2();

    public static t_2 c() {
        return FLAGS;
    }

    public Object b(Dg flag) {
        return flag.get();
    }
}
