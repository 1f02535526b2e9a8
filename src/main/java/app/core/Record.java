/*
 * A message with a name and a timestamp, built on WorkTagsDefaultInstance. A single default
 * instance is created and registered when the class loads. dynamicMethod answers numbered requests
 * with that instance, a new instance, a builder, message info or a shared parser.
 */
package app.core;

public final class Record extends WorkTagsDefaultInstance {
    private static volatile MessageParser PARSER;
    private static final Record DEFAULT_INSTANCE;
    private long timestamp_;
    private String name_ = "";
    private int bitField0_;

    static {
        Record record = new Record();
        DEFAULT_INSTANCE = record;
        // Registration happens once, at class load, so getDefaultInstance always returns this same
        // object.
        WorkTagsDefaultInstance.registerDefaultInstance(Record.class, record);
    }

    public static Record getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Request codes map as follows: 1 gives the byte 1, 3 gives message info, 4 a new empty
        // Record, 5 a RecordBuilder, 6 the default instance and 7 the parser. Any other code,
        // including 2, throws NullPointerException through throw null.
        int i2 = i - 1;
        if (i2 != 0) {
            MessageParser parser;
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 == 6) {
                                parser = PARSER;
                                // Double-checked locking: the volatile PARSER is read again while
                                // holding the class lock, so only one parser is ever created.
                                if (parser == null) {
                                    synchronized (Record.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new RecordBuilder(DEFAULT_INSTANCE);
                }
                return new Record();
            }
            Object[] objArr = new Object[]{"", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public final String getName() {
        return this.name_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }
}
