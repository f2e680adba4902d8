// Stand-in for the Google ads internals that O00 and ll call (not the real library): a flag, whose value a caller can set.
package com.google.android.gms.internal.ads;

public final class Dg {
    private volatile Object value;

    public Dg(Object defaultValue) {
        value = defaultValue;
    }

    public Object get() {
        return value;
    }

    public void set(Object newValue) {
        value = newValue;
    }
}
