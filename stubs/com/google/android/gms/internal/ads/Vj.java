// Stand-in for the Google ads internals that O00 and ll call (not the real library): an ad owner.
package com.google.android.gms.internal.ads;

public class Vj {
}
