/*
 * Builds per-class message schemas and caches them in one shared map, so each class is described
 * once. schemaFor checks the cache and asks the class's default instance for its RawMessageInfo.
 * It then either wraps the default instance in a MessageSetSchema2 or decodes the info string: a
 * header of counts, then one entry per field giving its number, type and flags, plus an optional
 * oneof or has-bit index. Field names in the info's objects array are resolved by reflection into
 * Unsafe offsets and packed, three ints per field, into the buffer handed to
 * GeneratedMessageSchema. The finished schema goes in through putIfAbsent, so concurrent callers
 * end up sharing one instance.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

import sun.misc.Unsafe;

public final class MessageSchemaCache {
    /**
     * Process-wide instance; schemas built through it are shared by every caller that reaches the
     * cache through this field.
     */
    public static final MessageSchemaCache instance = new MessageSchemaCache();
    /**
     * Raw map from message Class to its MessageSchema2; schemaFor only adds entries, through
     * putIfAbsent, so a schema stored there is not replaced by it.
     */
    public final ConcurrentHashMap schemas = new ConcurrentHashMap<>();

    public MessageSchemaCache() {
        byte[] bytes = ProtoInternal.BYTES;
    }

    /**
     * Returns the cached schema for cls or builds one; classes not assignable to GeneratedMessage2
     * go to Errors.fail, and a failure to fetch message info is logged and yields null.
     */
    public final MessageSchema2 schemaFor(Class cls) {
        ConcurrentHashMap concurrentHashMap = this.schemas;
        Object cached = concurrentHashMap.get(cls);
        if (cached == null) {
            ExtensionSupport extensions = ExtensionSupports.LITE;
            GeneratedMessage2.class.isAssignableFrom(cls);
            if (GeneratedMessage2.class.isAssignableFrom(cls)) {
                RawMessageInfo messageInfo;
                try {
                    // dynamicCall(3) on the default instance is how the RawMessageInfo is
                    // obtained; if it returns another type, the cast fails inside the try and is
                    // logged like any other exception.
                    messageInfo = (RawMessageInfo) GeneratedMessage2.defaultInstanceOf(cls.asSubclass(GeneratedMessage2.class)).dynamicCall(3);
                } catch (Exception e) {
                    Logger4.fail("Unable to get message info for ".concat(cls.getName()), e);
                    return null;
                }
                // Bit value 2 of flags selects the message-set path, which needs only the default
                // instance and skips decoding the info string.
                int messageSetFlag = messageInfo.flags & 2;
                int oneofCount = 0;
                MessageSchema2 messageSchema2;
                if (messageSetFlag == 2) {
                    LiteMessage defaultInstance = messageInfo.defaultInstance;
                    messageSchema2 = new MessageSetSchema2(defaultInstance);
                } else {
                    // Syntax case 1 clears extensions, so the resulting GeneratedMessageSchema is
                    // built with null extension support; other cases keep ExtensionSupports.LITE.
                    switch (SyntaxSwitchMap.mapping[AddAllHelper.ordinalOf(messageInfo.syntax())]) {
                        case 1:
                            extensions = null;
                            break;
                        default:
                            break;
                    }
                    Unsafe unsafe = GeneratedMessageSchema.UNSAFE;
                    // Offsets for every field come from Unsafe.objectFieldOffset, so without
                    // Unsafe no schema can be built and the runtime error is raised.
                    if (unsafe == null) {
                        RuleProvider.throwRuntime("Lite gencode is primarily intended for Android use and uses sun.misc.Unsafe which is not available in the current environment. To run in this environment, you may need to switch to standard gencode.");
                        return null;
                    }
                    if (!(messageInfo instanceof RawMessageInfo)) {
                        RuleProvider.throwClassCastError();
                        return null;
                    }
                    String str = messageInfo.info;
                    int length = str.length();
                    // Each value is one char; chars from 0xD800 up hold 13 bits and continue into the next char.
                    // The first value is not needed here and is skipped.
                    int position = 1;
                    if (str.charAt(0) >= '\ud800') {
                        while (str.charAt(position++) >= '\ud800') {
                            // skip continuation chars
                        }
                    }
                    // Like every value below, a char under 0xD800 is the value itself; otherwise
                    // its low 13 bits come first and each further char adds 13 more until one
                    // below 0xD800 ends it, e.g. 0xD805 then 0x0003 gives 5 | 3 << 13 = 24581.
                    int fieldCount = str.charAt(position++);
                    if (fieldCount >= 55296) {
                        int decoded = fieldCount & 0x1fff;
                        int shift = 13;
                        char part;
                        while ((part = str.charAt(position++)) >= '\ud800') {
                            decoded |= (part & 0x1fff) << shift;
                            shift += 13;
                        }
                        fieldCount = decoded | part << shift;
                    }
                    int minFieldNumber;
                    int maxFieldNumber;
                    int numFields;
                    int checkInitializedCount;
                    int[] iArr;
                    int mapFieldCount;
                    int objectsPosition;
                    // With no fields the header ends here: the shared DEFAULT_INDEXES stands in
                    // for the index array and all counts stay 0, so the buffers below get length
                    // 0.
                    if (fieldCount == 0) {
                        iArr = GeneratedMessageSchema.DEFAULT_INDEXES;
                        minFieldNumber = 0;
                        maxFieldNumber = 0;
                        numFields = 0;
                        checkInitializedCount = 0;
                        objectsPosition = 0;
                        mapFieldCount = 0;
                    } else {
                        // Header order after the field count is oneof count, has-bits count, min
                        // and max field number, entry count, map field count, one skipped value
                        // and check-initialized count; changing one read shifts every later one.
                        oneofCount = str.charAt(position++);
                        if (oneofCount >= 55296) {
                            int decoded = oneofCount & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = str.charAt(position++)) >= '\ud800') {
                                decoded |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            oneofCount = decoded | part << shift;
                        }
                        int hasBitsCount = str.charAt(position++);
                        if (hasBitsCount >= 55296) {
                            int decoded = hasBitsCount & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = str.charAt(position++)) >= '\ud800') {
                                decoded |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            hasBitsCount = decoded | part << shift;
                        }
                        // Min and max field numbers are handed unchanged to
                        // GeneratedMessageSchema.
                        minFieldNumber = str.charAt(position++);
                        if (minFieldNumber >= 55296) {
                            int decoded = minFieldNumber & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = str.charAt(position++)) >= '\ud800') {
                                decoded |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            minFieldNumber = decoded | part << shift;
                        }
                        maxFieldNumber = str.charAt(position++);
                        if (maxFieldNumber >= 55296) {
                            int decoded = maxFieldNumber & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = str.charAt(position++)) >= '\ud800') {
                                decoded |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            maxFieldNumber = decoded | part << shift;
                        }
                        // numFields sizes the buffers below: three ints and two objects per field
                        // entry.
                        numFields = str.charAt(position++);
                        if (numFields >= 55296) {
                            int decoded = numFields & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = str.charAt(position++)) >= '\ud800') {
                                decoded |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            numFields = decoded | part << shift;
                        }
                        mapFieldCount = str.charAt(position++);
                        if (mapFieldCount >= 55296) {
                            int decoded = mapFieldCount & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = str.charAt(position++)) >= '\ud800') {
                                decoded |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            mapFieldCount = decoded | part << shift;
                        }
                        // the next value is not needed here and is skipped
                        if (str.charAt(position++) >= '\ud800') {
                            while (str.charAt(position++) >= '\ud800') {
                                // skip continuation chars
                            }
                        }
                        checkInitializedCount = str.charAt(position++);
                        if (checkInitializedCount >= 55296) {
                            int decoded = checkInitializedCount & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = str.charAt(position++)) >= '\ud800') {
                                decoded |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            checkInitializedCount = decoded | part << shift;
                        }
                        // iArr holds three sections of buffer indexes in order: check-initialized
                        // fields, then map fields, then oneofs; e.g. counts 2, 1 and 1 give length
                        // 4, with the map section at index 2 and oneofs from 3.
                        iArr = new int[checkInitializedCount + mapFieldCount + oneofCount];
                        // objects starts with two names per oneof (value field and case field),
                        // then one name per has-bits word; per-field objects begin after them,
                        // e.g. 1 oneof and 2 has-bits words put the first field's objects at 4.
                        objectsPosition = (oneofCount << 1) + hasBitsCount;
                    }
                    // Oneof and has-bits slots of this array get their resolved Field written back
                    // in place of the name, so later entries sharing a slot reuse it.
                    Object[] objArr = messageInfo.objects;
                    Class cls2 = messageInfo.defaultInstance.getClass();
                    // Per field, iArr2 takes three ints starting at bufferIndex and objArr2 two
                    // objects starting at bufferIndex / 3 * 2; e.g. the third field has
                    // bufferIndex 6 and object slots 4 and 5.
                    int[] iArr2 = new int[numFields * 3];
                    Object[] objArr2 = new Object[numFields << 1];
                    // oneofStart marks where the oneof section of iArr begins and is passed to the
                    // schema along with checkInitializedCount.
                    int oneofStart = checkInitializedCount + mapFieldCount;
                    int oneofIndex = oneofStart;
                    int mapFieldIndex = checkInitializedCount;
                    int bufferIndex = 0;
                    int checkInitializedIndex = 0;
                    // Each pass decodes one field entry; position must land exactly on the next
                    // entry, so every optional value an entry carries has to be read even when it
                    // is not kept.
                    while (position < length) {
                        int fieldNumber = str.charAt(position++);
                        if (fieldNumber >= 55296) {
                            int decoded = fieldNumber & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = str.charAt(position++)) >= '\ud800') {
                                decoded |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            fieldNumber = decoded | part << shift;
                        }
                        int typeAndFlags = str.charAt(position++);
                        if (typeAndFlags >= 55296) {
                            int decoded = typeAndFlags & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = str.charAt(position++)) >= '\ud800') {
                                decoded |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            typeAndFlags = decoded | part << shift;
                        }
                        // The low 8 bits give the field type; bits above are flags that are either
                        // tested here or copied into the packed word.
                        int fieldType = typeAndFlags & 0xff;
                        // Entries flagged 0x400 have their buffer index listed in the
                        // check-initialized section, in entry order.
                        if ((typeAndFlags & 0x400) != 0) {
                            iArr[checkInitializedIndex] = bufferIndex;
                            checkInitializedIndex++;
                        }
                        int presenceOffset;
                        int fieldOffset;
                        int presenceShift;
                        // Types from 51 up are oneof members whose base type is fieldType - 51;
                        // the extra value names which oneof the field belongs to.
                        if (fieldType >= 51) {
                            // field inside a oneof
                            int oneofValue = str.charAt(position++);
                            if (oneofValue >= 55296) {
                                int decoded = oneofValue & 0x1fff;
                                int shift = 13;
                                char part;
                                while ((part = str.charAt(position++)) >= '\ud800') {
                                    decoded |= (part & 0x1fff) << shift;
                                    shift += 13;
                                }
                                oneofValue = decoded | part << shift;
                            }
                            int oneofType = fieldType - 51;
                            // Base types 9 and 17 take one object into the field's second slot;
                            // base type 12 takes one only when syntax matches ordinal 1 or flag
                            // 0x800 is set; others take none.
                            if (oneofType != 9 && oneofType != 17) {
                                if (oneofType == 12 && (MiscOps.sameOrdinal(messageInfo.syntax(), 1) || (typeAndFlags & 0x800) != 0)) {
                                    objArr2[(bufferIndex / 3 << 1) + 1] = objArr[objectsPosition];
                                    objectsPosition++;
                                }
                            } else {
                                objArr2[(bufferIndex / 3 << 1) + 1] = objArr[objectsPosition];
                                objectsPosition++;
                            }
                            // Oneof n keeps its value field name at objects[2n] and its case field
                            // name at objects[2n + 1], e.g. oneof 1 uses slots 2 and 3.
                            int oneofSlot = oneofValue << 1;
                            Object obj = objArr[oneofSlot];
                            Field fieldO;
                            if (obj instanceof Field) {
                                fieldO = (Field) obj;
                            } else {
                                // The first member of a oneof finds a String here, resolves it,
                                // caches the Field and records its own buffer index in the oneof
                                // section; later members find the Field and add no index.
                                fieldO = GeneratedMessageSchema.reflectField(cls2, (String) obj);
                                objArr[oneofSlot] = fieldO;
                                iArr[oneofIndex] = bufferIndex;
                                oneofIndex++;
                            }
                            fieldOffset = (int) unsafe.objectFieldOffset(fieldO);
                            int caseSlot = oneofSlot + 1;
                            Object obj2 = objArr[caseSlot];
                            Field caseField;
                            if (obj2 instanceof Field) {
                                caseField = (Field) obj2;
                            } else {
                                caseField = GeneratedMessageSchema.reflectField(cls2, (String) obj2);
                                objArr[caseSlot] = caseField;
                            }
                            // For oneof members the presence word points at the case field with
                            // shift 0, instead of at a has-bit.
                            presenceOffset = (int) unsafe.objectFieldOffset(caseField);
                            presenceShift = 0;
                        } else {
                            // Outside oneofs the field's own name sits at objectsPosition; the
                            // branches below decide how many more objects the entry consumes and
                            // which go into objArr2.
                            Field fieldO2 = GeneratedMessageSchema.reflectField(cls2, (String) objArr[objectsPosition]);
                            int nextObject = objectsPosition + 1;
                            // Types 9 and 17 store the Java field's declared type instead of
                            // reading another object, consuming only the name.
                            if (fieldType != 9 && fieldType != 17) {
                                // Types 27 and 49 consume a second object into the field's second
                                // slot.
                                if (fieldType != 27 && fieldType != 49) {
                                    if (fieldType != 12 && fieldType != 30 && fieldType != 44) {
                                        // Type 50 records its buffer index in the map section and
                                        // puts the next object into the first slot; with flag
                                        // 0x800 a third object fills the second slot, so the entry
                                        // consumes 3 objects instead of 2.
                                        if (fieldType == 50) {
                                            iArr[mapFieldIndex] = bufferIndex;
                                            int slot = bufferIndex / 3 << 1;
                                            int afterDefault = objectsPosition + 2;
                                            objArr2[slot] = objArr[nextObject];
                                            mapFieldIndex++;
                                            if ((typeAndFlags & 0x800) != 0) {
                                                slot++;
                                                objectsPosition += 3;
                                                objArr2[slot] = objArr[afterDefault];
                                            } else {
                                                objectsPosition = afterDefault;
                                            }
                                        } else {
                                            objectsPosition = nextObject;
                                        }
                                    } else if (messageInfo.syntax() != 1 && (typeAndFlags & 0x800) == 0) {
                                        objectsPosition = nextObject;
                                    } else {
                                        objArr2[(bufferIndex / 3 << 1) + 1] = objArr[nextObject];
                                        objectsPosition += 2;
                                    }
                                } else {
                                    objArr2[(bufferIndex / 3 << 1) + 1] = objArr[nextObject];
                                    objectsPosition += 2;
                                }
                            } else {
                                objArr2[(bufferIndex / 3 << 1) + 1] = fieldO2.getType();
                                objectsPosition = nextObject;
                            }
                            fieldOffset = (int) unsafe.objectFieldOffset(fieldO2);
                            // Only fields with flag 0x1000 and type up to 17 carry a has-bit index
                            // in the string; for other fields nothing more is read.
                            if ((typeAndFlags & 0x1000) != 0 && fieldType <= 17) {
                                int hasBit = str.charAt(position++);
                                if (hasBit >= 55296) {
                                    int decoded = hasBit & 0x1fff;
                                    int shift = 13;
                                    char part;
                                    while ((part = str.charAt(position++)) >= '\ud800') {
                                        decoded |= (part & 0x1fff) << shift;
                                        shift += 13;
                                    }
                                    hasBit = decoded | part << shift;
                                }
                                // Has-bits words are 32 bits each and follow the oneof names; bit
                                // 37 with one oneof uses objects[1 + 2] = objects[3] at shift 5.
                                int hasBitsSlot = hasBit / 32 + (oneofCount << 1);
                                Object obj = objArr[hasBitsSlot];
                                Field hasBitsField;
                                if (obj instanceof Field) {
                                    hasBitsField = (Field) obj;
                                } else {
                                    hasBitsField = GeneratedMessageSchema.reflectField(cls2, (String) obj);
                                    objArr[hasBitsSlot] = hasBitsField;
                                }
                                presenceOffset = (int) unsafe.objectFieldOffset(hasBitsField);
                                presenceShift = hasBit % 32;
                            } else {
                                // 1048575 is 2^20 - 1, filling the low 20 bits of the presence
                                // word when the field has no presence field.
                                presenceOffset = 1048575;
                                presenceShift = 0;
                            }
                        }
                        iArr2[bufferIndex] = fieldNumber;
                        // Packed word: flag 0x200 sets bit 29, 0x100 sets bit 28 and 0x800 sets
                        // the sign bit; the type sits from bit 20 and the field offset is ORed
                        // into the low bits.
                        iArr2[bufferIndex + 1] = ((typeAndFlags & 0x200) != 0 ? 536870912 : 0)
                                | ((typeAndFlags & 0x100) != 0 ? 268435456 : 0)
                                | ((typeAndFlags & 0x800) != 0 ? Integer.MIN_VALUE : 0) | fieldType << 20 | fieldOffset;
                        // Presence word: the bit shift from bit 20 up and the presence offset in
                        // the low bits, e.g. shift 5 at offset 16 gives 5 << 20 | 16 = 5242896.
                        iArr2[bufferIndex + 2] = presenceShift << 20 | presenceOffset;
                        bufferIndex += 3;
                    }
                    messageSchema2 = new GeneratedMessageSchema(iArr2, objArr2, minFieldNumber, maxFieldNumber,
                            messageInfo.defaultInstance, iArr, checkInitializedCount, oneofStart, extensions);
                }
                byte[] bArr = ProtoInternal.BYTES;
                // If another thread stored a schema for cls first, putIfAbsent returns it and that
                // one is used, so the schema built here is dropped.
                MessageSchema2 messageSchema22 = (MessageSchema2) concurrentHashMap.putIfAbsent(cls, messageSchema2);
                if (messageSchema22 != null) {
                    return messageSchema22;
                }
                return messageSchema2;
            }
            // Classes not derived from GeneratedMessage2 have no message info to decode.
            Errors.fail("Unsupported message type: ".concat(cls.getName()));
            return null;
        }
        // A cache hit skips all decoding.
        return (MessageSchema2) cached;
    }
}
