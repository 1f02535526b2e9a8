// Stand-in for the shrunk library spec that DefaultConstants.defaultSpec holds.
package app.core;

public final class gg0 {
}
