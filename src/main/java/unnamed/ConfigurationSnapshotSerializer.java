/*
 * Converts ConfigurationSnapshot objects to and from any kotlinx.serialization format as a
 * structure of 83 elements, each addressed by a fixed index from 0 to 82. The static initializer
 * builds the shared instance and a descriptor that names every element and marks 14 of them
 * optional. childSerializers, deserialize and serialize all rely on that same index order, as does
 * the lazy serializer array held by ConfigurationSnapshot. deserialize accepts elements in any
 * order and passes three presence masks plus the decoded values to the snapshot constructor.
 * serialize writes elements in index order and skips the optional ones whose values equal their
 * defaults.
 */
package unnamed;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-instance state; the shared instance and the descriptor are static, so one object
 * serves every encode and decode. Implementing GeneratedSerializer lets the descriptor ask this
 * class for childSerializers. Any change to the element list must be made in four places at once:
 * the addElement calls, childSerializers, the deserialize switch and the serialize sequence.
 */
@SuppressWarnings("all")
public final class ConfigurationSnapshotSerializer implements kotlinx.serialization.internal.GeneratedSerializer
{
    /**
     * The single shared serializer, assigned in the static initializer before the descriptor is
     * built, because the descriptor constructor takes this object as an argument.
     */
    public static final ConfigurationSnapshotSerializer instance;

    /**
     * Built once in the static initializer and never replaced. The order of its elements defines
     * the index that every decode and encode call passes with the descriptor.
     */
    private final static kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    /**
     * Serializers of the 83 snapshot elements, in element index order.
     */
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Lazy serializers owned by ConfigurationSnapshot, indexed by element index, so slot 25
        // serves element 25. Only slots 25, 28, 30, 53, 54, 57 and 62 are read in this class.
        // getValue creates each serializer on first access and returns that same value afterwards.
        kotlin.Lazy[] $fieldsSerializers = ConfigurationSnapshot.fieldSerializers;
        // Position in this array equals element index, so there must be exactly 83 entries in
        // descriptor order. Example: entry 7 is LocaleSerializer, which matches case 7
        // (outputLocale) in deserialize and the index-7 write in serialize. If one entry is
        // inserted or removed, every later element is paired with the wrong serializer.
        return new kotlinx.serialization.KSerializer[]{

                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                unnamed.LocaleSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                ClockSettingsSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                (kotlinx.serialization.KSerializer) $fieldsSerializers[25].getValue(),
                BooleanSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                (kotlinx.serialization.KSerializer) $fieldsSerializers[28].getValue(),
                BooleanSerializer.INSTANCE,
                (kotlinx.serialization.KSerializer) $fieldsSerializers[30].getValue(),
                ClockSettingsSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                (kotlinx.serialization.KSerializer) $fieldsSerializers[53].getValue(),
                (kotlinx.serialization.KSerializer) $fieldsSerializers[54].getValue(),
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                (kotlinx.serialization.KSerializer) $fieldsSerializers[57].getValue(),
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                (kotlinx.serialization.KSerializer) $fieldsSerializers[62].getValue(),
                ColorStopSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                unnamed.DimensionSerializer.INSTANCE,
                unnamed.DimensionSerializer.INSTANCE,
                unnamed.DimensionSerializer.INSTANCE,
                unnamed.DimensionSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                unnamed.LaunchAppSerializer.INSTANCE,
                unnamed.LaunchAppSerializer.INSTANCE,
                unnamed.LaunchAppSerializer.INSTANCE,
                unnamed.LaunchAppSerializer.INSTANCE

        };
    }

    /**
     * Reads the snapshot elements in any order, recording each seen element in one of three bit masks.
     */
    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Only the -1 case sets this flag. Every other index is either decoded or throws.
        boolean decodingComplete = false;
        // The same static descriptor is passed to every decode call so the decoder can resolve
        // each index to a name and kind.
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = ConfigurationSnapshotSerializer.descriptor;
        // Opens the structure. The matching endStructure runs only after the loop finishes
        // normally; an exception thrown inside the loop leaves the structure unclosed.
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        // Primitive locals start at false or 0. An element that never arrives keeps that value,
        // and its presence bit stays clear, so the constructor can tell an absent element from a
        // decoded false or 0.
        boolean $showSeconds = false;
        boolean $showHour2Ch = false;
        boolean $showAmPm = false;
        boolean $show12 = false;
        boolean $showDate = false;
        boolean $showAlarm = false;
        boolean $verticalCentering = false;
        boolean $avoidDelayedTime = false;
        // Locals are grouped by type rather than by index. The constructor call at the end
        // restores index order.
        int $timeOffset = 0;
        Font $timeFont = null;
        int $timeColor = 0;
        int $timeColorTransparency = 0;
        boolean $timeEnableOutlines = false;
        int $timeOutlinesWidth = 0;
        int $timeOutlinesColor = 0;
        boolean $timeEnableShadow = false;
        boolean $timeEnableOutlinesShadow = false;
        boolean $timeEnableCustomShadowColor = false;
        int $timeCustomShadowColor = 0;
        int $timeShadowRadius = 0;
        int $timeShadowOffsetX = 0;
        int $timeShadowOffsetY = 0;
        boolean $dateEnableCustomFormat = false;
        boolean $dateUppercaseLetters = false;
        int $dateColor = 0;
        int $dateColorTransparency = 0;
        boolean $dateEnableOutlines = false;
        int $dateOutlinesWidth = 0;
        int $dateOutlinesColor = 0;
        boolean $dateEnableShadow = false;
        boolean $dateEnableOutlinesShadow = false;
        boolean $dateEnableCustomShadowColor = false;
        int $dateCustomShadowColor = 0;
        int $dateShadowRadius = 0;
        int $dateShadowOffsetX = 0;
        int $dateShadowOffsetY = 0;
        boolean $ampmEnableCustom = false;
        int $ampmColor = 0;
        int $ampmColorTransparency = 0;
        boolean $ampmEnableShadow = false;
        boolean $ampmEnableCustomShadowColor = false;
        int $ampmCustomShadowColor = 0;
        int $ampmShadowRadius = 0;
        int $ampmShadowOffsetX = 0;
        int $ampmShadowOffsetY = 0;
        boolean $backgroundEnable = false;
        boolean $backgroundEnableBitmap = false;
        int $backgroundColor = 0;
        int $backgroundColorOpacity = 0;
        int $backgroundGradient1Color = 0;
        int $backgroundGradient2Color = 0;
        boolean $backgroundForceRoundedCorners = false;
        int $backgroundRoundedCorners = 0;
        int $scaleWidgetResize = 0;
        int $scaleRotate = 0;
        int $scaleResizeTime = 0;
        int $scaleResizeDate = 0;
        int $scaleResizeAmPm = 0;

        // Reference locals start as null. Each is also passed as the previous value to its own
        // decodeSerializableElement call, so the first occurrence of an element sees null there.
        Locale $outputLocale = null;
        String $timeDelimiterMinutes = null;
        String $timeDelimiterSeconds = null;
        Font $dateFont = null;
        sk.quarofen.digiclock.base.data.EnumDateFormat $dateFormat = null;
        String $dateCustomFormat = null;
        sk.quarofen.digiclock.base.data.EnumDatePosition $datePosition = null;
        Capitalisation $dateCapitalisation = null;
        sk.quarofen.digiclock.base.data.EnumApPmLetterCase $ampmLetterCase = null;
        sk.quarofen.digiclock.base.data.EnumAmPmPosition $ampmPosition = null;
        sk.quarofen.digiclock.base.data.EnumBackgroundType $backgroundType = null;
        sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection $backgroundGradientDirection = null;
        GradientPositions $backgroundGradientPositions = null;
        sk.quarofen.digiclock.base.data.EnumClickAction $clickAction1 = null;
        sk.quarofen.digiclock.base.data.EnumClickAction $clickAction2 = null;
        sk.quarofen.digiclock.base.data.EnumClickAction $clickAction3 = null;
        sk.quarofen.digiclock.base.data.EnumClickAction $clickAction4 = null;
        String $clickLaunchApp1 = null;
        String $clickLaunchApp2 = null;
        String $clickLaunchApp3 = null;
        String $clickLaunchApp4 = null;
        LaunchApp $clickReadAloud1 = null;
        LaunchApp $clickReadAloud2 = null;
        LaunchApp $clickReadAloud3 = null;
        LaunchApp $clickReadAloud4 = null;

        // Presence masks, one bit per element. Element i goes into mask i / 32 + 1 at bit 1 << (i
        // % 32). Worked example: element 45 gives 45 / 32 = 1, so it goes into seen2, and 45 % 32
        // = 13, so the bit is 0x2000, as in case 45. A repeated element sets an already-set bit
        // again, so the masks record presence, not how many times an element arrived.
        int seen1 = 0;
        int seen2 = 0;
        int seen3 = 0;

        // The same lazy array that childSerializers reads. A slot used here must hold the
        // serializer that the descriptor expects for that index.
        kotlin.Lazy[] $fieldsSerializers = ConfigurationSnapshot.fieldSerializers;

        // Runs until the decoder reports that no elements remain. Any subset of elements may
        // arrive, in any order. A repeated primitive element simply overwrites the earlier value.
        while (!decodingComplete){

            // The returned value is a position in the descriptor, or one of the library's negative
            // signal values.
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);

            switch (elementIndex) {
                // -1 signals that no elements are left
                case -1 -> decodingComplete = true;
                // Elements 0 to 31 set bits in seen1, starting at 0x1 for element 0 and doubling
                // with each index.
                case 0 -> {
                    $showSeconds = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    seen1 |= 0x1;
                }
                case 1 -> {
                    $showHour2Ch = compositeDecoder.decodeBooleanElement(descriptor, 1);
                    seen1 |= 0x2;
                }
                case 2 -> {
                    $showAmPm = compositeDecoder.decodeBooleanElement(descriptor, 2);
                    seen1 |= 0x4;
                }
                case 3 -> {
                    $show12 = compositeDecoder.decodeBooleanElement(descriptor, 3);
                    seen1 |= 0x8;
                }
                case 4 -> {
                    $showDate = compositeDecoder.decodeBooleanElement(descriptor, 4);
                    seen1 |= 0x10;
                }
                case 5 -> {
                    $showAlarm = compositeDecoder.decodeBooleanElement(descriptor, 5);
                    seen1 |= 0x20;
                }
                case 6 -> {
                    $verticalCentering = compositeDecoder.decodeBooleanElement(descriptor, 6);
                    seen1 |= 0x40;
                }
                case 7 -> {
                    // The value already held is passed as the previous value; it is null unless
                    // element 7 appeared earlier in this same input.
                    $outputLocale = (Locale) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            7,
                            unnamed.LocaleSerializer.INSTANCE,
                            $outputLocale);
                    // 0x80 is 1 << 7, so bit 7 of seen1 marks element 7.
                    seen1 |= 0x80;
                }
                case 8 -> {
                    $avoidDelayedTime = compositeDecoder.decodeBooleanElement(descriptor, 8);
                    seen1 |= 0x100;
                }
                case 9 -> {
                    $timeDelimiterMinutes = compositeDecoder.decodeStringElement(descriptor, 9);
                    seen1 |= 0x200;
                }
                case 10 -> {
                    $timeDelimiterSeconds = compositeDecoder.decodeStringElement(descriptor, 10);
                    seen1 |= 0x400;
                }
                case 11 -> {
                    $timeOffset = compositeDecoder.decodeIntElement(descriptor, 11);
                    seen1 |= 0x800;
                }
                // Element 12 uses ClockSettingsSerializer, the same serializer as entry 12 in
                // childSerializers and the index-12 write in serialize. Element 31 shares it.
                case 12 -> {
                    $timeFont = (Font) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            12,
                            ClockSettingsSerializer.INSTANCE,
                            $timeFont);
                    seen1 |= 0x1000;
                }
                case 13 -> {
                    $timeColor = compositeDecoder.decodeIntElement(descriptor, 13);
                    seen1 |= 0x2000;
                }
                case 14 -> {
                    $timeColorTransparency = compositeDecoder.decodeIntElement(descriptor, 14);
                    seen1 |= 0x4000;
                }
                case 15 -> {
                    $timeEnableOutlines = compositeDecoder.decodeBooleanElement(descriptor, 15);
                    seen1 |= 0x8000;
                }
                case 16 -> {
                    $timeOutlinesWidth = compositeDecoder.decodeIntElement(descriptor, 16);
                    seen1 |= 0x10000;
                }
                case 17 -> {
                    $timeOutlinesColor = compositeDecoder.decodeIntElement(descriptor, 17);
                    seen1 |= 0x20000;
                }
                case 18 -> {
                    $timeEnableShadow = compositeDecoder.decodeBooleanElement(descriptor, 18);
                    seen1 |= 0x40000;
                }
                case 19 -> {
                    $timeEnableOutlinesShadow = compositeDecoder.decodeBooleanElement(descriptor, 19);
                    seen1 |= 0x80000;
                }
                case 20 -> {
                    $timeEnableCustomShadowColor = compositeDecoder.decodeBooleanElement(descriptor, 20);
                    seen1 |= 0x100000;
                }
                case 21 -> {
                    $timeCustomShadowColor = compositeDecoder.decodeIntElement(descriptor, 21);
                    seen1 |= 0x200000;
                }
                case 22 -> {
                    $timeShadowRadius = compositeDecoder.decodeIntElement(descriptor, 22);
                    seen1 |= 0x400000;
                }
                case 23 -> {
                    $timeShadowOffsetX = compositeDecoder.decodeIntElement(descriptor, 23);
                    seen1 |= 0x800000;
                }
                case 24 -> {
                    $timeShadowOffsetY = compositeDecoder.decodeIntElement(descriptor, 24);
                    seen1 |= 0x1000000;
                }
                // Enum-typed elements take their serializer from the lazy array slot whose number
                // equals the case index, here 25. The same pairing applies to cases 28, 30, 53,
                // 54, 57 and 62.
                case 25 -> {
                    $dateFormat = (sk.quarofen.digiclock.base.data.EnumDateFormat) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            25,
                            (kotlinx.serialization.KSerializer) $fieldsSerializers[25].getValue(),
                            $dateFormat);
                    seen1 |= 0x2000000;
                }
                case 26 -> {
                    $dateEnableCustomFormat = compositeDecoder.decodeBooleanElement(descriptor, 26);
                    seen1 |= 0x4000000;
                }
                case 27 -> {
                    $dateCustomFormat = compositeDecoder.decodeStringElement(descriptor, 27);
                    seen1 |= 0x8000000;
                }
                case 28 -> {
                    $datePosition = (sk.quarofen.digiclock.base.data.EnumDatePosition) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            28,
                            (kotlinx.serialization.KSerializer) $fieldsSerializers[28].getValue(),
                            $datePosition);
                    seen1 |= 0x10000000;
                }
                case 29 -> {
                    $dateUppercaseLetters = compositeDecoder.decodeBooleanElement(descriptor, 29);
                    seen1 |= 0x20000000;
                }
                case 30 -> {
                    $dateCapitalisation = (Capitalisation) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            30,
                            (kotlinx.serialization.KSerializer) $fieldsSerializers[30].getValue(),
                            $dateCapitalisation);
                    seen1 |= 0x40000000;
                }
                // Element 31 is the last one tracked in seen1.
                case 31 -> {
                    $dateFont = (Font) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            31,
                            ClockSettingsSerializer.INSTANCE,
                            $dateFont);
                    // 0x80000000 is 1 << 31, the int sign bit, so seen1 becomes negative once
                    // element 31 is seen. Only the bits of the mask carry meaning.
                    seen1 |= 0x80000000;
                }
                // From element 32 onward the bits move to seen2, with bit 1 << (index - 32).
                // Element 32 therefore maps back to 0x1.
                case 32 -> {
                    $dateColor = compositeDecoder.decodeIntElement(descriptor, 32);
                    // seen2 covers elements 32 to 63. Element 63 sets 0x80000000.
                    seen2 |= 0x1;
                }
                case 33 -> {
                    $dateColorTransparency = compositeDecoder.decodeIntElement(descriptor, 33);
                    seen2 |= 0x2;
                }
                case 34 -> {
                    $dateEnableOutlines = compositeDecoder.decodeBooleanElement(descriptor, 34);
                    seen2 |= 0x4;
                }
                case 35 -> {
                    $dateOutlinesWidth = compositeDecoder.decodeIntElement(descriptor, 35);
                    seen2 |= 0x8;
                }
                case 36 -> {
                    $dateOutlinesColor = compositeDecoder.decodeIntElement(descriptor, 36);
                    seen2 |= 0x10;
                }
                case 37 -> {
                    $dateEnableShadow = compositeDecoder.decodeBooleanElement(descriptor, 37);
                    seen2 |= 0x20;
                }
                case 38 -> {
                    $dateEnableOutlinesShadow = compositeDecoder.decodeBooleanElement(descriptor, 38);
                    seen2 |= 0x40;
                }
                case 39 -> {
                    $dateEnableCustomShadowColor = compositeDecoder.decodeBooleanElement(descriptor, 39);
                    seen2 |= 0x80;
                }
                case 40 -> {
                    $dateCustomShadowColor = compositeDecoder.decodeIntElement(descriptor, 40);
                    seen2 |= 0x100;
                }
                case 41 -> {
                    $dateShadowRadius = compositeDecoder.decodeIntElement(descriptor, 41);
                    seen2 |= 0x200;
                }
                case 42 -> {
                    $dateShadowOffsetX = compositeDecoder.decodeIntElement(descriptor, 42);
                    seen2 |= 0x400;
                }
                case 43 -> {
                    $dateShadowOffsetY = compositeDecoder.decodeIntElement(descriptor, 43);
                    seen2 |= 0x800;
                }
                case 44 -> {
                    $ampmEnableCustom = compositeDecoder.decodeBooleanElement(descriptor, 44);
                    seen2 |= 0x1000;
                }
                case 45 -> {
                    $ampmColor = compositeDecoder.decodeIntElement(descriptor, 45);
                    seen2 |= 0x2000;
                }
                case 46 -> {
                    $ampmColorTransparency = compositeDecoder.decodeIntElement(descriptor, 46);
                    seen2 |= 0x4000;
                }
                case 47 -> {
                    $ampmEnableShadow = compositeDecoder.decodeBooleanElement(descriptor, 47);
                    seen2 |= 0x8000;
                }
                case 48 -> {
                    $ampmEnableCustomShadowColor = compositeDecoder.decodeBooleanElement(descriptor, 48);
                    seen2 |= 0x10000;
                }
                case 49 -> {
                    $ampmCustomShadowColor = compositeDecoder.decodeIntElement(descriptor, 49);
                    seen2 |= 0x20000;
                }
                case 50 -> {
                    $ampmShadowRadius = compositeDecoder.decodeIntElement(descriptor, 50);
                    seen2 |= 0x40000;
                }
                case 51 -> {
                    $ampmShadowOffsetX = compositeDecoder.decodeIntElement(descriptor, 51);
                    seen2 |= 0x80000;
                }
                case 52 -> {
                    $ampmShadowOffsetY = compositeDecoder.decodeIntElement(descriptor, 52);
                    seen2 |= 0x100000;
                }
                case 53 -> {
                    $ampmLetterCase = (sk.quarofen.digiclock.base.data.EnumApPmLetterCase) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            53,
                            (kotlinx.serialization.KSerializer) $fieldsSerializers[53].getValue(),
                            $ampmLetterCase);
                    seen2 |= 0x200000;
                }
                case 54 -> {
                    $ampmPosition = (sk.quarofen.digiclock.base.data.EnumAmPmPosition) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            54,
                            (kotlinx.serialization.KSerializer) $fieldsSerializers[54].getValue(),
                            $ampmPosition);
                    seen2 |= 0x400000;
                }
                case 55 -> {
                    $backgroundEnable = compositeDecoder.decodeBooleanElement(descriptor, 55);
                    seen2 |= 0x800000;
                }
                case 56 -> {
                    $backgroundEnableBitmap = compositeDecoder.decodeBooleanElement(descriptor, 56);
                    seen2 |= 0x1000000;
                }
                case 57 -> {
                    $backgroundType = (sk.quarofen.digiclock.base.data.EnumBackgroundType) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            57,
                            (kotlinx.serialization.KSerializer) $fieldsSerializers[57].getValue(),
                            $backgroundType);
                    seen2 |= 0x2000000;
                }
                case 58 -> {
                    $backgroundColor = compositeDecoder.decodeIntElement(descriptor, 58);
                    seen2 |= 0x4000000;
                }
                case 59 -> {
                    $backgroundColorOpacity = compositeDecoder.decodeIntElement(descriptor, 59);
                    seen2 |= 0x8000000;
                }
                case 60 -> {
                    $backgroundGradient1Color = compositeDecoder.decodeIntElement(descriptor, 60);
                    seen2 |= 0x10000000;
                }
                case 61 -> {
                    $backgroundGradient2Color = compositeDecoder.decodeIntElement(descriptor, 61);
                    seen2 |= 0x20000000;
                }
                case 62 -> {
                    $backgroundGradientDirection = (sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            62,
                            (kotlinx.serialization.KSerializer) $fieldsSerializers[62].getValue(),
                            $backgroundGradientDirection);
                    seen2 |= 0x40000000;
                }
                case 63 -> {
                    // Element 63 is decoded with ColorStopSerializer, matching entry 63 in
                    // childSerializers and the index-63 write in serialize.
                    $backgroundGradientPositions = (GradientPositions) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            63,
                            ColorStopSerializer.INSTANCE,
                            $backgroundGradientPositions);
                    seen2 |= 0x80000000;
                }
                // Elements 64 to 82 are tracked in seen3 with bit 1 << (index - 64). Element 64
                // maps to 0x1.
                case 64 -> {
                    $backgroundForceRoundedCorners = compositeDecoder.decodeBooleanElement(descriptor, 64);
                    seen3 |= 0x1;
                }
                case 65 -> {
                    $backgroundRoundedCorners = compositeDecoder.decodeIntElement(descriptor, 65);
                    seen3 |= 0x2;
                }
                case 66 -> {
                    $scaleWidgetResize = compositeDecoder.decodeIntElement(descriptor, 66);
                    seen3 |= 0x4;
                }
                case 67 -> {
                    $scaleRotate = compositeDecoder.decodeIntElement(descriptor, 67);
                    seen3 |= 0x8;
                }
                case 68 -> {
                    $scaleResizeTime = compositeDecoder.decodeIntElement(descriptor, 68);
                    seen3 |= 0x10;
                }
                case 69 -> {
                    $scaleResizeDate = compositeDecoder.decodeIntElement(descriptor, 69);
                    seen3 |= 0x20;
                }
                case 70 -> {
                    $scaleResizeAmPm = compositeDecoder.decodeIntElement(descriptor, 70);
                    seen3 |= 0x40;
                }
                // Elements 71 to 74 all use the same DimensionSerializer instance, matching
                // entries 71 to 74 in childSerializers and the writes for those indices in
                // serialize.
                case 71 -> {
                    $clickAction1 = (sk.quarofen.digiclock.base.data.EnumClickAction) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            71,
                            unnamed.DimensionSerializer.INSTANCE,
                            $clickAction1);
                    seen3 |= 0x80;
                }
                case 72 -> {
                    $clickAction2 = (sk.quarofen.digiclock.base.data.EnumClickAction) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            72,
                            unnamed.DimensionSerializer.INSTANCE,
                            $clickAction2);
                    seen3 |= 0x100;
                }
                case 73 -> {
                    $clickAction3 = (sk.quarofen.digiclock.base.data.EnumClickAction) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            73,
                            unnamed.DimensionSerializer.INSTANCE,
                            $clickAction3);
                    seen3 |= 0x200;
                }
                case 74 -> {
                    $clickAction4 = (sk.quarofen.digiclock.base.data.EnumClickAction) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            74,
                            unnamed.DimensionSerializer.INSTANCE,
                            $clickAction4);
                    seen3 |= 0x400;
                }
                case 75 -> {
                    $clickLaunchApp1 = compositeDecoder.decodeStringElement(descriptor, 75);
                    seen3 |= 0x800;
                }
                case 76 -> {
                    $clickLaunchApp2 = compositeDecoder.decodeStringElement(descriptor, 76);
                    seen3 |= 0x1000;
                }
                case 77 -> {
                    $clickLaunchApp3 = compositeDecoder.decodeStringElement(descriptor, 77);
                    seen3 |= 0x2000;
                }
                case 78 -> {
                    $clickLaunchApp4 = compositeDecoder.decodeStringElement(descriptor, 78);
                    seen3 |= 0x4000;
                }
                // Elements 79 to 82 use LaunchAppSerializer and are among the optional elements,
                // so an input that follows serialize's rules may omit any of them.
                case 79 -> {
                    $clickReadAloud1 = (LaunchApp) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            79,
                            unnamed.LaunchAppSerializer.INSTANCE,
                            $clickReadAloud1);
                    seen3 |= 0x8000;
                }
                case 80 -> {
                    $clickReadAloud2 = (LaunchApp) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            80,
                            unnamed.LaunchAppSerializer.INSTANCE,
                            $clickReadAloud2);
                    seen3 |= 0x10000;
                }
                case 81 -> {
                    $clickReadAloud3 = (LaunchApp) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            81,
                            unnamed.LaunchAppSerializer.INSTANCE,
                            $clickReadAloud3);
                    seen3 |= 0x20000;
                }
                case 82 -> {
                    $clickReadAloud4 = (LaunchApp) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            82,
                            unnamed.LaunchAppSerializer.INSTANCE,
                            $clickReadAloud4);
                    // Element 82 is 64 + 18, so its bit is 1 << 18 = 0x40000. This is the highest
                    // bit any mask uses in seen3; bits 19 to 31 of seen3 always stay clear.
                    seen3 |= 0x40000;
                }
                // Any index other than -1 and 0 to 82 ends decoding with UnknownFieldException
                // carrying that index. This includes a negative signal value such as the library's
                // unknown-name code, if the decoder returns one.
                default -> throw new UnknownFieldException(elementIndex);
            }
        }
        // Closes the structure opened before the loop. It is reached only when the decoder has
        // returned -1.
        compositeDecoder.endStructure(descriptor);

        // The constructor takes the three masks first and then the 83 values in element index
        // order, which is not the order the locals were declared in. For example, outputLocale
        // (index 7) comes after verticalCentering (6) and before avoidDelayedTime (8). Nothing
        // here checks that required elements arrived; the masks and the zero-valued locals are
        // handed over as they are.
        return new ConfigurationSnapshot(
                seen1,

                seen2,
                seen3,
                $showSeconds,
                $showHour2Ch,
                $showAmPm,
                $show12,
                $showDate,
                $showAlarm,
                $verticalCentering,
                $outputLocale,
                $avoidDelayedTime,
                $timeDelimiterMinutes,
                $timeDelimiterSeconds,
                $timeOffset,
                $timeFont,
                $timeColor,
                $timeColorTransparency,
                $timeEnableOutlines,
                $timeOutlinesWidth,
                $timeOutlinesColor,
                $timeEnableShadow,
                $timeEnableOutlinesShadow,
                $timeEnableCustomShadowColor,
                $timeCustomShadowColor,
                $timeShadowRadius,
                $timeShadowOffsetX,
                $timeShadowOffsetY,
                $dateFormat,
                $dateEnableCustomFormat,
                $dateCustomFormat,
                $datePosition,
                $dateUppercaseLetters,
                $dateCapitalisation,
                $dateFont,
                $dateColor,
                $dateColorTransparency,
                $dateEnableOutlines,
                $dateOutlinesWidth,
                $dateOutlinesColor,
                $dateEnableShadow,
                $dateEnableOutlinesShadow,
                $dateEnableCustomShadowColor,
                $dateCustomShadowColor,
                $dateShadowRadius,
                $dateShadowOffsetX,
                $dateShadowOffsetY,
                $ampmEnableCustom,
                $ampmColor,
                $ampmColorTransparency,
                $ampmEnableShadow,
                $ampmEnableCustomShadowColor,
                $ampmCustomShadowColor,
                $ampmShadowRadius,
                $ampmShadowOffsetX,
                $ampmShadowOffsetY,
                $ampmLetterCase,
                $ampmPosition,
                $backgroundEnable,
                $backgroundEnableBitmap,
                $backgroundType,
                $backgroundColor,
                $backgroundColorOpacity,
                $backgroundGradient1Color,
                $backgroundGradient2Color,
                $backgroundGradientDirection,
                $backgroundGradientPositions,
                $backgroundForceRoundedCorners,
                $backgroundRoundedCorners,
                $scaleWidgetResize,
                $scaleRotate,
                $scaleResizeTime,
                $scaleResizeDate,
                $scaleResizeAmPm,
                $clickAction1,
                $clickAction2,
                $clickAction3,
                $clickAction4,
                $clickLaunchApp1,
                $clickLaunchApp2,
                $clickLaunchApp3,
                $clickLaunchApp4,
                $clickReadAloud1,
                $clickReadAloud2,
                $clickReadAloud3,
                $clickReadAloud4
        );
    }

    /**
     * Writes all snapshot elements; optional ones only when they differ from their defaults
     * or the encoder asks for defaults to be written.
     */
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object o) {
        // The four clickReadAloud fields are read at the start and used only in the default
        // comparisons for elements 79 to 82. The values actually written are read from the object
        // again at each encode call. The cast throws ClassCastException if o is not a
        // ConfigurationSnapshot.
        LaunchApp $tmp$clickReadAloud4 = ((ConfigurationSnapshot) o).clickReadAloud4;
        LaunchApp $tmp$clickReadAloud3 = ((ConfigurationSnapshot) o).clickReadAloud3;
        LaunchApp $tmp$clickReadAloud2 = ((ConfigurationSnapshot) o).clickReadAloud2;
        LaunchApp $tmp$clickReadAloud1 = ((ConfigurationSnapshot) o).clickReadAloud1;
        // The shared descriptor accompanies every encode call, so the encoder can look up each
        // element's name and optional flag.
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = ConfigurationSnapshotSerializer.descriptor;
        // Lazy serializers for the enum-typed elements, read by the same slot numbers that
        // childSerializers and deserialize use.
        kotlin.Lazy[] $fieldsSerializers = ConfigurationSnapshot.fieldSerializers;
        // All writes go through this composite encoder, in ascending index order. It is closed by
        // endStructure at the very end of the method.
        kotlinx.serialization.encoding.CompositeEncoder valueEncoder0 = encoder.beginStructure(descriptor);
        // Elements the descriptor does not mark optional are written unconditionally, whatever
        // their value.
        valueEncoder0.encodeBooleanElement(descriptor, 0, ((ConfigurationSnapshot) o).showSeconds);
        valueEncoder0.encodeBooleanElement(
                descriptor,
                1,
                ((ConfigurationSnapshot) o).showHour2Ch);
        valueEncoder0.encodeBooleanElement(descriptor, 2, ((ConfigurationSnapshot) o).showAmPm);
        valueEncoder0.encodeBooleanElement(descriptor, 3, ((ConfigurationSnapshot) o).show12);
        valueEncoder0.encodeBooleanElement(descriptor, 4, ((ConfigurationSnapshot) o).showDate);
        valueEncoder0.encodeBooleanElement(descriptor, 5, ((ConfigurationSnapshot) o).showAlarm);
        // Element 6 is optional with an implied default of false. It is written when the encoder
        // asks for defaults or when the value is true. Example: if verticalCentering is false and
        // the encoder returns false, element 6 is omitted. A reader using deserialize then keeps
        // false and leaves bit 0x40 of seen1 clear.
        if (((valueEncoder0.shouldEncodeElementDefault(descriptor, 6))) || (((ConfigurationSnapshot) o).verticalCentering)) {
            valueEncoder0.encodeBooleanElement(
                    descriptor,
                    6,
                    ((ConfigurationSnapshot) o).verticalCentering);
        }

        // The locale goes through LocaleSerializer, the same serializer that deserialize uses for
        // index 7.
        valueEncoder0.encodeSerializableElement(
                descriptor,
                7,
                unnamed.LocaleSerializer.INSTANCE,
                ((ConfigurationSnapshot) o).outputLocale);
        valueEncoder0.encodeBooleanElement(
                descriptor,
                8,
                ((ConfigurationSnapshot) o).avoidDelayedTime);
        valueEncoder0.encodeStringElement(
                descriptor,
                9,
                ((ConfigurationSnapshot) o).timeDelimiterMinutes);
        valueEncoder0.encodeStringElement(
                descriptor,
                10,
                ((ConfigurationSnapshot) o).timeDelimiterSeconds);
        valueEncoder0.encodeIntElement(descriptor, 11, ((ConfigurationSnapshot) o).timeOffset);
        valueEncoder0.encodeSerializableElement(
                descriptor,
                12,
                ClockSettingsSerializer.INSTANCE,
                ((ConfigurationSnapshot) o).timeFont);
        valueEncoder0.encodeIntElement(descriptor, 13, ((ConfigurationSnapshot) o).timeColor);
        valueEncoder0.encodeIntElement(
                descriptor,
                14,
                ((ConfigurationSnapshot) o).timeColorTransparency);
        valueEncoder0.encodeBooleanElement(
                descriptor,
                15,
                ((ConfigurationSnapshot) o).timeEnableOutlines);
        valueEncoder0.encodeIntElement(descriptor, 16, ((ConfigurationSnapshot) o).timeOutlinesWidth);
        valueEncoder0.encodeIntElement(descriptor, 17, ((ConfigurationSnapshot) o).timeOutlinesColor);
        valueEncoder0.encodeBooleanElement(
                descriptor,
                18,
                ((ConfigurationSnapshot) o).timeEnableShadow);
        valueEncoder0.encodeBooleanElement(
                descriptor,
                19,
                ((ConfigurationSnapshot) o).timeEnableOutlinesShadow);
        valueEncoder0.encodeBooleanElement(
                descriptor,
                20,
                ((ConfigurationSnapshot) o).timeEnableCustomShadowColor);
        valueEncoder0.encodeIntElement(
                descriptor,
                21,
                ((ConfigurationSnapshot) o).timeCustomShadowColor);
        valueEncoder0.encodeIntElement(descriptor, 22, ((ConfigurationSnapshot) o).timeShadowRadius);
        valueEncoder0.encodeIntElement(descriptor, 23, ((ConfigurationSnapshot) o).timeShadowOffsetX);
        valueEncoder0.encodeIntElement(descriptor, 24, ((ConfigurationSnapshot) o).timeShadowOffsetY);
        valueEncoder0.encodeSerializableElement(
                descriptor,
                25,
                (kotlinx.serialization.KSerializer) $fieldsSerializers[25].getValue(),
                ((ConfigurationSnapshot) o).dateFormat);
        valueEncoder0.encodeBooleanElement(
                descriptor,
                26,
                ((ConfigurationSnapshot) o).dateEnableCustomFormat);
        valueEncoder0.encodeStringElement(
                descriptor,
                27,
                ((ConfigurationSnapshot) o).dateCustomFormat);
        valueEncoder0.encodeSerializableElement(
                descriptor,
                28,
                (kotlinx.serialization.KSerializer) $fieldsSerializers[28].getValue(),
                ((ConfigurationSnapshot) o).datePosition);
        // The default for element 30 comes from ClockSettings and is read before element 29 is
        // handled. It is used only in the element-30 test below.
        Capitalisation dateCapitalisationDef = ClockSettings.defaultDateCapitalisation;
        Capitalisation dateCapitalisationVal = ((ConfigurationSnapshot) o).dateCapitalisation;
        // Element 29 follows the same rule as element 6: a false value is skipped unless the
        // encoder wants defaults.
        if (((valueEncoder0.shouldEncodeElementDefault(descriptor, 29))) || (((ConfigurationSnapshot) o).dateUppercaseLetters)) {
            valueEncoder0.encodeBooleanElement(
                    descriptor,
                    29,
                    ((ConfigurationSnapshot) o).dateUppercaseLetters);
        }
        // The != operator compares references, so an object equal in value to the default but not
        // the same instance still counts as different and is written.
        if ((valueEncoder0.shouldEncodeElementDefault(descriptor, 30)) || (dateCapitalisationVal != dateCapitalisationDef)) {
            valueEncoder0.encodeSerializableElement(
                    descriptor,
                    30,
                    (kotlinx.serialization.KSerializer) $fieldsSerializers[30].getValue(),
                    ((ConfigurationSnapshot) o).dateCapitalisation);
        }
        valueEncoder0.encodeSerializableElement(
                descriptor,
                31,
                ClockSettingsSerializer.INSTANCE,
                ((ConfigurationSnapshot) o).dateFont);
        valueEncoder0.encodeIntElement(descriptor, 32, ((ConfigurationSnapshot) o).dateColor);
        valueEncoder0.encodeIntElement(
                descriptor,
                33,
                ((ConfigurationSnapshot) o).dateColorTransparency);
        valueEncoder0.encodeBooleanElement(
                descriptor,
                34,
                ((ConfigurationSnapshot) o).dateEnableOutlines);
        valueEncoder0.encodeIntElement(descriptor, 35, ((ConfigurationSnapshot) o).dateOutlinesWidth);
        valueEncoder0.encodeIntElement(descriptor, 36, ((ConfigurationSnapshot) o).dateOutlinesColor);
        valueEncoder0.encodeBooleanElement(
                descriptor,
                37,
                ((ConfigurationSnapshot) o).dateEnableShadow);
        valueEncoder0.encodeBooleanElement(
                descriptor,
                38,
                ((ConfigurationSnapshot) o).dateEnableOutlinesShadow);
        valueEncoder0.encodeBooleanElement(
                descriptor,
                39,
                ((ConfigurationSnapshot) o).dateEnableCustomShadowColor);
        valueEncoder0.encodeIntElement(
                descriptor,
                40,
                ((ConfigurationSnapshot) o).dateCustomShadowColor);
        valueEncoder0.encodeIntElement(descriptor, 41, ((ConfigurationSnapshot) o).dateShadowRadius);
        valueEncoder0.encodeIntElement(descriptor, 42, ((ConfigurationSnapshot) o).dateShadowOffsetX);
        valueEncoder0.encodeIntElement(descriptor, 43, ((ConfigurationSnapshot) o).dateShadowOffsetY);
        valueEncoder0.encodeBooleanElement(
                descriptor,
                44,
                ((ConfigurationSnapshot) o).ampmEnableCustom);
        valueEncoder0.encodeIntElement(descriptor, 45, ((ConfigurationSnapshot) o).ampmColor);
        valueEncoder0.encodeIntElement(
                descriptor,
                46,
                ((ConfigurationSnapshot) o).ampmColorTransparency);
        valueEncoder0.encodeBooleanElement(
                descriptor,
                47,
                ((ConfigurationSnapshot) o).ampmEnableShadow);
        valueEncoder0.encodeBooleanElement(
                descriptor,
                48,
                ((ConfigurationSnapshot) o).ampmEnableCustomShadowColor);
        valueEncoder0.encodeIntElement(
                descriptor,
                49,
                ((ConfigurationSnapshot) o).ampmCustomShadowColor);
        valueEncoder0.encodeIntElement(descriptor, 50, ((ConfigurationSnapshot) o).ampmShadowRadius);
        valueEncoder0.encodeIntElement(descriptor, 51, ((ConfigurationSnapshot) o).ampmShadowOffsetX);
        valueEncoder0.encodeIntElement(descriptor, 52, ((ConfigurationSnapshot) o).ampmShadowOffsetY);
        valueEncoder0.encodeSerializableElement(
                descriptor,
                53,
                (kotlinx.serialization.KSerializer) $fieldsSerializers[53].getValue(),
                ((ConfigurationSnapshot) o).ampmLetterCase);
        // The ampmPosition default is taken from ClockSettings on every call and compared with the
        // field by reference.
        sk.quarofen.digiclock.base.data.EnumAmPmPosition ampmPositionDef = ClockSettings.defaultAmPmPosition;
        sk.quarofen.digiclock.base.data.EnumAmPmPosition ampmPositionVal = ((ConfigurationSnapshot) o).ampmPosition;
        // Element 54 is written when the encoder wants defaults or when the value is not the exact
        // default instance. A null field also differs from a non-null default, so a null value
        // would be written.
        if ((valueEncoder0.shouldEncodeElementDefault(descriptor, 54)) || (ampmPositionVal != ampmPositionDef)) {
            valueEncoder0.encodeSerializableElement(
                    descriptor,
                    54,
                    (kotlinx.serialization.KSerializer) $fieldsSerializers[54].getValue(),
                    ((ConfigurationSnapshot) o).ampmPosition);
        }
        valueEncoder0.encodeBooleanElement(
                descriptor,
                55,
                ((ConfigurationSnapshot) o).backgroundEnable);
        valueEncoder0.encodeBooleanElement(
                descriptor,
                56,
                ((ConfigurationSnapshot) o).backgroundEnableBitmap);
        // The backgroundType default comes from ClockSettings and is compared the same way.
        sk.quarofen.digiclock.base.data.EnumBackgroundType backgroundTypeDef = ClockSettings.defaultBackgroundType;
        sk.quarofen.digiclock.base.data.EnumBackgroundType backgroundTypeVal = ((ConfigurationSnapshot) o).backgroundType;
        // Element 57 uses the same reference test as elements 30 and 54.
        if ((valueEncoder0.shouldEncodeElementDefault(descriptor, 57)) || (backgroundTypeVal != backgroundTypeDef)) {
            valueEncoder0.encodeSerializableElement(
                    descriptor,
                    57,
                    (kotlinx.serialization.KSerializer) $fieldsSerializers[57].getValue(),
                    ((ConfigurationSnapshot) o).backgroundType);
        }
        valueEncoder0.encodeIntElement(descriptor, 58, ((ConfigurationSnapshot) o).backgroundColor);
        valueEncoder0.encodeIntElement(
                descriptor,
                59,
                ((ConfigurationSnapshot) o).backgroundColorOpacity);
        // Element 60 is skipped only when the color equals the integer -16776961 and the encoder
        // does not ask for defaults; any other value is written.
        if ((valueEncoder0.shouldEncodeElementDefault(descriptor, 60)) || ((((ConfigurationSnapshot) o).backgroundGradient1Color != -16776961))) {
            valueEncoder0.encodeIntElement(
                    descriptor,
                    60,
                    ((ConfigurationSnapshot) o).backgroundGradient1Color);
        }
        // Element 61 uses the same rule with the constant -16777216.
        if ((valueEncoder0.shouldEncodeElementDefault(descriptor, 61)) || ((((ConfigurationSnapshot) o).backgroundGradient2Color != -16777216))) {
            valueEncoder0.encodeIntElement(
                    descriptor,
                    61,
                    ((ConfigurationSnapshot) o).backgroundGradient2Color);
        }
        // The gradient-direction default comes from ClockSettings.
        sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection gradientDirectionDef =
                ClockSettings.defaultGradientDirection;
        sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection gradientDirectionVal =
                ((ConfigurationSnapshot) o).backgroundGradientDirection;
        // Element 62 is written when the encoder wants defaults or when the value is not the same
        // instance as the default.
        if ((valueEncoder0.shouldEncodeElementDefault(descriptor, 62)) || (gradientDirectionVal != gradientDirectionDef)) {
            valueEncoder0.encodeSerializableElement(
                    descriptor,
                    62,
                    (kotlinx.serialization.KSerializer) $fieldsSerializers[62].getValue(),
                    ((ConfigurationSnapshot) o).backgroundGradientDirection);
        }
        // The current gradient positions, compared by value rather than by reference.
        GradientPositions gradientPositionsVal =
                ((ConfigurationSnapshot) o).backgroundGradientPositions;
        // A fresh default object built on each call with positions 0.1F and 0.9F. Because the
        // comparison below uses equality rather than identity, a field holding an equal pair is
        // still treated as the default.
        GradientPositions gradientPositionsDef =
                new GradientPositions(0.1F, 0.9F);
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. A null field
        // compared with this non-null default therefore counts as different, and element 63 is
        // written.
        if ((valueEncoder0.shouldEncodeElementDefault(descriptor, 63)) || (!(Intrinsics.areEqual(
                gradientPositionsVal,
                gradientPositionsDef)))) {
            valueEncoder0.encodeSerializableElement(
                    descriptor,
                    63,
                    ColorStopSerializer.INSTANCE,
                    ((ConfigurationSnapshot) o).backgroundGradientPositions);
        }
        // Element 64 is the last boolean with an implied default of false; it is written only when
        // true or when the encoder wants defaults.
        if (((valueEncoder0.shouldEncodeElementDefault(descriptor, 64))) || (((ConfigurationSnapshot) o).backgroundForceRoundedCorners)) {
            valueEncoder0.encodeBooleanElement(
                    descriptor,
                    64,
                    ((ConfigurationSnapshot) o).backgroundForceRoundedCorners);
        }

        // Elements 65 to 78 are not optional and are always written.
        valueEncoder0.encodeIntElement(
                descriptor,
                65,
                ((ConfigurationSnapshot) o).backgroundRoundedCorners);
        valueEncoder0.encodeIntElement(descriptor, 66, ((ConfigurationSnapshot) o).scaleWidgetResize);
        valueEncoder0.encodeIntElement(descriptor, 67, ((ConfigurationSnapshot) o).scaleRotate);
        valueEncoder0.encodeIntElement(descriptor, 68, ((ConfigurationSnapshot) o).scaleResizeTime);
        valueEncoder0.encodeIntElement(descriptor, 69, ((ConfigurationSnapshot) o).scaleResizeDate);
        valueEncoder0.encodeIntElement(descriptor, 70, ((ConfigurationSnapshot) o).scaleResizeAmPm);
        // clickAction1 to clickAction4 (elements 71 to 74) all go through DimensionSerializer,
        // mirroring the decode side.
        valueEncoder0.encodeSerializableElement(
                descriptor,
                71,
                unnamed.DimensionSerializer.INSTANCE,
                ((ConfigurationSnapshot) o).clickAction1);
        valueEncoder0.encodeSerializableElement(
                descriptor,
                72,
                unnamed.DimensionSerializer.INSTANCE,
                ((ConfigurationSnapshot) o).clickAction2);
        valueEncoder0.encodeSerializableElement(
                descriptor,
                73,
                unnamed.DimensionSerializer.INSTANCE,
                ((ConfigurationSnapshot) o).clickAction3);
        valueEncoder0.encodeSerializableElement(
                descriptor,
                74,
                unnamed.DimensionSerializer.INSTANCE,
                ((ConfigurationSnapshot) o).clickAction4);
        // The four launch-app strings (elements 75 to 78) are written as plain strings with no
        // default check.
        valueEncoder0.encodeStringElement(
                descriptor,
                75,
                ((ConfigurationSnapshot) o).clickLaunchApp1);
        valueEncoder0.encodeStringElement(
                descriptor,
                76,
                ((ConfigurationSnapshot) o).clickLaunchApp2);
        valueEncoder0.encodeStringElement(
                descriptor,
                77,
                ((ConfigurationSnapshot) o).clickLaunchApp3);
        valueEncoder0.encodeStringElement(
                descriptor,
                78,
                ((ConfigurationSnapshot) o).clickLaunchApp4);
        // Default for element 79: defaultReadAloudType paired with an empty string. A separate
        // default object is built for each of the four elements.
        LaunchApp rArClickReadAloud1Def = new LaunchApp(
                ClockSettings.defaultReadAloudType,
                ""
        );
        // The comparison uses the value captured at the start of the method, while the encode
        // reads the field again. Both are the same unless the object changes during the call.
        if ((valueEncoder0.shouldEncodeElementDefault(descriptor, 79)) || (!(Intrinsics.areEqual(
                $tmp$clickReadAloud1,
                rArClickReadAloud1Def)))) {
            valueEncoder0.encodeSerializableElement(
                    descriptor,
                    79,
                    unnamed.LaunchAppSerializer.INSTANCE,
                    ((ConfigurationSnapshot) o).clickReadAloud1);
        }

        // The same default shape is used for element 80.
        LaunchApp rArClickReadAloud2Def = new LaunchApp(
                ClockSettings.defaultReadAloudType,
                ""
        );
        // Element 80 is written unless it equals the default by value and the encoder does not
        // want defaults.
        if ((valueEncoder0.shouldEncodeElementDefault(descriptor, 80)) || (!(Intrinsics.areEqual(
                $tmp$clickReadAloud2,
                rArClickReadAloud2Def)))) {
            valueEncoder0.encodeSerializableElement(
                    descriptor,
                    80,
                    unnamed.LaunchAppSerializer.INSTANCE,
                    ((ConfigurationSnapshot) o).clickReadAloud2);
        }

        // Default for element 81.
        LaunchApp rArClickReadAloud3Def = new LaunchApp(
                ClockSettings.defaultReadAloudType,
                ""
        );
        if ((valueEncoder0.shouldEncodeElementDefault(descriptor, 81)) || (!(Intrinsics.areEqual(
                $tmp$clickReadAloud3,
                rArClickReadAloud3Def)))) {
            valueEncoder0.encodeSerializableElement(
                    descriptor,
                    81,
                    unnamed.LaunchAppSerializer.INSTANCE,
                    ((ConfigurationSnapshot) o).clickReadAloud3);
        }

        // Default for element 82, the last element.
        LaunchApp rArClickReadAloud4Def = new LaunchApp(
                ClockSettings.defaultReadAloudType,
                ""
        );
        // Element 82 follows the same rule. If every optional element holds its default, 69 of the
        // 83 elements are written.
        if ((valueEncoder0.shouldEncodeElementDefault(descriptor, 82)) || (!(Intrinsics.areEqual(
                $tmp$clickReadAloud4,
                rArClickReadAloud4Def)))) {
            valueEncoder0.encodeSerializableElement(
                    descriptor,
                    82,
                    unnamed.LaunchAppSerializer.INSTANCE,
                    ((ConfigurationSnapshot) o).clickReadAloud4);
        }

        // Closes the structure. Omitted optional elements leave no trace in the output, so a
        // reader must supply its own values for them.
        valueEncoder0.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        // Returns the same static descriptor on every call. It is set when the class is
        // initialized, so it is never null once an instance is reachable.
        return descriptor;
    }

    static {
        // The instance is created first because the descriptor constructor below needs it, and the
        // descriptor can later ask it for childSerializers.
        final ConfigurationSnapshotSerializer $serializer_init$ = new ConfigurationSnapshotSerializer();
        instance = $serializer_init$;

        // The last argument, 83, is the element count. It must equal the number of addElement
        // calls that follow and the length of the childSerializers array.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.example.digiclock.datastore.data.ConfigurationSnapshot", $serializer_init$, 83);

        // Each addElement call takes the next index, starting at 0, so the order of these calls
        // fixes every index used in this class. The boolean argument marks an element as optional.
        generatedDescriptor.addElement("showSeconds", false);

        generatedDescriptor.addElement("showHour2Ch", false);

        // Element 2 is named showAMPM. Name-based formats use this string as the key, not the Java
        // field name showAmPm.
        generatedDescriptor.addElement("showAMPM", false);

        generatedDescriptor.addElement("show12", false);

        generatedDescriptor.addElement("showDate", false);

        generatedDescriptor.addElement("showAlarm", false);

        // verticalCentering (index 6) is the first optional element, matching the conditional
        // write in serialize.
        generatedDescriptor.addElement("verticalCentering", true);

        generatedDescriptor.addElement("outputLocale", false);

        generatedDescriptor.addElement("avoidDelayedTime", false);

        generatedDescriptor.addElement("timeDelimiterMinutes", false);

        generatedDescriptor.addElement("timeDelimiterSeconds", false);

        generatedDescriptor.addElement("timeOffset", false);

        generatedDescriptor.addElement("timeFont", false);

        generatedDescriptor.addElement("timeColor", false);

        generatedDescriptor.addElement("timeColorTransparency", false);

        generatedDescriptor.addElement("timeEnableOutlines", false);

        generatedDescriptor.addElement("timeOutlinesWidth", false);

        generatedDescriptor.addElement("timeOutlinesColor", false);

        generatedDescriptor.addElement("timeEnableShadow", false);

        generatedDescriptor.addElement("timeEnableOutlinesShadow", false);

        generatedDescriptor.addElement("timeEnableCustomShadowColor", false);

        generatedDescriptor.addElement("timeCustomShadowColor", false);

        generatedDescriptor.addElement("timeShadowRadius", false);

        generatedDescriptor.addElement("timeShadowOffsetX", false);

        generatedDescriptor.addElement("timeShadowOffsetY", false);

        generatedDescriptor.addElement("dateFormat", false);

        generatedDescriptor.addElement("dateEnableCustomFormat", false);

        generatedDescriptor.addElement("dateCustomFormat", false);

        generatedDescriptor.addElement("datePosition", false);

        // Indices 29 and 30 are optional, matching the two guarded writes for dateUppercaseLetters
        // and dateCapitalisation.
        generatedDescriptor.addElement("dateUppercaseLetters", true);

        generatedDescriptor.addElement("dateCapitalisation", true);

        generatedDescriptor.addElement("dateFont", false);

        generatedDescriptor.addElement("dateColor", false);

        generatedDescriptor.addElement("dateColorTransparency", false);

        generatedDescriptor.addElement("dateEnableOutlines", false);

        generatedDescriptor.addElement("dateOutlinesWidth", false);

        generatedDescriptor.addElement("dateOutlinesColor", false);

        generatedDescriptor.addElement("dateEnableShadow", false);

        generatedDescriptor.addElement("dateEnableOutlinesShadow", false);

        generatedDescriptor.addElement("dateEnableCustomShadowColor", false);

        generatedDescriptor.addElement("dateCustomShadowColor", false);

        generatedDescriptor.addElement("dateShadowRadius", false);

        generatedDescriptor.addElement("dateShadowOffsetX", false);

        generatedDescriptor.addElement("dateShadowOffsetY", false);

        generatedDescriptor.addElement("ampmEnableCustom", false);

        generatedDescriptor.addElement("ampmColor", false);

        generatedDescriptor.addElement("ampmColorTransparency", false);

        generatedDescriptor.addElement("ampmEnableShadow", false);

        generatedDescriptor.addElement("ampmEnableCustomShadowColor", false);

        generatedDescriptor.addElement("ampmCustomShadowColor", false);

        generatedDescriptor.addElement("ampmShadowRadius", false);

        generatedDescriptor.addElement("ampmShadowOffsetX", false);

        generatedDescriptor.addElement("ampmShadowOffsetY", false);

        generatedDescriptor.addElement("ampmLetterCase", false);

        // ampmPosition (index 54) is optional, matching its reference-default test.
        generatedDescriptor.addElement("ampmPosition", true);

        generatedDescriptor.addElement("backgroundEnable", false);

        generatedDescriptor.addElement("backgroundEnableBitmap", false);

        // backgroundType (index 57) is optional.
        generatedDescriptor.addElement("backgroundType", true);

        generatedDescriptor.addElement("backgroundColor", false);

        generatedDescriptor.addElement("backgroundColorOpacity", false);

        // Indices 60 and 61 are optional, matching the integer-constant tests in serialize.
        generatedDescriptor.addElement("backgroundGradient1Color", true);

        generatedDescriptor.addElement("backgroundGradient2Color", true);

        // Indices 62 and 63 are optional; 63 is the only optional element besides 79 to 82 that is
        // compared by value.
        generatedDescriptor.addElement("backgroundGradientDirection", true);

        generatedDescriptor.addElement("backgroundGradientPositions", true);

        // Index 64 is the last optional element before the click-related group.
        generatedDescriptor.addElement("backgroundForceRoundedCorners", true);

        generatedDescriptor.addElement("backgroundRoundedCorners", false);

        generatedDescriptor.addElement("scaleWidgetResize", false);

        generatedDescriptor.addElement("scaleRotate", false);

        generatedDescriptor.addElement("scaleResizeTime", false);

        generatedDescriptor.addElement("scaleResizeDate", false);

        generatedDescriptor.addElement("scaleResizeAmPm", false);

        // Indices 71 to 78 are not optional, so serialize always writes them.
        generatedDescriptor.addElement("clickAction1", false);

        generatedDescriptor.addElement("clickAction2", false);

        generatedDescriptor.addElement("clickAction3", false);

        generatedDescriptor.addElement("clickAction4", false);

        generatedDescriptor.addElement("clickLaunchApp1", false);

        generatedDescriptor.addElement("clickLaunchApp2", false);

        generatedDescriptor.addElement("clickLaunchApp3", false);

        generatedDescriptor.addElement("clickLaunchApp4", false);

        // Indices 79 to 82 are optional. With these, the descriptor has 14 optional elements in
        // total, exactly the ones serialize guards with shouldEncodeElementDefault.
        generatedDescriptor.addElement("clickReadAloud1", true);

        generatedDescriptor.addElement("clickReadAloud2", true);

        generatedDescriptor.addElement("clickReadAloud3", true);

        generatedDescriptor.addElement("clickReadAloud4", true);

        // The static field is assigned only after all 83 elements have been added, so every reader
        // of the field sees a complete descriptor.
        descriptor = generatedDescriptor;
    }
}
