package app.core;

public final class AitSignal implements SignalMessage {
    public final int controlCode;
    public final String url;

    public AitSignal(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    public final String toString() {
        StringBuilder reg = new StringBuilder("Ait(controlCode=");
        reg.append(this.controlCode);
        reg.append(",url=");
        return ComposeStrings.finish(reg, this.url, ")");
    }
}
