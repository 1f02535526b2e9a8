// Stand-in for a shrunk library chunk list handed to FrameCallback.dispatchFrame.
package app.core;

public final class ChunkList {
}
