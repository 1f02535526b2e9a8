/*
 * Picks, for each decoded video frame, the mesh set used for that frame, and keeps that choice and
 * the frame timing in buffers keyed by the frame's system time. onFrameAvailable records the
 * timestamp and rebuilds the mesh set only when the render mode or the format's projection
 * metadata changed. It parses meshes from that metadata where it can, and otherwise generates a
 * sphere. consumeOrientation queues orientation samples, and reset clears the timing and
 * orientation history and raises needsReset. createSurfaceTexture must run on the thread that owns
 * a current GL context, because it creates the external texture that the SurfaceTexture wraps.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.media3.common.Format;

public final class SphereRenderer implements FrameListener, OrientationListener {
    public final AtomicBoolean frameReady;
    /**
     * Starts true and is set back to true by reset().
     */
    public final AtomicBoolean needsReset;
    public final MeshLoader meshLoader;
    public final PageEventBuffer orientationQueue;
    /**
     * Maps each frame's system time to its timestampUs value; reset() clears it.
     */
    public final DataBuffer rotationBuffer;
    /**
     * Mesh set per frame, keyed by the same system time; an entry is written only when the mesh
     * set was rebuilt.
     */
    public final DataBuffer meshBuffer;
    public final float[] modelMatrix;
    public final float[] viewMatrix;
    /**
     * Used when a frame's format reports renderMode -1; volatile, so a write from another thread
     * is seen by the next frame.
     */
    public volatile int defaultMode;
    /**
     * Starts at -1, so the first frame counts as a mode change unless defaultMode is also -1.
     */
    public int currentMode;
    public SurfaceTexture surfaceTexture;
    public int textureId;
    /**
     * Arrays.equals treats two nulls as equal, so frames that keep having no metadata do not force
     * a rebuild.
     */
    public byte[] lastMetadata;

    public SphereRenderer() {
        this.frameReady = new AtomicBoolean();
        this.needsReset = new AtomicBoolean(true);
        this.meshLoader = new MeshLoader();
        this.orientationQueue = new PageEventBuffer(3);
        this.rotationBuffer = new DataBuffer(5, (byte) 0);
        this.meshBuffer = new DataBuffer(5, (byte) 0);
        this.modelMatrix = new float[16];
        this.viewMatrix = new float[16];
        this.defaultMode = 0;
        this.currentMode = -1;
    }

    /**
     * Only stores the sample in the queue's buffer under its timestamp; nothing is computed here.
     */
    @Override
    public final void consumeOrientation(long timestamp, float[] orientation) {
        ((DataBuffer) this.orientationQueue.buffer).put(timestamp, orientation);
    }

    @Override
    public final void reset() {
        // Drops all frame timing and orientation history before needsReset is raised.
        this.rotationBuffer.clear();
        PageEventBuffer queue = this.orientationQueue;
        ((DataBuffer) queue.buffer).clear();
        queue.recenterComputed = false;
        this.needsReset.set(true);
    }

    @Override
    public final void onFrameAvailable(
        long timestampUs,
        long systemTime,
        Format decoderFactory,
        MediaFormat format
    ) {
        // Written for every frame, before the early return below, so timing is kept even when the
        // mesh set does not change.
        this.rotationBuffer.put(systemTime, timestampUs);
        byte[] metadata = decoderFactory.metadata;
        int renderMode = decoderFactory.renderMode;
        byte[] prevMetadata = this.lastMetadata;
        int prevMode = this.currentMode;
        this.lastMetadata = metadata;
        this.currentMode = renderMode == -1 ? this.defaultMode : renderMode;

        boolean modeChanged = prevMode != this.currentMode;
        boolean metadataChanged = !Arrays.equals(prevMetadata, this.lastMetadata);

        // Neither changed: no new meshBuffer entry is written for this frame.
        if (!modeChanged && !metadataChanged) {
            return;
        }

        byte[] activeMetadata = this.lastMetadata;
        MeshSet parsedMeshset = null;

        if (activeMetadata != null) {
            int effectiveMode = this.currentMode;
            int variant = MeshParser.DEFAULT_VARIANT;
            SampleData static3dMeshData = new SampleData(activeMetadata);

            ArrayList<Mesh> parsedMeshes;
            try {
                // Reads the box type that follows the 4-byte size, then rewinds, so both parser
                // paths start at the box header.
                static3dMeshData.skip(4);
                int frameType = static3dMeshData.readInt();
                static3dMeshData.setPosition(0);

                // 0x70726F6A, a "proj" box wrapping the mesh boxes
                if (frameType == 1886547818) {
                    // Skips the outer box's 8-byte size and type header to reach its first child
                    // box.
                    static3dMeshData.skip(8);
                    int start = static3dMeshData.position;
                    int limit = static3dMeshData.limit;
                    parsedMeshes = null;
                    while (start < limit) {
                        // A child's size counts from its own start, so end is where the next box
                        // begins; e.g. size 24 at position 8 gives end 32.
                        int end = static3dMeshData.readInt() + start;
                        // A size of zero or less, or one that runs past the data, stops the search
                        // with no meshes.
                        if (end > start && end <= limit) {
                            int boxType = static3dMeshData.readInt();
                            // "ytmp" or "mshp" box
                            if (boxType == 2037673328 || boxType == 1836279920) {
                                // Limits the parser to this child, so it cannot read into the
                                // boxes after it.
                                static3dMeshData.setLimit(end);
                                parsedMeshes = MeshParser.parse(static3dMeshData);
                                break;
                            }
                            // Any other child: jump past it and keep scanning; reaching the limit
                            // without a match leaves parsedMeshes null.
                            static3dMeshData.setPosition(end);
                            start = end;
                        } else {
                            parsedMeshes = null;
                            break;
                        }
                    }
                } else {
                    // Metadata that is not wrapped this way goes to the parser whole.
                    parsedMeshes = MeshParser.parse(static3dMeshData);
                }
            } catch (ArrayIndexOutOfBoundsException parseError) {
                // Metadata that overruns the array counts as having no meshes, which leads to the
                // sphere fallback.
                parsedMeshes = null;
            }

            // One mesh fills both slots, and two meshes fill them in order; any other count leaves
            // parsedMeshset null.
            if (parsedMeshes != null) {
                int droppedPreviousMeshCount = parsedMeshes.size();
                if (droppedPreviousMeshCount != 1) {
                    if (droppedPreviousMeshCount == 2) {
                        parsedMeshset = new MeshSet(parsedMeshes.get(0), parsedMeshes.get(1), effectiveMode);
                    }
                } else {
                    Mesh onlyMesh = parsedMeshes.get(0);
                    parsedMeshset = new MeshSet(onlyMesh, onlyMesh, effectiveMode);
                }
            }
        }

        // Reached when there is no metadata, when parsing failed or gave the wrong count, or when
        // MeshLoader.isUsable rejects the set.
        if (parsedMeshset == null || !MeshLoader.isUsable(parsedMeshset)) {
            // Fallback: a sphere of radius 50 built from 36 rows of 72 columns
            int sphereMode = this.currentMode;
            float latitudeRange = (float) Math.toRadians(180.0);
            float longitudeRange = (float) Math.toRadians(360.0);
            // Both steps are 5 degrees: 180/36 and 360/72.
            float latitudeStep = latitudeRange / 36.0f;
            float longitudeStep = longitudeRange / 72.0f;
            // Each of the 36 rows has 73 columns times 2 sides, which is 146 vertices, plus 2
            // duplicates, which makes 148. That gives 5328 vertices, so 15984 floats at 3 per
            // vertex and 10656 at 2 per texture coordinate.
            float[] vertices = new float[15984];
            float[] texCoords = new float[10656];
            int vertexIndex = 0;
            int texIndex = 0;
            int row = 0;
            while (row < 36) {
                float halfLatitude = latitudeRange / 2.0f;
                // Rows run upward from latitude -90 degrees; row 0 spans -90 to -85.
                float nextLatitude = ((row + 1) * latitudeStep) - halfLatitude;
                float rowLatitude = (row * latitudeStep) - halfLatitude;
                int column = 0;
                // 73 columns, not 72, so the last column repeats longitude 360 and closes the
                // seam.
                while (column < 73) {
                    int side = 0;
                    while (side < 2) {
                        // Side 0 takes the row's lower edge and side 1 its upper edge, so the
                        // vertices alternate between the two edges as a strip.
                        float latitude = side == 0 ? rowLatitude : nextLatitude;
                        float longitude = column * longitudeStep;
                        // With the full 360-degree range the pi offset cancels, so angle equals
                        // longitude.
                        double angle = longitude + 3.1415927f - longitudeRange / 2.0f;
                        double sinRadius = Math.sin(angle) * 50.0;
                        // The point lies on a radius-50 sphere: y comes from the latitude, and x
                        // and z come from the angle scaled by cos(latitude).
                        vertices[vertexIndex] = -(float) (Math.cos(latitude) * sinRadius);
                        vertices[vertexIndex + 1] = (float) (Math.sin(latitude) * 50.0);
                        int nextVertex = vertexIndex + 3;
                        double cosRadius = Math.cos(angle) * 50.0;
                        vertices[vertexIndex + 2] = (float) (Math.cos(latitude) * cosRadius);
                        // Both texture coordinates run from 0 to 1; e.g. column 36 gives u =
                        // 180/360 = 0.5.
                        texCoords[texIndex] = longitude / longitudeRange;
                        int nextTex = texIndex + 2;
                        texCoords[texIndex + 1] = ((row + side) * latitudeStep) / latitudeRange;
                        // Duplicate the first and the last vertex of a strip to join the strips
                        if ((column == 0 && side == 0) || (column == 72 && side == 1)) {
                            System.arraycopy(vertices, vertexIndex, vertices, nextVertex, 3);
                            vertexIndex += 6;
                            System.arraycopy(texCoords, texIndex, texCoords, nextTex, 2);
                            texIndex += 4;
                        } else {
                            vertexIndex = nextVertex;
                            texIndex = nextTex;
                        }
                        side++;
                    }
                    column++;
                }
                row++;
            }
            DataBuffer sphereData = new DataBuffer(0, 1, vertices, texCoords);
            Mesh sphereMesh = new Mesh(sphereData);
            parsedMeshset = new MeshSet(sphereMesh, sphereMesh, sphereMode);
        }

        // Stored under the same system time as the timing entry written at the start.
        this.meshBuffer.put(systemTime, parsedMeshset);
    }

    public final SurfaceTexture createSurfaceTexture() {
        // The GL steps run in order, each followed by an error check, and need a current GL
        // context on this thread.
        try {
            GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
            InsertionAdapter.checkGlError();

            MeshLoader meshDef = this.meshLoader;
            meshDef.load();
            InsertionAdapter.checkGlError();

            int[] glIds = new int[1];
            GLES20.glGenTextures(1, glIds, 0);
            InsertionAdapter.checkGlError();

            int gpuTextureId = glIds[0];
            // SurfaceTexture needs its texture bound to the external OES target rather than
            // GL_TEXTURE_2D.
            InsertionAdapter.bindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, gpuTextureId);
            this.textureId = gpuTextureId;
        } catch (GlException glException) {
            ViewModelScopes.logError("Failed to initialize the renderer", glException);
        }

        this.surfaceTexture = new SurfaceTexture(this.textureId);
        this.surfaceTexture.setOnFrameAvailableListener(new FrameAvailableListener(this));
        return this.surfaceTexture;
    }
}
