package app.core;

public interface DefaultsHolder {
    // The interface's companion instance, which holds nothing (its shrunk name met the class Defaults).
    Object DEFAULT = new Object();
}
