/*
 * Builds a Schema for a message class from its RawMessageInfo and caches it per class.
 * messageInfoFor first checks messageInfoCache. On a miss it accepts only GeneratedMessageLite
 * subclasses and takes the message info from the class's default instance. It then either wraps
 * that instance in a MessageSetSchema or decodes the info string into MessageSchema tables,
 * resolving fields by reflection and turning them into offsets through Unsafe. The result is
 * stored with putIfAbsent, so callers racing on one class share whichever schema was stored first.
 * Null is returned, and nothing is cached, whenever a step cannot complete.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

import sun.misc.Unsafe;

public final class MessageInfoFactory {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    /**
     * Keyed by message Class with Schema values. Entries are added by messageInfoFor and never
     * removed here.
     */
    public final ConcurrentHashMap messageInfoCache = new ConcurrentHashMap<>();

    /**
     * Two threads that miss the cache together each build a schema, and the later one is dropped
     * in favour of the one already stored. Failures return null without caching, so a later call
     * tries again.
     */
    public final Schema messageInfoFor(Class messageClass) {
        ConcurrentHashMap cache = this.messageInfoCache;
        Object cached = cache.get(messageClass);
        if (cached == null) {
            DefaultExtensions defaultExtensions = HiltContexts.defaultExtensions;
            int marker = WireFormatConstants.marker;
            if (GeneratedMessageLite.class.isAssignableFrom(messageClass)) {
                RawMessageInfo messageInfo;
                try {
                    // The default instance's s(3) result must be a RawMessageInfo. Any exception,
                    // including a failed cast, is logged and yields null.
                    messageInfo = (RawMessageInfo) GeneratedMessageLite.getDefaultInstance(messageClass.asSubclass(GeneratedMessageLite.class)).s(3);
                } catch (Exception exception) {
                    DebugLogger.logError("Unable to get message info for ".concat(messageClass.getName()), exception);
                    return null;
                }
                // When bit 2 of flags is set, the schema needs only the default instance and the
                // info string is never read.
                int messageSetBit = messageInfo.flags & 2;
                int oneofCount = 0;
                Schema schema;
                if ((messageSetBit == 2 ? 1 : 0) != 0) {
                    MessageLite defaultInstance = messageInfo.defaultInstance;
                    schema = new MessageSetSchema(defaultInstance);
                } else {
                    // Extensions are passed unless a() returns 2. For a() of 1, the test 0 != 1
                    // holds and defaultExtensions is used; for 2 it fails and null is passed.
                    DefaultExtensions extensions = messageInfo.a() - 1 != 1 ? defaultExtensions : null;
                    Unsafe unsafe = MessageSchema.UNSAFE;
                    // Every entry's offset comes from Unsafe, so without it no MessageSchema can
                    // be built, and the method gives up before parsing.
                    if (unsafe == null) {
                        DebugLogger.logWarning("Lite gencode is primarily intended for Android use and uses sun.misc.Unsafe which is not available in the current environment. To run in this environment, you may need to switch to standard gencode.");
                        return null;
                    }
                    if (!(messageInfo instanceof RawMessageInfo)) {
                        DebugLogger.logFailure();
                        return null;
                    }
                    // Values in the info string are stored as 13-bit chunks; a char >= 0xD800 means more chunks follow.
                    String info = messageInfo.info;
                    // Header values are read strictly in this order: flags, which are skipped,
                    // then fieldCount. Only when fieldCount is nonzero do oneofCount,
                    // hasBitsCount, minFieldNumber, maxFieldNumber, numEntries, mapFieldCount, one
                    // ignored value and checkInitialized follow. The per-entry records run from
                    // there to the end of the string.
                    int length = info.length();
                    int flagsEnd;
                    // skip the leading flags value
                    if (info.charAt(0) >= '\ud800') {
                        // A first char of 0xD800 or more means flags span several chars, and the
                        // scan stops one past the first char below 0xD800. For chars D800, D801,
                        // 0041 flagsEnd becomes 3, while a plain first char gives 1.
                        int index = 1;
                        while (true) {
                            flagsEnd = index + 1;
                            if (info.charAt(index) < '\ud800') {
                                break;
                            }
                            index = flagsEnd;
                        }
                    } else {
                        flagsEnd = 1;
                    }
                    int position = flagsEnd + 1;
                    int fieldCount = info.charAt(flagsEnd);
                    // A multi-char value adds 13 bits per continuation char, low bits first, and
                    // the final char supplies the top bits unmasked. For chars E005, 0002 the
                    // result is 5 | 2 << 13 = 16389, and position ends just past the 0002.
                    if (fieldCount >= 55296) {
                        int result = fieldCount & 0x1fff;
                        int shift = 13;
                        int next;
                        char ch;
                        while (true) {
                            next = position + 1;
                            ch = info.charAt(position);
                            if (ch < '\ud800') {
                                break;
                            }
                            result |= (ch & 0x1fff) << shift;
                            shift += 13;
                            position = next;
                        }
                        fieldCount = result | ch << shift;
                        position = next;
                    }
                    int mapFieldCount;
                    int minFieldNumber;
                    int maxFieldNumber;
                    int numEntries;
                    int checkInitialized;
                    int objectsPosition;
                    int[] intArray;
                    // With no entries every count stays zero, intArray is the shared empty array,
                    // and the buffer, objects and oneofSeen arrays below are all allocated with
                    // length zero.
                    if (fieldCount == 0) {
                        intArray = MessageSchema.EMPTY_INT_ARRAY;
                        mapFieldCount = 0;
                        minFieldNumber = 0;
                        maxFieldNumber = 0;
                        numEntries = 0;
                        checkInitialized = 0;
                        objectsPosition = 0;
                    } else {
                        // Each read below advances its own cursor past every char it consumes, and
                        // the next value starts where the previous cursor stopped.
                        int afterOneofCount = position + 1;
                        oneofCount = info.charAt(position);
                        if (oneofCount >= 55296) {
                            int result = oneofCount & 0x1fff;
                            int shift = 13;
                            int next;
                            char ch;
                            while (true) {
                                next = afterOneofCount + 1;
                                ch = info.charAt(afterOneofCount);
                                if (ch < '\ud800') {
                                    break;
                                }
                                result |= (ch & 0x1fff) << shift;
                                shift += 13;
                                afterOneofCount = next;
                            }
                            oneofCount = result | ch << shift;
                            afterOneofCount = next;
                        }
                        int afterHasBitsCount = afterOneofCount + 1;
                        int hasBitsCount = info.charAt(afterOneofCount);
                        if (hasBitsCount >= 55296) {
                            int result = hasBitsCount & 0x1fff;
                            int shift = 13;
                            int next;
                            char ch;
                            while (true) {
                                next = afterHasBitsCount + 1;
                                ch = info.charAt(afterHasBitsCount);
                                if (ch < '\ud800') {
                                    break;
                                }
                                result |= (ch & 0x1fff) << shift;
                                shift += 13;
                                afterHasBitsCount = next;
                            }
                            hasBitsCount = result | ch << shift;
                            afterHasBitsCount = next;
                        }
                        int afterMinFieldNumber = afterHasBitsCount + 1;
                        minFieldNumber = info.charAt(afterHasBitsCount);
                        if (minFieldNumber >= 55296) {
                            int result = minFieldNumber & 0x1fff;
                            int shift = 13;
                            int next;
                            char ch;
                            while (true) {
                                next = afterMinFieldNumber + 1;
                                ch = info.charAt(afterMinFieldNumber);
                                if (ch < '\ud800') {
                                    break;
                                }
                                result |= (ch & 0x1fff) << shift;
                                shift += 13;
                                afterMinFieldNumber = next;
                            }
                            minFieldNumber = result | ch << shift;
                            afterMinFieldNumber = next;
                        }
                        int afterMaxFieldNumber = afterMinFieldNumber + 1;
                        maxFieldNumber = info.charAt(afterMinFieldNumber);
                        if (maxFieldNumber >= 55296) {
                            int result = maxFieldNumber & 0x1fff;
                            int shift = 13;
                            int next;
                            char ch;
                            while (true) {
                                next = afterMaxFieldNumber + 1;
                                ch = info.charAt(afterMaxFieldNumber);
                                if (ch < '\ud800') {
                                    break;
                                }
                                result |= (ch & 0x1fff) << shift;
                                shift += 13;
                                afterMaxFieldNumber = next;
                            }
                            maxFieldNumber = result | ch << shift;
                            afterMaxFieldNumber = next;
                        }
                        int numEntriesNext = afterMaxFieldNumber + 1;
                        numEntries = info.charAt(afterMaxFieldNumber);
                        int afterNumEntries;
                        if (numEntries >= 55296) {
                            int result = numEntries & 0x1fff;
                            int shift = 13;
                            char ch;
                            while (true) {
                                afterNumEntries = numEntriesNext + 1;
                                ch = info.charAt(numEntriesNext);
                                if (ch < '\ud800') {
                                    break;
                                }
                                result |= (ch & 0x1fff) << shift;
                                shift += 13;
                                numEntriesNext = afterNumEntries;
                            }
                            numEntries = result | ch << shift;
                        } else {
                            afterNumEntries = numEntriesNext;
                        }
                        int mapCountNext = afterNumEntries + 1;
                        mapFieldCount = info.charAt(afterNumEntries);
                        int afterMapFieldCount;
                        if (mapFieldCount >= 55296) {
                            int result = mapFieldCount & 0x1fff;
                            int shift = 13;
                            char ch;
                            while (true) {
                                afterMapFieldCount = mapCountNext + 1;
                                ch = info.charAt(mapCountNext);
                                if (ch < '\ud800') {
                                    break;
                                }
                                result |= (ch & 0x1fff) << shift;
                                shift += 13;
                                mapCountNext = afterMapFieldCount;
                            }
                            mapFieldCount = result | ch << shift;
                        } else {
                            afterMapFieldCount = mapCountNext;
                        }
                        // When the ignored value spans several chars, the loop leaves skipPosition
                        // one past its last char, which is where checkInitialized begins.
                        int skipPosition = afterMapFieldCount + 1;
                        // skip a value that is not needed here
                        if (info.charAt(afterMapFieldCount) >= '\ud800') {
                            int skipIndex;
                            do {
                                skipIndex = skipPosition;
                                skipPosition = skipIndex + 1;
                            } while (info.charAt(skipIndex) >= '\ud800');
                        }
                        position = skipPosition + 1;
                        checkInitialized = info.charAt(skipPosition);
                        if (checkInitialized >= 55296) {
                            int result = checkInitialized & 0x1fff;
                            int shift = 13;
                            int next;
                            char ch;
                            while (true) {
                                next = position + 1;
                                ch = info.charAt(position);
                                if (ch < '\ud800') {
                                    break;
                                }
                                result |= (ch & 0x1fff) << shift;
                                shift += 13;
                                position = next;
                            }
                            checkInitialized = result | ch << shift;
                            position = next;
                        }
                        // messageObjects starts with two slots per oneof (value field, then case
                        // field), followed by the hasBitsCount hasbits fields, so per-entry
                        // objects begin after them. With 2 oneofs and 1 hasbits field they begin
                        // at index 5.
                        objectsPosition = (oneofCount << 1) + hasBitsCount;
                        // intArray has three regions. [0, checkInitialized) holds entries flagged
                        // 0x400. The next mapFieldCount slots hold map entries. The last
                        // oneofCount slots each hold the buffer index of the first entry seen
                        // for that oneof.
                        intArray = new int[checkInitialized + mapFieldCount + oneofCount];
                    }
                    // Each entry gets three ints in buffer (field number, type word, presence
                    // word) and two slots in objects, 2k and 2k+1 for entry k. numEntries must
                    // equal the number of records in the string, since these arrays are never
                    // resized. mapFieldIndex and repeatedFieldIndex are write cursors starting at
                    // the map and oneof regions of intArray.
                    Object[] messageObjects = messageInfo.objects;
                    Class instanceClass = messageInfo.defaultInstance.getClass();
                    int repeatedFieldStart = checkInitialized + mapFieldCount;
                    int[] buffer = new int[numEntries * 3];
                    // oneofSeen ensures each oneof is written to the oneof region once, so that
                    // region's oneofCount slots fill exactly.
                    boolean[] oneofSeen = new boolean[oneofCount];
                    Object[] objects = new Object[numEntries << 1];
                    int repeatedFieldIndex = repeatedFieldStart;
                    int mapFieldIndex = checkInitialized;
                    int checkInitializedPosition = 0;
                    int bufferIndex = 0;
                    // Each pass decodes one record: a field number, then a type word, then a oneof
                    // index or hasbits index when the type calls for one. It also consumes that
                    // entry's objects from messageObjects in order through objectsPosition, so a
                    // wrong count for one entry shifts the objects of every later entry.
                    while (position < length) {
                        int fieldNumberNext = position + 1;
                        int fieldNumber = info.charAt(position);
                        int afterFieldNumber;
                        if (fieldNumber >= 55296) {
                            int result = fieldNumber & 0x1fff;
                            int shift = 13;
                            char ch;
                            while (true) {
                                afterFieldNumber = fieldNumberNext + 1;
                                ch = info.charAt(fieldNumberNext);
                                if (ch < '\ud800') {
                                    break;
                                }
                                result |= (ch & 0x1fff) << shift;
                                shift += 13;
                                fieldNumberNext = afterFieldNumber;
                            }
                            fieldNumber = result | ch << shift;
                        } else {
                            afterFieldNumber = fieldNumberNext;
                        }
                        position = afterFieldNumber + 1;
                        int fieldTypeWithExtraBits = info.charAt(afterFieldNumber);
                        if (fieldTypeWithExtraBits >= 55296) {
                            int result = fieldTypeWithExtraBits & 0x1fff;
                            int shift = 13;
                            int next;
                            char ch;
                            while (true) {
                                next = position + 1;
                                ch = info.charAt(position);
                                if (ch < '\ud800') {
                                    break;
                                }
                                result |= (ch & 0x1fff) << shift;
                                shift += 13;
                                position = next;
                            }
                            fieldTypeWithExtraBits = result | ch << shift;
                            position = next;
                        }
                        if ((fieldTypeWithExtraBits & 0x400) != 0) {
                            intArray[checkInitializedPosition] = bufferIndex;
                            checkInitializedPosition++;
                        }
                        // The low 8 bits are the field type. Types of 51 and above take the oneof
                        // path, where the type less 51 decides which objects are consumed.
                        int fieldType = fieldTypeWithExtraBits & 0xff;
                        int legacyEnumBit = fieldTypeWithExtraBits & 0x800;
                        int presenceFieldOffset;
                        int fieldOffset;
                        int presenceMaskShift;
                        if (fieldType >= 51) {
                            // oneof member: read its oneof index and resolve the value and case fields
                            int oneofIndex = info.charAt(position);
                            // The oneof index must be below oneofCount, since it indexes oneofSeen
                            // and its pair of slots at 2 * oneofIndex.
                            int oneofNext = position + 1;
                            if (oneofIndex >= 55296) {
                                int result = oneofIndex & 0x1fff;
                                int shift = 13;
                                char ch;
                                while (true) {
                                    position = oneofNext + 1;
                                    ch = info.charAt(oneofNext);
                                    if (ch < '\ud800') {
                                        break;
                                    }
                                    result |= (ch & 0x1fff) << shift;
                                    shift += 13;
                                    oneofNext = position;
                                }
                                oneofIndex = result | ch << shift;
                            } else {
                                position = oneofNext;
                            }
                            int oneofFieldType = fieldType - 51;
                            int nextObjectsPosition;
                            // Oneof types 9 and 17 always take the next object into slot 2k+1.
                            // Type 12 does so only when a() is 1 or the 0x800 bit is set. Other
                            // types take no object.
                            if (oneofFieldType != 9 && oneofFieldType != 17) {
                                if (oneofFieldType == 12) {
                                    if (messageInfo.a() != 1 && legacyEnumBit == 0) {
                                        legacyEnumBit = 0;
                                    } else {
                                        nextObjectsPosition = objectsPosition + 1;
                                        // bufferIndex / 3 is the entry number k, so bufferIndex 6
                                        // writes slot (2 << 1) + 1 = 5.
                                        objects[(bufferIndex / 3 << 1) + 1] = messageObjects[objectsPosition];
                                        objectsPosition = nextObjectsPosition;
                                    }
                                }
                            } else {
                                nextObjectsPosition = objectsPosition + 1;
                                objects[(bufferIndex / 3 << 1) + 1] = messageObjects[objectsPosition];
                                objectsPosition = nextObjectsPosition;
                            }
                            int oneofObjectIndex = oneofIndex << 1;
                            Object oneofFieldObject = messageObjects[oneofObjectIndex];
                            Field oneofField;
                            if (oneofFieldObject instanceof Field) {
                                oneofField = (Field) oneofFieldObject;
                            } else {
                                // The name is resolved once and replaced by its Field.
                                oneofField = MessageSchema.reflectField(instanceClass, (String) oneofFieldObject);
                                // Writing the Field back into messageObjects changes the message
                                // info's own array, so later builds reuse the Field instead of
                                // reflecting again.
                                messageObjects[oneofObjectIndex] = oneofField;
                            }
                            // Only the first member seen of each oneof records its buffer index
                            // in the oneof region.
                            if (!oneofSeen[oneofIndex]) {
                                oneofSeen[oneofIndex] = true;
                                intArray[repeatedFieldIndex] = bufferIndex;
                                repeatedFieldIndex++;
                            }
                            // For oneof members, the type word holds the value field's offset and
                            // the presence word holds the case field's offset with a shift of 0.
                            fieldOffset = (int) unsafe.objectFieldOffset(oneofField);
                            oneofObjectIndex++;
                            Object oneofCaseObject = messageObjects[oneofObjectIndex];
                            Field oneofCaseField;
                            if (oneofCaseObject instanceof Field) {
                                oneofCaseField = (Field) oneofCaseObject;
                            } else {
                                oneofCaseField = MessageSchema.reflectField(instanceClass, (String) oneofCaseObject);
                                messageObjects[oneofObjectIndex] = oneofCaseField;
                            }
                            presenceFieldOffset = (int) unsafe.objectFieldOffset(oneofCaseField);
                            presenceMaskShift = 0;
                        } else {
                            // Non-oneof entries always start with the field name, which is
                            // reflected each time and not written back. What follows depends on
                            // the type. Types 9 and 17 store the field's declared type, with
                            // nothing more consumed. Types 27 and 49 move one more object to slot
                            // 2k+1. Types 12, 30 and 44 do so only when a() is 1 or the 0x800 bit
                            // is set. Type 50 is handled below, and any other type consumes just
                            // the name.
                            Field field = MessageSchema.reflectField(instanceClass, (String) messageObjects[objectsPosition]);
                            int nextObjectsPosition = objectsPosition + 1;
                            if (fieldType != 9 && fieldType != 17) {
                                if (fieldType != 27) {
                                    if (fieldType != 49) {
                                        if (fieldType != 12 && fieldType != 30 && fieldType != 44) {
                                            // A type 50 entry is recorded in the map region of
                                            // intArray and takes the next object into slot 2k.
                                            // With the 0x800 bit set it takes one more into slot
                                            // 2k+1, consuming three objects instead of two.
                                            if (fieldType == 50) {
                                                int enumVerifierPosition = objectsPosition + 2;
                                                int nextMapFieldIndex = mapFieldIndex + 1;
                                                intArray[mapFieldIndex] = bufferIndex;
                                                int entryIndex = bufferIndex / 3;
                                                Object mapDefaultEntry = messageObjects[nextObjectsPosition];
                                                int objectIndex = entryIndex << 1;
                                                objects[objectIndex] = mapDefaultEntry;
                                                if (legacyEnumBit != 0) {
                                                    objectIndex++;
                                                    objectsPosition += 3;
                                                    objects[objectIndex] = messageObjects[enumVerifierPosition];
                                                    mapFieldIndex = nextMapFieldIndex;
                                                } else {
                                                    objectsPosition = enumVerifierPosition;
                                                    mapFieldIndex = nextMapFieldIndex;
                                                    legacyEnumBit = 0;
                                                }
                                            } else {
                                                objectsPosition = nextObjectsPosition;
                                            }
                                        } else if (messageInfo.a() != 1 && legacyEnumBit == 0) {
                                            objectsPosition = nextObjectsPosition;
                                            legacyEnumBit = 0;
                                        } else {
                                            objectsPosition += 2;
                                            objects[(bufferIndex / 3 << 1) + 1] = messageObjects[nextObjectsPosition];
                                        }
                                    } else {
                                        objectsPosition += 2;
                                        objects[(bufferIndex / 3 << 1) + 1] = messageObjects[nextObjectsPosition];
                                    }
                                } else {
                                    objectsPosition += 2;
                                    objects[(bufferIndex / 3 << 1) + 1] = messageObjects[nextObjectsPosition];
                                }
                            } else {
                                objects[(bufferIndex / 3 << 1) + 1] = field.getType();
                                objectsPosition = nextObjectsPosition;
                            }
                            fieldOffset = (int) unsafe.objectFieldOffset(field);
                            // 1048575 is 2^20 - 1, all ones in the 20 low bits of the presence
                            // word. It stays as the offset when no hasbits field applies.
                            presenceFieldOffset = 1048575;
                            // A hasbits index is read only when the 0x1000 bit is set and the type
                            // is at most 17.
                            if ((fieldTypeWithExtraBits & 0x1000) != 0 && fieldType <= 17) {
                                int hasBitsNext = position + 1;
                                int hasBitsIndex = info.charAt(position);
                                if (hasBitsIndex >= 55296) {
                                    int result = hasBitsIndex & 0x1fff;
                                    int shift = 13;
                                    int next;
                                    char ch;
                                    while (true) {
                                        next = hasBitsNext + 1;
                                        ch = info.charAt(hasBitsNext);
                                        if (ch < '\ud800') {
                                            break;
                                        }
                                        result |= (ch & 0x1fff) << shift;
                                        shift += 13;
                                        hasBitsNext = next;
                                    }
                                    hasBitsIndex = result | ch << shift;
                                    hasBitsNext = next;
                                }
                                int hasBitsBase = oneofCount << 1;
                                // Hasbits index h selects the field at 2 * oneofCount + h / 32 and
                                // bit h % 32 within it. With 1 oneof and h = 37, that is slot 3,
                                // bit 5.
                                int hasBitsObjectIndex = hasBitsIndex / 32 + hasBitsBase;
                                Object hasBitsObject = messageObjects[hasBitsObjectIndex];
                                Field hasBitsField;
                                if (hasBitsObject instanceof Field) {
                                    hasBitsField = (Field) hasBitsObject;
                                } else {
                                    hasBitsField = MessageSchema.reflectField(instanceClass, (String) hasBitsObject);
                                    messageObjects[hasBitsObjectIndex] = hasBitsField;
                                }
                                presenceFieldOffset = (int) unsafe.objectFieldOffset(hasBitsField);
                                presenceMaskShift = hasBitsIndex % 32;
                                // position moves past the hasbits index only here, so entries
                                // without one read their next record straight after the type word.
                                position = hasBitsNext;
                            } else {
                                presenceMaskShift = 0;
                            }
                        }
                        int typeIndex = bufferIndex + 1;
                        buffer[bufferIndex] = fieldNumber;
                        int presenceIndex = bufferIndex + 2;
                        // The type word packs several values. Bit 31 comes from the 0x800 bit, bit
                        // 29 from 0x200 and bit 28 from 0x100. The type sits in bits 20 to 27 and
                        // the field offset in the low bits, with no masking, so offsets must stay
                        // below 2^20. Type 9 at offset 16 with no flags gives 9 << 20 | 16 =
                        // 9437200.
                        buffer[typeIndex] = ((fieldTypeWithExtraBits & 0x200) != 0 ? 536870912 : 0) | ((fieldTypeWithExtraBits & 0x100) != 0 ? 268435456 : 0)
                                | (legacyEnumBit != 0 ? Integer.MIN_VALUE : 0) | fieldType << 20 | fieldOffset;
                        bufferIndex += 3;
                        // The presence word keeps the bit shift from bit 20 up and the presence
                        // field offset below it.
                        buffer[presenceIndex] = presenceMaskShift << 20 | presenceFieldOffset;
                    }
                    // The checkInitialized and repeatedFieldStart bounds tell MessageSchema where
                    // the regions of intArray end.
                    schema = new MessageSchema(buffer, objects, minFieldNumber, maxFieldNumber, messageInfo.defaultInstance, intArray, checkInitialized, repeatedFieldStart, extensions);
                }
                // putIfAbsent returns the schema another thread stored first; only when it returns
                // null was this one kept.
                Schema existing = (Schema) cache.putIfAbsent(messageClass, schema);
                if (existing != null) {
                    return existing;
                }
                return schema;
            }
            // Classes that are not GeneratedMessageLite subclasses are reported and get null, and
            // are not cached.
            ErrorReports.report("Unsupported message type: ".concat(messageClass.getName()));
            return null;
        }
        // A cached schema is returned without reading the info string again.
        return (Schema) cached;
    }
}
