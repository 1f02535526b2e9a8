// Stands in for kotlin.io's FileTreeWalk.WalkState under its shrunk name: the walk state of one
// directory (its root file), stepping to the next file or null when done. The real class is private
// to kotlin-stdlib.
package app.core;

import java.io.File;

public abstract class FileIterator {
    public final File root;

    public FileIterator(File root) {
        this.root = root;
    }

    public abstract File step();
}
