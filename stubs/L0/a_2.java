// Stand-in for the AdMob ad service (not the real SDK): a reward item.
package L0;

public final class a_2 {
    private final String type;
    private final int amount;

    public a_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return amount + " " + type;
    }
}
