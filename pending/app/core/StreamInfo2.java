/*
 * Protobuf-lite message with a repeated items list and optional scalar fields, each tracked by a
 * bit in bitField0_: title 1, subtitle 2, timestamp 4, volume 8, ratio 16. Setters set the bit,
 * clearers unset it and restore the default, and has-methods test it. The items list starts as a
 * shared empty list and is copied to a mutable list before its first change. dynamicMethod answers
 * the protobuf runtime's requests for the instance, builder, schema and parser.
 */
package app.core;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class StreamInfo2 extends WorkTagsDefaultInstance {
    private static final StreamInfo2 DEFAULT_INSTANCE = new StreamInfo2();
    private static volatile MessageParser PARSER;
    private int bitField0_;
    /**
     * Holds the shared ProtoLists.EMPTY until an add method replaces it with a private mutable
     * copy.
     */
    private MessageList items = ProtoLists.EMPTY;
    private double ratio_;
    private long timestamp_;
    private String title_ = "";
    private String subtitle_ = "";
    private float volume_;

    static {
        WorkTagsDefaultInstance.registerDefaultInstance(StreamInfo2.class, DEFAULT_INSTANCE);
    }

    public static WorkTagBuilder newBuilder() {
        return (WorkTagBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addAllItems(ArrayList arrayList) {
        MessageList list = this.items;
        // Copies before the first write so the shared empty list, or any other immutable list held
        // here, is never changed in place.
        if (!((AbstractMessageList) list).mutable) {
            list = FipsMode.mutableCopy(list);
            this.items = list;
        }
        CollectionsKt.addAll(list, arrayList);
    }

    public final void addItems(StreamInfo2 streamInfo2) {
        MessageList list = this.items;
        if (!((AbstractMessageList) list).mutable) {
            list = FipsMode.mutableCopy(list);
            this.items = list;
        }
        list.add(streamInfo2);
    }

    public final void clearItems() {
        // Drops the list entirely instead of emptying it, so the next add starts a fresh copy.
        this.items = ProtoLists.EMPTY;
    }

    public final void clearRatio() {
        // -17 is ~16, so only the ratio bit is cleared; the other presence bits stay as they are.
        this.bitField0_ &= -17;
        this.ratio_ = 0.0d;
    }

    public final void clearSubtitle() {
        // -3 is ~2 and clears the subtitle bit; the text is reset to the default instance's value.
        this.bitField0_ &= -3;
        this.subtitle_ = DEFAULT_INSTANCE.subtitle_;
    }

    public final void clearTimestamp() {
        // -5 is ~4 and clears only the timestamp bit.
        this.bitField0_ &= -5;
        this.timestamp_ = 0L;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Shifts the requested method number down by one: 0 returns the byte 1, 2 the message
        // info, 3 a new empty message, 4 a builder, 5 the default instance and 6 the parser; any
        // other value ends at throw null, which throws NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objects = {"", "", "", "", "", "", "", StreamInfo2.class};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (i2 == 3) {
            return new StreamInfo2();
        }
        if (i2 == 4) {
            return new WorkTagBuilder(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 != 6) {
            throw null;
        }
        // Double-checked locking on the volatile PARSER, so at most one DefaultParser is created
        // and then shared by all threads.
        MessageParser parser = PARSER;
        if (parser == null) {
            synchronized (StreamInfo2.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public final double getRatio() {
        return this.ratio_;
    }

    public final MessageList getItems() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final float getVolume() {
        return this.volume_;
    }

    public final boolean hasRatio() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean hasSubtitle() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasTitle() {
        int bits = this.bitField0_;
        int shift = 5 << 1;
        // Only bit 1 decides the result.
        return (bits & 1) != 0;
    }

    public final boolean hasVolume() {
        return (this.bitField0_ & 8) != 0;
    }

    public final void setRatio(double d) {
        this.bitField0_ |= 16;
        this.ratio_ = d;
    }

    public final void setSubtitle(String str) {
        // getClass throws NullPointerException on null, before the presence bit is set.
        str.getClass();
        this.bitField0_ |= 2;
        this.subtitle_ = str;
    }

    public final void setTimestamp(long j) {
        this.bitField0_ |= 4;
        this.timestamp_ = j;
    }

    public final void setTitle(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.title_ = str;
    }
}
