// Stands in for Google measurement's logger (not served): error and trace channels that log nowhere.
package app.core;

public class EventLogger {
    public final Channel error = new Channel();
    public final Channel trace = new Channel();

    public static class Channel {
        public void log(String message) {
        }

        public void logWith(Object value, String message) {
        }
    }
}
