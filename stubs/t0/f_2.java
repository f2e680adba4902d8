// Stand-in for the AdMob ad service (not the real SDK): an ad request and its builder.
package t0;

public class f_2 {
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
