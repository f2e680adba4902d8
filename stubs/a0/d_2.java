// Stand-in for the Play install-referrer client (not the real library): the referrer details.
package a0;

public final class d_2 {
    private final String installReferrer;
    private final long referrerClickSeconds;
    private final long referrerClickServerSeconds;
    private final long installBeginSeconds;
    private final long installBeginServerSeconds;
    private final String installVersion;
    private final boolean googlePlayInstant;

    public d_2(String installReferrer, long referrerClickSeconds, long referrerClickServerSeconds,
            long installBeginSeconds, long installBeginServerSeconds, String installVersion,
            boolean googlePlayInstant) {
        this.installReferrer = installReferrer;
        this.referrerClickSeconds = referrerClickSeconds;
        this.referrerClickServerSeconds = referrerClickServerSeconds;
        this.installBeginSeconds = installBeginSeconds;
        this.installBeginServerSeconds = installBeginServerSeconds;
        this.installVersion = installVersion;
        this.googlePlayInstant = googlePlayInstant;
    }

    public boolean a() {
        return googlePlayInstant;
    }

    public long b() {
        return installBeginSeconds;
    }

    public long c() {
        return installBeginServerSeconds;
    }

    public String d() {
        return installReferrer;
    }

    public String e() {
        return installVersion;
    }

    public long f() {
        return referrerClickSeconds;
    }

    public long g() {
        return referrerClickServerSeconds;
    }
}
