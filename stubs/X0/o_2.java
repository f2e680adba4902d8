// Stand-in for the Google ads internals that O00 and ll call (not the real library): a predicate.
package X0;

public interface o_2 {
    boolean apply(Object obj);
}
