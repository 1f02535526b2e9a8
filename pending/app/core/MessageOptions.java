/*
 * Message type with two enum-like int fields, level and mode, kept as zero-based codes and exposed
 * as one-based values. dynamicMethod answers numbered requests with a marker byte, a schema
 * description, a fresh instance, a builder, the shared default instance or a lazily built parser.
 * The static block creates that default instance and registers it once, when the class loads. Each
 * setter also records in bitField0_ that its field has been set.
 */
package app.core;

public final class MessageOptions extends LiteMessage {
    private static final MessageOptions DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Bit 1 is set by setLevel and bit 2 by setMode; nothing in this class clears them.
     */
    private int bitField0_;
    private int level_;
    private int mode_;

    static {
        DEFAULT_INSTANCE = new MessageOptions();
        LiteMessage.registerDefaultInstance(MessageOptions.class, MessageOptions.DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method) {
        // Cases are keyed on method - 1: method 1 returns byte 1, 3 the MessageInfo, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"", "", OptionVerifiers.LEVEL, "", OptionVerifiers.MODE};
                return new MessageInfo(MessageOptions.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new MessageOptions();
            }
            case 4: {
                return new MessageOptionsBuilder(MessageOptions.DEFAULT_INSTANCE);
            }
            case 5: {
                return MessageOptions.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser, and the second read under the class lock stops two threads from
                // each creating one.
                MessageParser objectParser = MessageOptions.PARSER;
                if(objectParser == null) {
                    Class optionsClass = MessageOptions.class;
                    synchronized(optionsClass) {
                        objectParser = MessageOptions.PARSER;
                        if(objectParser == null) {
                            objectParser = new DefaultParser(MessageOptions.DEFAULT_INSTANCE);
                            MessageOptions.PARSER = objectParser;
                        }
                    }
                }
                return objectParser;
            }
            default: {
                throw null;
            }
        }
    }

    public static MessageOptionsBuilder newBuilder() {
        return (MessageOptionsBuilder)MessageOptions.DEFAULT_INSTANCE.createBuilder();
    }

    public int getLevel() {
        // Codes 0 to 4 map to 1 to 5; any other code, such as 7, reads as 1.
        switch(this.level_) {
            case 0: {
                return 1;
            }
            case 1: {
                return 2;
            }
            case 2: {
                return 3;
            }
            case 3: {
                return 4;
            }
            default: {
                return 1;
            }
            case 4: {
                return 5;
            }
        }
    }

    public int getMode() {
        switch(this.mode_) {
            case 0: {
                return 1;
            }
            case 1: {
                return 2;
            }
            default: {
                return 1;
            }
            case 2: {
                return 3;
            }
        }
    }

    /**
     * Stores the value less one, so setLevel(3) stores 2 and getLevel then returns 3; a value
     * outside 1..5 is stored as given and reads back as 1.
     */
    public void setLevel(int level) {
        this.level_ = level - 1;
        this.bitField0_ |= 1;
    }

    public void setMode(int mode) {
        this.mode_ = mode - 1;
        this.bitField0_ |= 2;
    }
}
