// Stands in for media3's AudioSink.Listener under its shrunk member names, as ConfigHolder implements it for the
// audio renderer: a = audio session id, c = skip silence changed, d = position advancing, f = position discontinuity,
// h = offload buffer emptying, j = underrun, k = silence skipped, l = track initialized, n = sink error,
// o = offload buffer full, p = track released, t = offload disabled.
package app.core;

public interface AudioSinkListener {
    void a(int audioSessionId);

    void c(boolean skipSilenceEnabled);

    void d(long playoutStartSystemTimeMs);

    void f();

    void h();

    void j(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void k();

    void l(AudioTrackConfig config);

    void n(Exception error);

    void o();

    void p(AudioTrackConfig config);

    void t();
}
