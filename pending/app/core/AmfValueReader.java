/*
 * Decodes type-tagged values from the array held by a SampleData. Each type code picks how the
 * following data is read, and readValue recurses through itself and readEcmaArray for nested lists
 * and maps. Code 0 gives a Double, 1 a Boolean, 2 a String, 3 a map ended by marker 9, 8 a counted
 * map, 10 a counted list and 11 a Date; any other code gives null. Null results are never stored
 * in a list or map, so a container can hold fewer entries than the data lists.
 */
package app.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class AmfValueReader extends o90 {
    public long value;
    public long[] values;
    public long[] secondaryValues;

    /**
     * The nested type checks act as a switch on type, and every branch returns, so the flag local
     * only matters for code 1.
     */
    public static Serializable readValue(int type, SampleData sampleData) {
        if (type != 0) {
            boolean flag = false;
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 8) {
                            if (type != 10) {
                                if (type != 11) {
                                    return null;
                                }
                                // The raw long is taken as the bits of a double and then truncated
                                // to whole milliseconds, e.g. a stored 1500.9 becomes new
                                // Date(1500).
                                Date date = new Date((long) Double.longBitsToDouble(sampleData.t()));
                                // skip the two bytes that follow the timestamp
                                sampleData.N(2);
                                return date;
                            }
                            // The list is presized to count, but items that decode to null are not
                            // added, so three items with one unknown type give a list of two.
                            int count = sampleData.D();
                            ArrayList arrayList = new ArrayList(count);
                            for (int i = 0; i < count; i++) {
                                Serializable item = readValue(sampleData.z(), sampleData);
                                if (item != null) {
                                    arrayList.add(item);
                                }
                            }
                            return arrayList;
                        }
                        return readEcmaArray(sampleData);
                    }
                    // On every pass a key is read before its type code, so the end marker 9 also
                    // follows a key read by readString.
                    HashMap hashMap = new HashMap();
                    while (true) {
                        String key = readString(sampleData);
                        int valueType = sampleData.z();
                        // type 9 marks the end of the object
                        if (valueType == 9) {
                            return hashMap;
                        }
                        Serializable entry = readValue(valueType, sampleData);
                        if (entry != null) {
                            hashMap.put(key, entry);
                        }
                    }
                } else {
                    return readString(sampleData);
                }
            } else {
                // Only a value of exactly 1 yields true; 0, 2 or any other value yields false.
                if (sampleData.z() == 1) {
                    flag = true;
                }
                return flag;
            }
        } else {
            // The long from t() is taken as the IEEE 754 bit pattern of the double, not as an
            // integer value.
            return Double.longBitsToDouble(sampleData.t());
        }
    }

    /**
     * Unlike code 3, the entry count comes first and no end marker is read, so exactly count
     * key/value pairs are consumed; a repeated key keeps the later value.
     */
    public static HashMap readEcmaArray(SampleData sampleData) {
        int count = sampleData.D();
        HashMap hashMap = new HashMap(count);
        for (int i = 0; i < count; i++) {
            String key = readString(sampleData);
            Serializable entry = readValue(sampleData.z(), sampleData);
            if (entry != null) {
                hashMap.put(key, entry);
            }
        }
        return hashMap;
    }

    /**
     * The offset is taken from b before N(length) runs, so the String covers length elements of
     * the array starting at the position held before that call.
     */
    public static String readString(SampleData sampleData) {
        int length = sampleData.G();
        int offset = sampleData.b;
        sampleData.N(length);
        return new String(sampleData.a, offset, length);
    }

    public AmfValueReader(Object obj) {
        super(obj);
    }
}
