package app.core;

/** The Retrofit interface of the subtitle search service (base https://api.github.com/, ServiceFactory kind 7); its requests are declared here as their callers come in. */
public interface SubtitleApi {
}
