/*
 * Holds one row of credits, made of a key, a title and a list, with value-based equality, hashing
 * and text output over all three fields.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CreditRow {
    public final String key;
    public final String title;
    public final List credits;

    public CreditRow(String str, String str2, List list) {
        // getClass makes a null title or list throw NullPointerException at construction. The key
        // is not checked here, but equals and hashCode call methods on it.
        str2.getClass();
        list.getClass();
        this.key = str;
        this.title = str2;
        this.credits = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CreditRow) {
            CreditRow creditRow = (CreditRow) obj;
            return this.key.equals(creditRow.key) && Intrinsics.areEqual(this.title, creditRow.title) && Intrinsics.areEqual(this.credits, creditRow.credits);
        }
        return false;
    }

    public final int hashCode() {
        // Combines the key's hash times 31 with the title through hashString, then adds the list's
        // hash, so two rows that are equal under equals get the same hash.
        return this.credits.hashCode() + DataClassSupport.hashString(this.key.hashCode() * 31, 31, this.title);
    }

    public final String toString() {
        return "MobileCreditRow(key=" + this.key + ", title=" + this.title + ", credits=" + this.credits + ")";
    }
}
