// Stand-in for a shrunk library (AutoValue) log message base of LogMessage.
package app.core;

public abstract class MessageBase {
}
