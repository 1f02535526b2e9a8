package app.core;

/**
 * A resource holder and value emitter, with explicit release and offer.
 */
public interface StreamSink extends ResourceHolder, ValueEmitter {

    void release();

    boolean offer(java.lang.Object event);
}
