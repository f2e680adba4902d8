// Stand-in for the Google ads internals that O00 and ll call (not the real library): an owner that belongs to another owner.
package com.google.android.gms.internal.ads;

public class ql extends Vj {
    private final Vj owner;

    public ql(Vj owner) {
        this.owner = owner;
    }

    public static Vj b(ql child) {
        return child.owner;
    }
}
