package app.core;

/**
 * fetch produces a value; onResult receives one.
 */
public interface ResultListener2 {
    Object fetch(ck1 continuation);

    void onResult(Object value);
}
