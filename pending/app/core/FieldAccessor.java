/*
 * Declares indexed read operations over row or message data: a descriptor getter, a reset hook, a
 * size query, and typed reads for primitives, strings, nested messages and extension values, where
 * extension reads also take a registry and an extra object argument.
 */
package app.core;

public interface FieldAccessor {
    FieldType getDescriptor();

    void reset(RowData rowData);

    boolean readBoolean(RowData rowData, int i);

    byte readByte(MessageData messageData, int i);

    char readChar(MessageData messageData, int i);

    double readDouble(RowData rowData, int i);

    float readFloat(RowData rowData, int i);

    int getSize(RowData rowData);

    int readIndexedInt(RowData rowData, int i);

    long readLong(RowData rowData, int i);

    Object readExtension(RowData rowData, int i, ExtensionRegistry extensionRegistry, Object obj);

    MessageValue readMessage(MessageData messageData, int i);

    Object readExtensionOrDefault(RowData rowData, int i, ExtensionRegistry extensionRegistry, Object obj);

    short readShort(MessageData messageData, int i);

    String readString(RowData rowData, int i);
}
