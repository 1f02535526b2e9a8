package app.core;

import java.io.IOException;

/**
 * This is an IOException, so handlers that catch IOException also catch it.
 */
public final class ResponseException extends IOException {
}
