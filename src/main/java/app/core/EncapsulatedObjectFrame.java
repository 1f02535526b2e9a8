/*
 * Models an ID3 GEOB frame that holds a MIME type, a filename, a description and raw bytes. It
 * uses value equality, and its text output leaves out the bytes.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;
import androidx.media3.extractor.metadata.id3.Id3Frame;

public final class EncapsulatedObjectFrame extends Id3Frame {
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public EncapsulatedObjectFrame(String str, String str2, String str3, byte[] bArr) {
        super("GEOB");
        this.mimeType = str;
        this.filename = str2;
        this.description = str3;
        this.data = bArr;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The exact-class test means an object counts as equal only if it is this same frame
            // type.
            if (obj != null && EncapsulatedObjectFrame.class == obj.getClass()) {
                EncapsulatedObjectFrame encapsulatedObjectFrame = (EncapsulatedObjectFrame) obj;
                // The MIME type may be null, so it goes through Objects.equals. filename and
                // description are dereferenced directly, and data is compared by content rather
                // than by reference.
                return Objects.equals(this.mimeType, encapsulatedObjectFrame.mimeType) && this.filename.equals(encapsulatedObjectFrame.filename) && this.description.equals(encapsulatedObjectFrame.description) && Arrays.equals(this.data, encapsulatedObjectFrame.data);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.mimeType;
        // The hash starts at 527, which is 17 * 31, adds 0 for a null MIME type, folds in filename
        // and then description, and adds the hash of the array contents.
        return Arrays.hashCode(this.data) + DataClassSupport.hashString(DataClassSupport.hashString((527 + (str != null ? str.hashCode() : 0)) * 31, 31, this.filename), 31, this.description);
    }

    public final String toString() {
        return this.id + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }
}
