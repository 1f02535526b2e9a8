// Stands in for media3's MediaPeriodId (shrunk): a the period uid, b = equals, c = isAd.
package app.core;

public class x45 {
    public Object a;
    public int adGroupIndex = -1;

    public boolean b(Object other) {
        return other instanceof x45 && java.util.Objects.equals(a, ((x45) other).a) && adGroupIndex == ((x45) other).adGroupIndex;
    }

    public boolean c() {
        return adGroupIndex != -1;
    }
}
