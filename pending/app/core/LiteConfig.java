/*
 * Message class holding three enumerated settings: mode, quality and rate. Each is stored
 * zero-based or encoded, and bitField0 holds a presence bit per field: 1 for mode, 2 for rate, 4
 * for quality. Getters return 1-based values and fall back to 1 for anything unrecognised. A
 * single default instance, registered at class load, backs newBuilder, getDefaultInstance and the
 * objects dynamicMethod hands out.
 */
package app.core;

public final class LiteConfig extends WorkTagsDefaultInstance {
    private int bitField0;
    private int mode;
    private int quality;
    private int rate;
    private static final LiteConfig DEFAULT_INSTANCE = new LiteConfig();
    private static volatile MessageParser PARSER;

    static {
        WorkTagsDefaultInstance.registerDefaultInstance(LiteConfig.class, DEFAULT_INSTANCE);
    }


    public final int getRate() {
        int decoded = FipsMode.decode(this.rate);
        return decoded == 0 ? 1 : decoded;
    }

    public final void setRate(int rate) {
        this.rate = FipsMode.encode(rate);
        this.bitField0 |= 2;
    }

    public final int getMode() {
        int n;
        switch (this.mode) {
            case 0: n = 1; break;
            case 1: n = 2; break;
            case 2: n = 3; break;
            case 3: n = 4; break;
            case 4: n = 5; break;
            default: n = 0;
        }
        // Example: stored mode 2 returns 3, and an out-of-range stored value such as 9 maps to 0
        // and then to 1. setMode(3) stores 2.
        return n != 0 ? n : 1;
    }

    public final int getQuality() {
        int n;
        switch (this.quality) {
            case 0: n = 1; break;
            case 1: n = 2; break;
            case 2: n = 3; break;
            case 3: n = 4; break;
            case 4: n = 5; break;
            case 5: n = 6; break;
            default: n = 0;
        }
        return n != 0 ? n : 1;
    }


    public final void setMode(int v) { this.mode = v - 1; this.bitField0 |= 1; }
    public final void setQuality(int v) { this.quality = v - 1; this.bitField0 |= 4; }


    public static LiteConfigBuilder newBuilder() {
        return (LiteConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LiteConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int code) {
        // Codes are 1-based: 1 returns the byte 1, 3 the field schema, 4 a new instance, 5 a
        // builder, 6 the default instance and 7 the parser. Code 2 and any other code throw a
        // NullPointerException.
        int i = code - 1;
        switch (i) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objs = {"", "", EnumVerifiers.MODE_VERIFIER, "", EnumVerifiers.RATE_VERIFIER, "", EnumVerifiers.QUALITY_VERIFIER};
                return new MessageInfo(DEFAULT_INSTANCE,
                        "",
                        objs);
            }
            case 3:
                return new LiteConfig();
            case 4:
                return new LiteConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // PARSER is volatile and rechecked under the class lock, so concurrent first calls
                // create only one parser.
                MessageParser p = PARSER;
                if (p == null) {
                    synchronized (LiteConfig.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            default:
                throw null;
        }
    }
}
