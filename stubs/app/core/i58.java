// Stand-in for the shrunk library default that EventProcessor.DEFAULT holds.
package app.core;

public final class i58 {
}
