/*
 * Predicate over Vj values: apply is true only for a ql whose ql.b result equals the Vj given to
 * the constructor; any other object, including null, gives false.
 */
package com.google.android.gms.internal.ads;

public final class ll implements X0.o_2 {
    public final Vj a;

    public ll(Vj owner) {
        this.a = owner;
    }

    @Override
    public final boolean apply(Object obj) {
        Vj owner = this.a;
        Vj candidate = (Vj) obj;
        return (candidate instanceof ql) && ql.b((ql) candidate).equals(owner);
    }
}
