/*
 * Each call to step() returns the next direct child of a directory, then the directory itself,
 * then null. For a directory holding a and b, the calls return a, b, the directory, null.
 */
package app.core;

import java.io.File;

public final class FileChildrenIterator extends FileIterator {
    public boolean rootVisited;
    public File[] children;
    public int index;
    public boolean listFailed;

    public FileChildrenIterator(File file) {
        super(file);
    }

    @Override
    public final File step() {
        boolean listFailed = this.listFailed;
        File file = this.root;
        // listFiles runs only on the first call; when it returns null, listFailed stops any retry,
        // and only the root is returned.
        if (!listFailed && this.children == null && (this.children = file.listFiles()) == null) {
            this.listFailed = true;
        }
        File[] children = this.children;
        if (children != null && this.index < children.length) {
            children.getClass();
            int i = this.index;
            this.index = i + 1;
            return children[i];
        }
        // Once the children are used up, the root comes back exactly once, and every later call
        // returns null.
        if (this.rootVisited) {
            return null;
        }
        this.rootVisited = true;
        return file;
    }
}
