// Stand-in for the AdMob ad service (not the real SDK): the paid-event listener.
package t0;

public interface p_2 {
    void onPaidEvent(h_2 adValue);
}
