package app.core;

/**
 * Base of PlatformCheck, which tells at class load whether the code runs on Android.
 */
public abstract class PlatformInfo {
}
