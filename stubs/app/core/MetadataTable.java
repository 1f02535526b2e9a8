// Stands in for emoji2's MetadataList (a FlatBuffers Table) as PlayerUtils' copy of MetadataListReader fills it: the
// buffer, the root table's position and its vtable's start and size.
package app.core;

import java.nio.ByteBuffer;

public class MetadataTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    public MetadataTable(int kind) {
    }
}
