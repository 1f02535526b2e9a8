/*
 * Protocol-buffer style message with an item count and a repeated list of ItemEntry values,
 * anchored on one DEFAULT_INSTANCE that is registered when the class loads. Both parse methods
 * seed the ProtoMessage helpers with that default instance, and dispatch answers the runtime's
 * numbered requests for a new instance, builder, schema, default instance or parser. The static
 * setItemCount and addItem write straight into the instance they are given.
 */
package app.core;

import java.io.ByteArrayInputStream;

public final class ItemList extends ProtoMessage {
    private int itemCount_;
    private static final ItemList DEFAULT_INSTANCE = new ItemList();
    private static volatile MessageParser PARSER;
    private ProtoList items_ = ProtoArrayList.EMPTY;

    public static ItemList parseFromBytes(byte[] bytes, ExtensionRegistry extensionRegistry) {
        return (ItemList) ProtoMessage.parseBytes(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    /**
     * Unlike parseFromBytes, this parses a partial message from the stream first and calls
     * checkInitialized on it before the cast and return.
     */
    public static ItemList parseFrom(ByteArrayInputStream in, ExtensionRegistry extensionRegistry) {
        ProtoMessage message = ProtoMessage.parsePartial(DEFAULT_INSTANCE, new CodedInput(in), extensionRegistry);
        ProtoMessage.checkInitialized(message);
        return (ItemList) message;
    }

    @Override
    public final Object dispatch(int operation) {
        // operation is 1-based and indexes OperationSwitch.ordinals at operation - 1; the mapped
        // value picks the case, and a value outside cases 1 to 6 falls through to the final throw.
        switch (OperationSwitch.ordinals[operation - 1]) {
            case 1:
                return new ItemList();
            case 2:
                return new ItemListBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", ItemEntry.class};
                return new MessageSchema(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked lazy init: the volatile PARSER is read once without locking and
                // re-read under the class lock, so only one DefaultParser is stored even when two
                // threads race here.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
        }
        throw null;
    }

    public static void setItemCount(ItemList value, int count) {
        value.itemCount_ = count;
    }

    public final int getItemCount() {
        return this.itemCount_;
    }

    public static void addItem(ItemList value, ItemEntry item) {
        ProtoList items = value.items_;
        // A shared immutable list is replaced by a mutable copy with doubled capacity.
        if (!((ProtoArrayList) items).mutable) {
            ProtoArrayList list = (ProtoArrayList) items;
            items = list.copyWithCapacity(list.length << 1);
            value.items_ = items;
        }
        ((ProtoArrayList) items).add(item);
    }

    public final ProtoList getItems() {
        return this.items_;
    }

    public final int itemsSize() {
        return ((ProtoArrayList) this.items_).size();
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilderInstance();
    }

    static {
        ProtoMessage.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
    }
}
