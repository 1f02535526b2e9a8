// The configuration handed to ConfigListener.onConfigure (a library type; nothing reads its members).
package app.core;

public class OpenConfig {
}
