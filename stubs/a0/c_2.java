// Stand-in for the Play install-referrer client (not the real library): the setup listener.
package a0;

public interface c_2 {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
