package app.core;

/** The Retrofit interface of the local API service (ServiceFactory kind 13; AIBodyPartsWriter uses it); its requests are declared here as their callers come in. */
public interface ApiService {
}
