// Stands in for the layout direction ActionContinuation kind 2's popup copy passes on (nothing is read).
package app.core;

public class ViewDirection {
}
