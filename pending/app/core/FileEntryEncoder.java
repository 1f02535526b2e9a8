/*
 * Writes one file entry to the writer passed as the second argument: the entry's n30 name goes
 * under the "filename" key, then its raw bytes under "contents", always in that order.
 */
package app.core;

import java.io.IOException;

import app.core.by6;
import app.core.cy6;
import app.core.n30;
import app.core.om1;
import app.core.s03;

public final class FileEntryEncoder implements by6 {
    public static final FileEntryEncoder instance = new FileEntryEncoder();
    public static final s03 FILENAME_KEY = s03.a("filename");
    public static final s03 CONTENTS_KEY = s03.a("contents");

    @Override
    public final void a(Object value, Object writer) throws IOException {
        // Both casts throw ClassCastException for any other argument types, and the entry must
        // also be an n30 for its two fields to be read.
        om1 entry = (om1) value;
        cy6 jsonWriter = (cy6) writer;
        String filename = ((n30) entry).a;
        jsonWriter.a(FILENAME_KEY, filename);
        byte[] contents = ((n30) entry).b;
        jsonWriter.a(CONTENTS_KEY, contents);
    }
}
