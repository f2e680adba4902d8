// Stand-in for the Google ads internals that O00 and ll call (not the real library): the client's hook that O00's fallback calls; this stand-in has nothing to report to.
package B0;

public final class r_2 {
    private r_2() {
    }

    public static void b() {
    }
}
