package app.core;

public interface DefaultsHolder {
    Defaults DEFAULT = new Defaults();
}
