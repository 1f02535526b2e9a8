// Stand-in for a shrunk library frame source handed to FrameCallback.dispatchFrame.
package app.core;

public final class Source {
}
