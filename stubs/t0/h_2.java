// Stand-in for the AdMob ad service (not the real SDK): the paid value of an ad.
package t0;

public final class h_2 {
    private final long valueMicros;
    private final String currencyCode;

    public h_2(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    @Override
    public String toString() {
        return valueMicros + " micros " + currencyCode;
    }
}
