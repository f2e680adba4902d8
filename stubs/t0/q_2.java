// Stand-in for the AdMob ad service (not the real SDK): the reward listener.
package t0;

public interface q_2 {
    void onUserEarnedReward(L0.a_2 rewardItem);
}
