// Stands in for the shrunk base type that ConsumerAction kind 0 receives its SettingsHolder under (a cast through
// it); no member of it is read.
package app.core;

public class Holder {
}
