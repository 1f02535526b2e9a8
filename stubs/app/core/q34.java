// Stands in for the shrunk bounds value that a SourceTargetPair keeps beside its node; no caller reads a member of it.
package app.core;

public class q34 {
}
