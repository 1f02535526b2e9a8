/*
 * Holds a message with an optional integer sort order, whose presence is tracked in bitField0, and
 * a repeated list of long values. One default instance is made in the static block and registered
 * with bxb. newBuilder, the q dispatcher and the lazily built parser all use that instance.
 * Readers get the stored values list directly, while addAllValues first swaps in a new list when
 * the current one's flag a is false.
 */
package app.core;

import java.util.List;
import app.core.bxb;
import app.core.nxb;
import app.core.uxb;
import app.core.uyb;
import app.core.yvb;
import app.core.ywb;
import app.core.yyb;
import app.core.zwb;

public final class TmdbCastOrder extends bxb {
    /**
     * Built on first request in q and published through this volatile field, so threads that skip
     * the lock still see a fully built parser.
     */
    private static volatile uyb Parser;
    private static final TmdbCastOrder DEFAULT_INSTANCE;
    private int bitField0;
    private int sortOrder_;
    private nxb values_ = uxb.e;

    static {
        TmdbCastOrder instance = new TmdbCastOrder();
        DEFAULT_INSTANCE = instance;
        bxb.m(TmdbCastOrder.class, instance);
    }

    public static TmdbCastOrderBuilder newBuilder() {
        return (TmdbCastOrderBuilder) DEFAULT_INSTANCE.h();
    }

    // Dispatches the message's generated operations by kind.
    @Override
    public final Object q(int i) {
        // Kinds are numbered from 1, so kind 2 maps to no case and falls to the default, where
        // throw null raises NullPointerException; kind 7 breaks out to the parser code.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] os = {"", "", ""};
                return new yyb(DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new TmdbCastOrder();
            }
            case 4: {
                return new TmdbCastOrderBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                break;
            }
            default: {
                throw null;
            }
        }
        uyb parser = Parser;
        if (parser == null) {
            // The field is read again under the class lock so that only one parser is built even
            // when several threads race here.
            synchronized (TmdbCastOrder.class) {
                parser = Parser;
                if (parser == null) {
                    parser = new zwb(DEFAULT_INSTANCE);
                    Parser = parser;
                }
            }
        }
        return parser;
    }

    public final boolean hasSortOrder() {
        // Bit 0 is set only by setSortOrder, so an explicitly set sort order of 0 still counts as
        // present.
        return (this.bitField0 & 1) != 0;
    }

    public final int getSortOrder() {
        return this.sortOrder_;
    }

    public final List getValuesList() {
        return this.values_;
    }

    public final int getValuesCount() {
        return ((uxb) this.values_).size();
    }

    public final long getValues(int index) {
        return ((uxb) this.values_).c(index);
    }

    public final void setSortOrder(int value) {
        this.bitField0 |= 1;
        this.sortOrder_ = value;
    }

    public final void addAllValues(List values) {
        nxb list = this.values_;
        // Replace an immutable list with a mutable copy of twice its size.
        if (!((yvb) list).a) {
            uxb arrayList = (uxb) list;
            int size = arrayList.c;
            list = arrayList.zzg(size + size);
            this.values_ = list;
        }
        ywb.c(values, list);
    }
}
