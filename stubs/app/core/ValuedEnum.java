// Stands in for Firebase Sessions' numbered-enum contract (an enum constant carrying the wire number
// that the session event encoder writes).
package app.core;

public interface ValuedEnum {
    int getValue();
}
