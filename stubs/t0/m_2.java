// Stand-in for the AdMob ad service (not the real SDK): a load error.
package t0;

public class m_2 extends a_2 {
    public m_2(int code, String message) {
        super(code, message);
    }
}
