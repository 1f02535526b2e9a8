package app.core;

/** The Retrofit interface of the local server's service (ServiceFactory kind 8); its requests are declared here as their callers come in. */
public interface LocalServerApi {
}
