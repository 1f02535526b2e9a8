package app.core;

public final class SizeTransform {
    public final TwoArgFunction clip;

    public SizeTransform(TwoArgFunction clip) {
        this.clip = clip;
    }

    @Override
    public final String toString() {
        // This always reports clip=true, whatever clip function was passed.
        return "SizeTransform(clip=true)";
    }
}
