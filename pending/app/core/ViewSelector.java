package app.core;

public interface ViewSelector extends Sequence {
    Sequence selectPrimary(final int n);

    Sequence selectSecondary(final int n);
}
