/*
 * Reads protocol-buffer fields that a message does not know into an UnknownFieldSet, one field per
 * parseField call, recursing for groups. unknownFieldsOf gives a message its own set on first use.
 * parseField decodes the tag currently on the FrameCursor, reads the value from its CodedInput and
 * adds the value to the set under a tag rebuilt from the field number and wire type.
 */
package app.core;

public final class UnknownFieldsUtil {
    public static UnknownFieldSet unknownFieldsOf(Object obj) {
        MessageLite messageLite = (MessageLite) obj;
        UnknownFieldSet unknownFieldSet = messageLite.unknownFields;
        // EMPTY is a shared instance, so it is swapped for a new set on the message before
        // anything can be added.
        if (unknownFieldSet == UnknownFieldSet.EMPTY) {
            unknownFieldSet = UnknownFieldSet.create();
            messageLite.unknownFields = unknownFieldSet;
        }
        return unknownFieldSet;
    }

    public static boolean parseField(int depth, Object obj, FrameCursor frameCursor) throws InvalidProtocolException {
        long varint;
        int tag = frameCursor.tag;
        CodedInput codedInput = (CodedInput) frameCursor.input;
        // Example: tag 26 gives field 3 and wire type 2, a length-delimited value.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType == 0) {
            frameCursor.setLastTag(0);
            varint = codedInput.readVarint64();
        } else {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 4) {
                            if (wireType != 5) {
                                // Wire types 6 and 7 are not defined, so they throw.
                                throw InvalidProtocolException.invalidWireType();
                            }
                            frameCursor.setLastTag(5);
                            int fixed32Tag = fieldNumber << 3;
                            int fixed32 = codedInput.readFixed32();
                            ((UnknownFieldSet) obj).addField(fixed32Tag | 5, fixed32);
                            return true;
                        }
                        // Wire type 4 ends a group: false tells the enclosing group loop to stop,
                        // and nothing is added.
                        return false;
                    }
                    UnknownFieldSet group = UnknownFieldSet.create();
                    int endGroupTag = (fieldNumber << 3) | 4;
                    // A group whose contents would be parsed at depth 100 or more is rejected
                    // before any of them are read, which bounds the recursion.
                    if (depth + 1 >= 100) {
                        throw new InvalidProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    }
                    // Nested fields go into the group's own set until peekTag returns
                    // Integer.MAX_VALUE or an end-group tag makes parseField return false.
                    while (frameCursor.peekTag() != Integer.MAX_VALUE && parseField(depth + 1, group, frameCursor)) {
                    }
                    // The tag left on the cursor must be this field's end-group tag; for example,
                    // field 5 needs tag 44, and anything else is reported as mismatched.
                    if (endGroupTag != frameCursor.tag) {
                        throw InvalidProtocolException.mismatchedEndGroup();
                    }
                    // The finished group is marked immutable before it is stored.
                    if (group.mutable) {
                        group.mutable = false;
                    }
                    int groupTag = fieldNumber << 3;
                    ((UnknownFieldSet) obj).addField(groupTag | 3, group);
                    return true;
                }
                ByteSequence readBytes = frameCursor.readBytes();
                ((UnknownFieldSet) obj).addField(2 | (fieldNumber << 3), readBytes);
                return true;
            }
            frameCursor.setLastTag(1);
            int fixed64Tag = fieldNumber << 3;
            long readFixed64 = codedInput.readFixed64();
            ((UnknownFieldSet) obj).addField(fixed64Tag | 1, readFixed64);
            return true;
        }
        ((UnknownFieldSet) obj).addField(fieldNumber << 3, varint);
        return true;
    }
}
