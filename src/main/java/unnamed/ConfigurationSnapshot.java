/*
 * Holds one immutable set of clock display settings (time, date, AM/PM marker, background, scaling
 * and four click slots) and gives it value semantics through field-by-field equals, hashCode and
 * toString. There are two constructors. The public one rejects null references and stores all 83
 * values as given. The other takes three int bitmasks and treats bit i%32 of word i/32 as "field i
 * was supplied". It throws MissingFieldException naming every absent required field, and fills the
 * 14 optional fields with defaults when their bit is clear. The masks, default checks and
 * fieldSerializers slots are fixed numbers tied to field positions, so adding or reordering fields
 * means updating those constants too.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.ArrayList;
import java.util.Locale;

import kotlinx.serialization.MissingFieldException;

/**
 * Instances never change after construction: every field is public final and is set exactly once
 * by one of the two constructors, and no method writes to any field.
 */
public final class ConfigurationSnapshot {

   public static final ConfigurationSnapshotCompanion Companion = new ConfigurationSnapshotCompanion();
   /**
    * One Lazy per field index, 83 slots filled by the static initializer. Only indices 25, 28, 30,
    * 53, 54, 57 and 62 are non-null: dateFormat, datePosition, dateCapitalisation, ampmLetterCase,
    * ampmPosition, backgroundType and backgroundGradientDirection. Every other slot stays null,
    * including those of clickAction1 to clickAction4.
    */
   public static final kotlin.Lazy[] fieldSerializers;
   /**
    * Fields are indexed 0 to 82 in declaration order, and that index picks the presence bit in the
    * deserializing constructor. For example, verticalCentering is index 6 and is tested as seen0 &
    * 64, which is 1 << 6.
    */
   public final boolean showSeconds;
   public final boolean showHour2Ch;
   public final boolean showAmPm;
   public final boolean show12;
   public final boolean showDate;
   public final boolean showAlarm;
   /**
    * Index 6, one of the three optional fields in seen0; it falls back to false when absent.
    */
   public final boolean verticalCentering;
   public final Locale outputLocale;
   public final boolean avoidDelayedTime;
   public final String timeDelimiterMinutes;
   public final String timeDelimiterSeconds;
   public final int timeOffset;
   public final Font timeFont;
   public final int timeColor;
   public final int timeColorTransparency;
   public final boolean timeEnableOutlines;
   public final int timeOutlinesWidth;
   public final int timeOutlinesColor;
   public final boolean timeEnableShadow;
   public final boolean timeEnableOutlinesShadow;
   public final boolean timeEnableCustomShadowColor;
   public final int timeCustomShadowColor;
   public final int timeShadowRadius;
   public final int timeShadowOffsetX;
   public final int timeShadowOffsetY;
   /**
    * Index 25; one of the fields with its own lazy entry in fieldSerializers.
    */
   public final sk.quarofen.digiclock.base.data.EnumDateFormat dateFormat;
   public final boolean dateEnableCustomFormat;
   public final String dateCustomFormat;
   public final sk.quarofen.digiclock.base.data.EnumDatePosition datePosition;
   /**
    * Index 29, optional, falls back to false.
    */
   public final boolean dateUppercaseLetters;
   /**
    * Index 30, optional; when absent it falls back to ClockSettings.defaultDateCapitalisation.
    */
   public final Capitalisation dateCapitalisation;
   /**
    * Index 31 is the sign bit of seen0. Because it is required, the seen0 required mask has its
    * top bit set and is written as a negative int literal.
    */
   public final Font dateFont;
   /**
    * Index 32 is the first field in the second word, bit 0 of seen1.
    */
   public final int dateColor;
   public final int dateColorTransparency;
   public final boolean dateEnableOutlines;
   public final int dateOutlinesWidth;
   public final int dateOutlinesColor;
   public final boolean dateEnableShadow;
   public final boolean dateEnableOutlinesShadow;
   public final boolean dateEnableCustomShadowColor;
   public final int dateCustomShadowColor;
   public final int dateShadowRadius;
   public final int dateShadowOffsetX;
   public final int dateShadowOffsetY;
   public final boolean ampmEnableCustom;
   public final int ampmColor;
   public final int ampmColorTransparency;
   public final boolean ampmEnableShadow;
   public final boolean ampmEnableCustomShadowColor;
   public final int ampmCustomShadowColor;
   public final int ampmShadowRadius;
   public final int ampmShadowOffsetX;
   public final int ampmShadowOffsetY;
   public final sk.quarofen.digiclock.base.data.EnumApPmLetterCase ampmLetterCase;
   /**
    * Index 54, optional, seen1 bit 22.
    */
   public final sk.quarofen.digiclock.base.data.EnumAmPmPosition ampmPosition;
   public final boolean backgroundEnable;
   public final boolean backgroundEnableBitmap;
   /**
    * Index 57, optional, seen1 bit 25.
    */
   public final sk.quarofen.digiclock.base.data.EnumBackgroundType backgroundType;
   public final int backgroundColor;
   public final int backgroundColorOpacity;
   /**
    * Indices 60 to 63 (both gradient colors, the direction and the positions) are all optional and
    * occupy seen1 bits 28 to 31.
    */
   public final int backgroundGradient1Color;
   public final int backgroundGradient2Color;
   public final sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection backgroundGradientDirection;
   /**
    * Index 63 is the sign bit of seen1, so the constructor tests it with Integer.MIN_VALUE.
    */
   public final GradientPositions backgroundGradientPositions;
   /**
    * Index 64, bit 0 of seen2, optional, falls back to false.
    */
   public final boolean backgroundForceRoundedCorners;
   /**
    * Indices 65 to 78 are all required and map to seen2 bits 1 to 14.
    */
   public final int backgroundRoundedCorners;
   public final int scaleWidgetResize;
   public final int scaleRotate;
   public final int scaleResizeTime;
   public final int scaleResizeDate;
   public final int scaleResizeAmPm;
   public final sk.quarofen.digiclock.base.data.EnumClickAction clickAction1;
   public final sk.quarofen.digiclock.base.data.EnumClickAction clickAction2;
   public final sk.quarofen.digiclock.base.data.EnumClickAction clickAction3;
   public final sk.quarofen.digiclock.base.data.EnumClickAction clickAction4;
   public final String clickLaunchApp1;
   public final String clickLaunchApp2;
   public final String clickLaunchApp3;
   public final String clickLaunchApp4;
   /**
    * Indices 79 to 82 are the last four fields, seen2 bits 15 to 18; all four are optional and
    * default to a new LaunchApp each.
    */
   public final LaunchApp clickReadAloud1;
   public final LaunchApp clickReadAloud2;
   public final LaunchApp clickReadAloud3;
   public final LaunchApp clickReadAloud4;

   /**
    * Entry point for building from serialized data. seen0, seen1 and seen2 carry one presence bit
    * per field index: 0 to 31, 32 to 63 and 64 to 82. An optional field's argument is used only
    * when its bit is set; otherwise the default below replaces it. A missing required field
    * rejects the whole object before any assignment.
    */
   public ConfigurationSnapshot(
           int seen0, int seen1, int seen2,
           boolean showSeconds, boolean showHour2Ch, boolean showAmPm,
           boolean show12, boolean showDate, boolean showAlarm,
           boolean verticalCentering, Locale outputLocale, boolean avoidDelayedTime,
           String timeDelimiterMinutes, String timeDelimiterSeconds, int timeOffset,
           Font timeFont, int timeColor, int timeColorTransparency,
           boolean timeEnableOutlines, int timeOutlinesWidth, int timeOutlinesColor,
           boolean timeEnableShadow, boolean timeEnableOutlinesShadow, boolean timeEnableCustomShadowColor,
           int timeCustomShadowColor, int timeShadowRadius, int timeShadowOffsetX,
           int timeShadowOffsetY, sk.quarofen.digiclock.base.data.EnumDateFormat dateFormat, boolean dateEnableCustomFormat,
           String dateCustomFormat, sk.quarofen.digiclock.base.data.EnumDatePosition datePosition, boolean dateUppercaseLetters,
           Capitalisation dateCapitalisation, Font dateFont, int dateColor,
           int dateColorTransparency, boolean dateEnableOutlines, int dateOutlinesWidth,
           int dateOutlinesColor, boolean dateEnableShadow, boolean dateEnableOutlinesShadow,
           boolean dateEnableCustomShadowColor, int dateCustomShadowColor, int dateShadowRadius,
           int dateShadowOffsetX, int dateShadowOffsetY, boolean ampmEnableCustom,
           int ampmColor, int ampmColorTransparency, boolean ampmEnableShadow,
           boolean ampmEnableCustomShadowColor, int ampmCustomShadowColor, int ampmShadowRadius,
           int ampmShadowOffsetX, int ampmShadowOffsetY, sk.quarofen.digiclock.base.data.EnumApPmLetterCase ampmLetterCase,
           sk.quarofen.digiclock.base.data.EnumAmPmPosition ampmPosition, boolean backgroundEnable, boolean backgroundEnableBitmap,
           sk.quarofen.digiclock.base.data.EnumBackgroundType backgroundType, int backgroundColor, int backgroundColorOpacity,
           int backgroundGradient1Color, int backgroundGradient2Color, sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection backgroundGradientDirection,
           GradientPositions backgroundGradientPositions, boolean backgroundForceRoundedCorners,
           int backgroundRoundedCorners, int scaleWidgetResize, int scaleRotate,
           int scaleResizeTime, int scaleResizeDate, int scaleResizeAmPm,
           sk.quarofen.digiclock.base.data.EnumClickAction clickAction1, sk.quarofen.digiclock.base.data.EnumClickAction clickAction2, sk.quarofen.digiclock.base.data.EnumClickAction clickAction3,
           sk.quarofen.digiclock.base.data.EnumClickAction clickAction4, String clickLaunchApp1, String clickLaunchApp2,
           String clickLaunchApp3, String clickLaunchApp4, LaunchApp clickReadAloud1,
           LaunchApp clickReadAloud2, LaunchApp clickReadAloud3, LaunchApp clickReadAloud4
   ) {
      // Each constant is the required-field mask for one word, where a set bit means the field
      // must be present. The masks clear exactly the 14 optional positions: bits 6, 29 and 30 of
      // seen0, bits 22, 25 and 28 to 31 of seen1, and bits 0 and 15 to 18 of seen2. 32766 (0x7FFE)
      // also leaves bits 19 to 31 clear because no field lives there. The single | operators
      // evaluate all three tests, and any required bit missing from its seen word sends control
      // into the error branch.
      if (-1610612801 != (seen0 & -1610612801) |
          230686719 != (seen1 & 230686719) |
          32766 != (seen2 & 32766)) {

         // Collect the names of all required fields whose bit is missing from the seen masks.
         SerialDescriptor descriptor = ConfigurationSnapshotSerializer.instance.getDescriptor();
         // Names are gathered word by word and lowest bit first, so they come out in ascending
         // field index order.
         ArrayList missingFields = new ArrayList<>();
         // Scratch holder for the lowest bit of missingBits during each step of the scan.
         int freshSeen;
         for (int indx = 0; indx < 3; ++indx) {
            // Keeps only the required bits the caller did not set. Example: seen0 = 0x9FFFFF3F,
            // with only bit 7 cleared, gives 0x9FFFFFBF & ~0x9FFFFF3F = 0x80. Only element 7,
            // outputLocale, is then reported.
            int missingBits = new int[]{-1610612801, 230686719, 32766}[indx] & ~new int[]{seen0, seen1, seen2}[indx];
            // Words with nothing missing skip the bit scan entirely.
            if (0 != missingBits) {
               for (int index = 0; index < 32; ++index) {
                  freshSeen = missingBits & 1;
                  if (0 != freshSeen) {
                     // Word indx covers element indices indx*32 to indx*32+31, so (indx << 5) +
                     // index turns a bit position into a descriptor element index. For example,
                     // bit 3 of seen1 maps to element 35, dateOutlinesWidth.
                     missingFields.add(descriptor.getElementName((indx << 5) + index));
                  }

                  // The unsigned shift moves the next higher bit into position 0. The loop still
                  // runs all 32 steps per word even once the remaining bits are zero.
                  missingBits >>>= 1;
               }
            }
         }

         // Reports every missing name at once, together with the descriptor's serial name. No
         // field has been assigned on this path, so no partly built instance is ever returned.
         throw new MissingFieldException(missingFields, descriptor.getSerialName());
      } else {
         // Required fields are copied unchanged; the mask check above already proved that each of
         // them was supplied.
         this.showSeconds = showSeconds;
         this.showHour2Ch = showHour2Ch;
         this.showAmPm = showAmPm;
         this.show12 = show12;
         this.showDate = showDate;
         this.showAlarm = showAlarm;
         // When bit 6 is clear the incoming argument is ignored, so a caller cannot smuggle a
         // value in without also setting the bit.
         if ((seen0 & 64) == 0) {
            this.verticalCentering = false;
         } else {
            this.verticalCentering = verticalCentering;
         }

         this.outputLocale = outputLocale;
         this.avoidDelayedTime = avoidDelayedTime;
         this.timeDelimiterMinutes = timeDelimiterMinutes;
         this.timeDelimiterSeconds = timeDelimiterSeconds;
         this.timeOffset = timeOffset;
         this.timeFont = timeFont;
         this.timeColor = timeColor;
         this.timeColorTransparency = timeColorTransparency;
         this.timeEnableOutlines = timeEnableOutlines;
         this.timeOutlinesWidth = timeOutlinesWidth;
         this.timeOutlinesColor = timeOutlinesColor;
         this.timeEnableShadow = timeEnableShadow;
         this.timeEnableOutlinesShadow = timeEnableOutlinesShadow;
         this.timeEnableCustomShadowColor = timeEnableCustomShadowColor;
         this.timeCustomShadowColor = timeCustomShadowColor;
         this.timeShadowRadius = timeShadowRadius;
         this.timeShadowOffsetX = timeShadowOffsetX;
         this.timeShadowOffsetY = timeShadowOffsetY;
         this.dateFormat = dateFormat;
         this.dateEnableCustomFormat = dateEnableCustomFormat;
         this.dateCustomFormat = dateCustomFormat;
         this.datePosition = datePosition;
         // 536870912 is 1 << 29, the bit for index 29.
         if ((seen0 & 536870912) == 0) {
            this.dateUppercaseLetters = false;
         } else {
            this.dateUppercaseLetters = dateUppercaseLetters;
         }

         // 1073741824 is 1 << 30. The default is read from the ClockSettings static field at
         // construction time, so every snapshot that lacked this field holds that same reference.
         if ((seen0 & 1073741824) == 0) {
            this.dateCapitalisation = ClockSettings.defaultDateCapitalisation;
         } else {
            this.dateCapitalisation = dateCapitalisation;
         }

         this.dateFont = dateFont;
         this.dateColor = dateColor;
         this.dateColorTransparency = dateColorTransparency;
         this.dateEnableOutlines = dateEnableOutlines;
         this.dateOutlinesWidth = dateOutlinesWidth;
         this.dateOutlinesColor = dateOutlinesColor;
         this.dateEnableShadow = dateEnableShadow;
         this.dateEnableOutlinesShadow = dateEnableOutlinesShadow;
         this.dateEnableCustomShadowColor = dateEnableCustomShadowColor;
         this.dateCustomShadowColor = dateCustomShadowColor;
         this.dateShadowRadius = dateShadowRadius;
         this.dateShadowOffsetX = dateShadowOffsetX;
         this.dateShadowOffsetY = dateShadowOffsetY;
         this.ampmEnableCustom = ampmEnableCustom;
         this.ampmColor = ampmColor;
         this.ampmColorTransparency = ampmColorTransparency;
         this.ampmEnableShadow = ampmEnableShadow;
         this.ampmEnableCustomShadowColor = ampmEnableCustomShadowColor;
         this.ampmCustomShadowColor = ampmCustomShadowColor;
         this.ampmShadowRadius = ampmShadowRadius;
         this.ampmShadowOffsetX = ampmShadowOffsetX;
         this.ampmShadowOffsetY = ampmShadowOffsetY;
         this.ampmLetterCase = ampmLetterCase;
         // 4194304 is 1 << 22 in seen1, which is index 54 (32 + 22).
         if ((seen1 & 4194304) == 0) {
            this.ampmPosition = ClockSettings.defaultAmPmPosition;
         } else {
            this.ampmPosition = ampmPosition;
         }

         this.backgroundEnable = backgroundEnable;
         this.backgroundEnableBitmap = backgroundEnableBitmap;
         // 33554432 is 1 << 25 in seen1, which is index 57.
         if ((seen1 & 33554432) == 0) {
            this.backgroundType = ClockSettings.defaultBackgroundType;
         } else {
            this.backgroundType = backgroundType;
         }

         this.backgroundColor = backgroundColor;
         this.backgroundColorOpacity = backgroundColorOpacity;
         // Index 60, 1 << 28. The fallback is a fixed int literal written here, not a value taken
         // from ClockSettings.
         if ((seen1 & 268435456) == 0) {
            this.backgroundGradient1Color = -16776961;
         } else {
            this.backgroundGradient1Color = backgroundGradient1Color;
         }

         // Index 61, 1 << 29, with its own literal fallback.
         if ((seen1 & 536870912) == 0) {
            this.backgroundGradient2Color = -16777216;
         } else {
            this.backgroundGradient2Color = backgroundGradient2Color;
         }

         // Index 62, 1 << 30; falls back to ClockSettings.defaultGradientDirection.
         if ((seen1 & 1073741824) == 0) {
            this.backgroundGradientDirection = ClockSettings.defaultGradientDirection;
         } else {
            this.backgroundGradientDirection = backgroundGradientDirection;
         }

         // Index 63 is bit 31, so it is tested with Integer.MIN_VALUE. When absent, a new
         // GradientPositions(0.1f, 0.9f) is created, one per instance.
         if ((seen1 & Integer.MIN_VALUE) == 0) {
            this.backgroundGradientPositions = new GradientPositions((float)0.1, (float)0.9);
         } else {
            this.backgroundGradientPositions = backgroundGradientPositions;
         }

         // Bit 0 of the third word is index 64, the first field past 63.
         if ((seen2 & 1) == 0) {
            this.backgroundForceRoundedCorners = false;
         } else {
            this.backgroundForceRoundedCorners = backgroundForceRoundedCorners;
         }

         // Indices 65 to 78 are required, so from here through clickLaunchApp4 values are copied
         // without any presence test.
         this.backgroundRoundedCorners = backgroundRoundedCorners;
         this.scaleWidgetResize = scaleWidgetResize;
         this.scaleRotate = scaleRotate;
         this.scaleResizeTime = scaleResizeTime;
         this.scaleResizeDate = scaleResizeDate;
         this.scaleResizeAmPm = scaleResizeAmPm;
         this.clickAction1 = clickAction1;
         this.clickAction2 = clickAction2;
         this.clickAction3 = clickAction3;
         this.clickAction4 = clickAction4;
         this.clickLaunchApp1 = clickLaunchApp1;
         this.clickLaunchApp2 = clickLaunchApp2;
         this.clickLaunchApp3 = clickLaunchApp3;
         this.clickLaunchApp4 = clickLaunchApp4;
         // The char literal widens to an int and acts as a bit mask here. The next three checks
         // use 65536, 131072 and 262144, which are 1 << 16, 1 << 17 and 1 << 18. Each absent slot
         // gets its own LaunchApp built from ClockSettings.defaultReadAloudType and an empty
         // string.
         if ((seen2 & '耀') == 0) {
            this.clickReadAloud1 = new LaunchApp(ClockSettings.defaultReadAloudType, "");
         } else {
            this.clickReadAloud1 = clickReadAloud1;
         }

         if ((seen2 & 65536) == 0) {
            this.clickReadAloud2 = new LaunchApp(ClockSettings.defaultReadAloudType, "");
         } else {
            this.clickReadAloud2 = clickReadAloud2;
         }

         if ((seen2 & 131072) == 0) {
            this.clickReadAloud3 = new LaunchApp(ClockSettings.defaultReadAloudType, "");
         } else {
            this.clickReadAloud3 = clickReadAloud3;
         }

         if ((seen2 & 262144) == 0) {
            this.clickReadAloud4 = new LaunchApp(ClockSettings.defaultReadAloudType, "");
         } else {
            this.clickReadAloud4 = clickReadAloud4;
         }

      }
   }

   /**
    * Compares all 83 fields in declaration order and returns false at the first difference.
    * Primitive fields, the Enum-named types and Capitalisation are compared with != and so by
    * identity. Locale, String, Font, GradientPositions and LaunchApp fields go through
    * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
    */
   public boolean equals(Object other) {
      // Comparing a snapshot with itself skips all field checks.
      if (this == other) {
         return true;
      } else if (!(other instanceof ConfigurationSnapshot)) {
         // instanceof is false for null, so equals(null) returns false here without touching any
         // field.
         return false;
      } else {
         // The cast is safe because the instanceof test above passed.
         ConfigurationSnapshot snapshot = (ConfigurationSnapshot)other;
         if (this.showSeconds != snapshot.showSeconds) {
            return false;
         } else if (this.showHour2Ch != snapshot.showHour2Ch) {
            return false;
         } else if (this.showAmPm != snapshot.showAmPm) {
            return false;
         } else if (this.show12 != snapshot.show12) {
            return false;
         } else if (this.showDate != snapshot.showDate) {
            return false;
         } else if (this.showAlarm != snapshot.showAlarm) {
            return false;
         } else if (this.verticalCentering != snapshot.verticalCentering) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.outputLocale, snapshot.outputLocale)) {
            return false;
         } else if (this.avoidDelayedTime != snapshot.avoidDelayedTime) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.timeDelimiterMinutes, snapshot.timeDelimiterMinutes)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.timeDelimiterSeconds, snapshot.timeDelimiterSeconds)) {
            return false;
         } else if (this.timeOffset != snapshot.timeOffset) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.timeFont, snapshot.timeFont)) {
            return false;
         } else if (this.timeColor != snapshot.timeColor) {
            return false;
         } else if (this.timeColorTransparency != snapshot.timeColorTransparency) {
            return false;
         } else if (this.timeEnableOutlines != snapshot.timeEnableOutlines) {
            return false;
         } else if (this.timeOutlinesWidth != snapshot.timeOutlinesWidth) {
            return false;
         } else if (this.timeOutlinesColor != snapshot.timeOutlinesColor) {
            return false;
         } else if (this.timeEnableShadow != snapshot.timeEnableShadow) {
            return false;
         } else if (this.timeEnableOutlinesShadow != snapshot.timeEnableOutlinesShadow) {
            return false;
         } else if (this.timeEnableCustomShadowColor != snapshot.timeEnableCustomShadowColor) {
            return false;
         } else if (this.timeCustomShadowColor != snapshot.timeCustomShadowColor) {
            return false;
         } else if (this.timeShadowRadius != snapshot.timeShadowRadius) {
            return false;
         } else if (this.timeShadowOffsetX != snapshot.timeShadowOffsetX) {
            return false;
         } else if (this.timeShadowOffsetY != snapshot.timeShadowOffsetY) {
            return false;
         } else if (this.dateFormat != snapshot.dateFormat) {
            return false;
         } else if (this.dateEnableCustomFormat != snapshot.dateEnableCustomFormat) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dateCustomFormat, snapshot.dateCustomFormat)) {
            return false;
         } else if (this.datePosition != snapshot.datePosition) {
            return false;
         } else if (this.dateUppercaseLetters != snapshot.dateUppercaseLetters) {
            return false;
         } else if (this.dateCapitalisation != snapshot.dateCapitalisation) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dateFont, snapshot.dateFont)) {
            return false;
         } else if (this.dateColor != snapshot.dateColor) {
            return false;
         } else if (this.dateColorTransparency != snapshot.dateColorTransparency) {
            return false;
         } else if (this.dateEnableOutlines != snapshot.dateEnableOutlines) {
            return false;
         } else if (this.dateOutlinesWidth != snapshot.dateOutlinesWidth) {
            return false;
         } else if (this.dateOutlinesColor != snapshot.dateOutlinesColor) {
            return false;
         } else if (this.dateEnableShadow != snapshot.dateEnableShadow) {
            return false;
         } else if (this.dateEnableOutlinesShadow != snapshot.dateEnableOutlinesShadow) {
            return false;
         } else if (this.dateEnableCustomShadowColor != snapshot.dateEnableCustomShadowColor) {
            return false;
         } else if (this.dateCustomShadowColor != snapshot.dateCustomShadowColor) {
            return false;
         } else if (this.dateShadowRadius != snapshot.dateShadowRadius) {
            return false;
         } else if (this.dateShadowOffsetX != snapshot.dateShadowOffsetX) {
            return false;
         } else if (this.dateShadowOffsetY != snapshot.dateShadowOffsetY) {
            return false;
         } else if (this.ampmEnableCustom != snapshot.ampmEnableCustom) {
            return false;
         } else if (this.ampmColor != snapshot.ampmColor) {
            return false;
         } else if (this.ampmColorTransparency != snapshot.ampmColorTransparency) {
            return false;
         } else if (this.ampmEnableShadow != snapshot.ampmEnableShadow) {
            return false;
         } else if (this.ampmEnableCustomShadowColor != snapshot.ampmEnableCustomShadowColor) {
            return false;
         } else if (this.ampmCustomShadowColor != snapshot.ampmCustomShadowColor) {
            return false;
         } else if (this.ampmShadowRadius != snapshot.ampmShadowRadius) {
            return false;
         } else if (this.ampmShadowOffsetX != snapshot.ampmShadowOffsetX) {
            return false;
         } else if (this.ampmShadowOffsetY != snapshot.ampmShadowOffsetY) {
            return false;
         } else if (this.ampmLetterCase != snapshot.ampmLetterCase) {
            return false;
         } else if (this.ampmPosition != snapshot.ampmPosition) {
            return false;
         } else if (this.backgroundEnable != snapshot.backgroundEnable) {
            return false;
         } else if (this.backgroundEnableBitmap != snapshot.backgroundEnableBitmap) {
            return false;
         } else if (this.backgroundType != snapshot.backgroundType) {
            return false;
         } else if (this.backgroundColor != snapshot.backgroundColor) {
            return false;
         } else if (this.backgroundColorOpacity != snapshot.backgroundColorOpacity) {
            return false;
         } else if (this.backgroundGradient1Color != snapshot.backgroundGradient1Color) {
            return false;
         } else if (this.backgroundGradient2Color != snapshot.backgroundGradient2Color) {
            return false;
         } else if (this.backgroundGradientDirection != snapshot.backgroundGradientDirection) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.backgroundGradientPositions, snapshot.backgroundGradientPositions)) {
            return false;
         } else if (this.backgroundForceRoundedCorners != snapshot.backgroundForceRoundedCorners) {
            return false;
         } else if (this.backgroundRoundedCorners != snapshot.backgroundRoundedCorners) {
            return false;
         } else if (this.scaleWidgetResize != snapshot.scaleWidgetResize) {
            return false;
         } else if (this.scaleRotate != snapshot.scaleRotate) {
            return false;
         } else if (this.scaleResizeTime != snapshot.scaleResizeTime) {
            return false;
         } else if (this.scaleResizeDate != snapshot.scaleResizeDate) {
            return false;
         } else if (this.scaleResizeAmPm != snapshot.scaleResizeAmPm) {
            return false;
         } else if (this.clickAction1 != snapshot.clickAction1) {
            return false;
         } else if (this.clickAction2 != snapshot.clickAction2) {
            return false;
         } else if (this.clickAction3 != snapshot.clickAction3) {
            return false;
         } else if (this.clickAction4 != snapshot.clickAction4) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clickLaunchApp1, snapshot.clickLaunchApp1)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clickLaunchApp2, snapshot.clickLaunchApp2)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clickLaunchApp3, snapshot.clickLaunchApp3)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clickLaunchApp4, snapshot.clickLaunchApp4)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clickReadAloud1, snapshot.clickReadAloud1)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clickReadAloud2, snapshot.clickReadAloud2)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clickReadAloud3, snapshot.clickReadAloud3)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clickReadAloud4, snapshot.clickReadAloud4)) {
            return false;
         } else {
            // Reached only when every comparison matched. The set of fields here must stay the
            // same as in hashCode, or equal snapshots could hash differently.
            return true;
         }
      }
   }

   /**
    * Folds the same 83 fields that equals checks, in the same order, into a 31-multiplier
    * polynomial. Snapshots that are equal therefore get equal hashes. int overflow simply wraps
    * and is harmless.
    */
   public int hashCode() {
      // Boolean.hashCode is 1231 for true and 1237 for false. Example: if showSeconds, showHour2Ch
      // and showAmPm are all true, the next line gives (1231*31 + 1231)*31 + 1231 = 1221368 + 1231
      // = 1222599.
      int result = Boolean.hashCode(this.showSeconds);
      // (r*31 + a)*31 + b is the same as two single folding steps, so a line that combines two
      // fields changes nothing about the result.
      result = (result * 31 + Boolean.hashCode(this.showHour2Ch)) * 31 + Boolean.hashCode(this.showAmPm);
      result = (result * 31 + Boolean.hashCode(this.show12)) * 31 + Boolean.hashCode(this.showDate);
      result = (result * 31 + Boolean.hashCode(this.showAlarm)) * 31 + Boolean.hashCode(this.verticalCentering);
      // Reference fields are dereferenced directly, so a null in any of them would throw here. The
      // public constructor's getClass checks rule that out for every instance it builds.
      result = (result * 31 + this.outputLocale.hashCode()) * 31 + Boolean.hashCode(this.avoidDelayedTime);
      result = (result * 31 + this.timeDelimiterMinutes.hashCode()) * 31 + this.timeDelimiterSeconds.hashCode();
      // Integer.hashCode returns the value itself, so each int field contributes its raw value.
      result = result * 31 + Integer.hashCode(this.timeOffset);
      result = (result * 31 + this.timeFont.hashCode()) * 31 + Integer.hashCode(this.timeColor);
      result = result * 31 + Integer.hashCode(this.timeColorTransparency);
      result = (result * 31 + Boolean.hashCode(this.timeEnableOutlines)) * 31 + Integer.hashCode(this.timeOutlinesWidth);
      result = result * 31 + Integer.hashCode(this.timeOutlinesColor);
      result = (result * 31 + Boolean.hashCode(this.timeEnableShadow)) * 31 + Boolean.hashCode(this.timeEnableOutlinesShadow);
      result = (result * 31 + Boolean.hashCode(this.timeEnableCustomShadowColor)) * 31 + Integer.hashCode(this.timeCustomShadowColor);
      result = result * 31 + Integer.hashCode(this.timeShadowRadius);
      result = result * 31 + Integer.hashCode(this.timeShadowOffsetX);
      result = result * 31 + Integer.hashCode(this.timeShadowOffsetY);
      result = (result * 31 + this.dateFormat.hashCode()) * 31 + Boolean.hashCode(this.dateEnableCustomFormat);
      result = (result * 31 + this.dateCustomFormat.hashCode()) * 31 + this.datePosition.hashCode();
      result = (result * 31 + Boolean.hashCode(this.dateUppercaseLetters)) * 31 + this.dateCapitalisation.hashCode();
      result = (result * 31 + this.dateFont.hashCode()) * 31 + Integer.hashCode(this.dateColor);
      result = result * 31 + Integer.hashCode(this.dateColorTransparency);
      result = (result * 31 + Boolean.hashCode(this.dateEnableOutlines)) * 31 + Integer.hashCode(this.dateOutlinesWidth);
      result = result * 31 + Integer.hashCode(this.dateOutlinesColor);
      result = (result * 31 + Boolean.hashCode(this.dateEnableShadow)) * 31 + Boolean.hashCode(this.dateEnableOutlinesShadow);
      result = (result * 31 + Boolean.hashCode(this.dateEnableCustomShadowColor)) * 31 + Integer.hashCode(this.dateCustomShadowColor);
      result = result * 31 + Integer.hashCode(this.dateShadowRadius);
      result = result * 31 + Integer.hashCode(this.dateShadowOffsetX);
      result = result * 31 + Integer.hashCode(this.dateShadowOffsetY);
      result = (result * 31 + Boolean.hashCode(this.ampmEnableCustom)) * 31 + Integer.hashCode(this.ampmColor);
      result = result * 31 + Integer.hashCode(this.ampmColorTransparency);
      result = (result * 31 + Boolean.hashCode(this.ampmEnableShadow)) * 31 + Boolean.hashCode(this.ampmEnableCustomShadowColor);
      result = result * 31 + Integer.hashCode(this.ampmCustomShadowColor);
      result = result * 31 + Integer.hashCode(this.ampmShadowRadius);
      result = result * 31 + Integer.hashCode(this.ampmShadowOffsetX);
      result = result * 31 + Integer.hashCode(this.ampmShadowOffsetY);
      result = (result * 31 + this.ampmLetterCase.hashCode()) * 31 + this.ampmPosition.hashCode();
      result = (result * 31 + Boolean.hashCode(this.backgroundEnable)) * 31 + Boolean.hashCode(this.backgroundEnableBitmap);
      result = (result * 31 + this.backgroundType.hashCode()) * 31 + Integer.hashCode(this.backgroundColor);
      result = result * 31 + Integer.hashCode(this.backgroundColorOpacity);
      result = result * 31 + Integer.hashCode(this.backgroundGradient1Color);
      result = result * 31 + Integer.hashCode(this.backgroundGradient2Color);
      // GradientPositions and LaunchApp contribute their own hashCode. Those must agree with their
      // equals for the areEqual comparisons in equals to stay consistent with this method.
      result = (result * 31 + this.backgroundGradientDirection.hashCode()) * 31 + this.backgroundGradientPositions.hashCode();
      result = (result * 31 + Boolean.hashCode(this.backgroundForceRoundedCorners)) * 31 + Integer.hashCode(this.backgroundRoundedCorners);
      result = result * 31 + Integer.hashCode(this.scaleWidgetResize);
      result = result * 31 + Integer.hashCode(this.scaleRotate);
      result = result * 31 + Integer.hashCode(this.scaleResizeTime);
      result = result * 31 + Integer.hashCode(this.scaleResizeDate);
      result = result * 31 + Integer.hashCode(this.scaleResizeAmPm);
      result = (result * 31 + this.clickAction1.hashCode()) * 31 + this.clickAction2.hashCode();
      result = (result * 31 + this.clickAction3.hashCode()) * 31 + this.clickAction4.hashCode();
      // The four launch-app strings are folded in one line; String.hashCode depends only on the
      // characters, so equal strings from different sources hash alike.
      result = (((result * 31 + this.clickLaunchApp1.hashCode()) * 31 + this.clickLaunchApp2.hashCode()) * 31 + this.clickLaunchApp3.hashCode()) * 31 + this.clickLaunchApp4.hashCode();
      result = (result * 31 + this.clickReadAloud1.hashCode()) * 31 + this.clickReadAloud2.hashCode();
      result = (result * 31 + this.clickReadAloud3.hashCode()) * 31 + this.clickReadAloud4.hashCode();
      return result;
   }

   /**
    * Prints every field as label=value in declaration order. Concatenation turns primitives and
    * objects into text through String.valueOf, so a null reference prints as "null" instead of
    * throwing. Each label matches its field name except showAmPm, which is labelled showAMPM.
    */
   public String toString() {
      return "ConfigurationSnapshot(showSeconds=" 
              + this.showSeconds + ", showHour2Ch=" 
              + this.showHour2Ch + ", showAMPM="
              + this.showAmPm + ", show12=" 
              + this.show12 + ", showDate=" 
              + this.showDate + ", showAlarm=" 
              + this.showAlarm + ", verticalCentering=" 
              + this.verticalCentering + ", outputLocale=" 
              + this.outputLocale + ", avoidDelayedTime=" 
              + this.avoidDelayedTime + ", timeDelimiterMinutes=" 
              + this.timeDelimiterMinutes + ", timeDelimiterSeconds=" 
              + this.timeDelimiterSeconds + ", timeOffset=" 
              + this.timeOffset + ", timeFont=" 
              + this.timeFont + ", timeColor=" 
              + this.timeColor + ", timeColorTransparency=" 
              + this.timeColorTransparency + ", timeEnableOutlines=" 
              + this.timeEnableOutlines + ", timeOutlinesWidth=" 
              + this.timeOutlinesWidth + ", timeOutlinesColor=" 
              + this.timeOutlinesColor + ", timeEnableShadow=" 
              + this.timeEnableShadow + ", timeEnableOutlinesShadow=" 
              + this.timeEnableOutlinesShadow + ", timeEnableCustomShadowColor=" 
              + this.timeEnableCustomShadowColor + ", timeCustomShadowColor=" 
              + this.timeCustomShadowColor + ", timeShadowRadius=" 
              + this.timeShadowRadius + ", timeShadowOffsetX=" 
              + this.timeShadowOffsetX + ", timeShadowOffsetY=" 
              + this.timeShadowOffsetY + ", dateFormat=" 
              + this.dateFormat + ", dateEnableCustomFormat=" 
              + this.dateEnableCustomFormat + ", dateCustomFormat=" 
              + this.dateCustomFormat + ", datePosition=" 
              + this.datePosition + ", dateUppercaseLetters=" 
              + this.dateUppercaseLetters + ", dateCapitalisation=" 
              + this.dateCapitalisation + ", dateFont=" 
              + this.dateFont + ", dateColor=" 
              + this.dateColor + ", dateColorTransparency=" 
              + this.dateColorTransparency + ", dateEnableOutlines=" 
              + this.dateEnableOutlines + ", dateOutlinesWidth=" 
              + this.dateOutlinesWidth + ", dateOutlinesColor=" 
              + this.dateOutlinesColor + ", dateEnableShadow=" 
              + this.dateEnableShadow + ", dateEnableOutlinesShadow=" 
              + this.dateEnableOutlinesShadow + ", dateEnableCustomShadowColor=" 
              + this.dateEnableCustomShadowColor + ", dateCustomShadowColor=" 
              + this.dateCustomShadowColor + ", dateShadowRadius=" 
              + this.dateShadowRadius + ", dateShadowOffsetX=" 
              + this.dateShadowOffsetX + ", dateShadowOffsetY=" 
              + this.dateShadowOffsetY + ", ampmEnableCustom=" 
              + this.ampmEnableCustom + ", ampmColor=" 
              + this.ampmColor + ", ampmColorTransparency=" 
              + this.ampmColorTransparency + ", ampmEnableShadow=" 
              + this.ampmEnableShadow + ", ampmEnableCustomShadowColor=" 
              + this.ampmEnableCustomShadowColor + ", ampmCustomShadowColor=" 
              + this.ampmCustomShadowColor + ", ampmShadowRadius=" 
              + this.ampmShadowRadius + ", ampmShadowOffsetX=" 
              + this.ampmShadowOffsetX + ", ampmShadowOffsetY=" 
              + this.ampmShadowOffsetY + ", ampmLetterCase=" 
              + this.ampmLetterCase + ", ampmPosition=" 
              + this.ampmPosition + ", backgroundEnable=" 
              + this.backgroundEnable + ", backgroundEnableBitmap=" 
              + this.backgroundEnableBitmap + ", backgroundType=" 
              + this.backgroundType + ", backgroundColor=" 
              + this.backgroundColor + ", backgroundColorOpacity=" 
              + this.backgroundColorOpacity + ", backgroundGradient1Color=" 
              + this.backgroundGradient1Color + ", backgroundGradient2Color=" 
              + this.backgroundGradient2Color + ", backgroundGradientDirection=" 
              + this.backgroundGradientDirection + ", backgroundGradientPositions=" 
              + this.backgroundGradientPositions + ", backgroundForceRoundedCorners=" 
              + this.backgroundForceRoundedCorners + ", backgroundRoundedCorners=" 
              + this.backgroundRoundedCorners + ", scaleWidgetResize=" 
              + this.scaleWidgetResize + ", scaleRotate=" 
              + this.scaleRotate + ", scaleResizeTime=" 
              + this.scaleResizeTime + ", scaleResizeDate=" 
              + this.scaleResizeDate + ", scaleResizeAmPm=" 
              + this.scaleResizeAmPm + ", clickAction1=" 
              + this.clickAction1 + ", clickAction2=" 
              + this.clickAction2 + ", clickAction3=" 
              + this.clickAction3 + ", clickAction4=" 
              + this.clickAction4 + ", clickLaunchApp1=" 
              + this.clickLaunchApp1 + ", clickLaunchApp2=" 
              + this.clickLaunchApp2 + ", clickLaunchApp3=" 
              + this.clickLaunchApp3 + ", clickLaunchApp4=" 
              + this.clickLaunchApp4 + ", clickReadAloud1=" 
              + this.clickReadAloud1 + ", clickReadAloud2=" 
              + this.clickReadAloud2 + ", clickReadAloud3=" 
              + this.clickReadAloud3 + ", clickReadAloud4=" 
              + this.clickReadAloud4 + ")";
   }

   static {
      // One slot per field; only fields that need a dedicated serializer get a lazy entry.
      kotlin.Lazy[] serializers = new kotlin.Lazy[83];
      // With PUBLICATION mode, several threads may run an initializer at the same time, but only
      // the first result is kept. Each Lazy therefore settles on one value without taking a lock.
      kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.PUBLICATION;
      // The slot index is the field index, here 25 for dateFormat. Each of the seven initializers
      // differs only in its byte argument, which runs from 7 to 13 in slot order and is not read
      // anywhere in this class.
      serializers[25] = kotlin.LazyKt.lazy(mode, new ByteSerializer((byte)7));
      serializers[28] = kotlin.LazyKt.lazy(mode, new ByteSerializer((byte)8));
      serializers[30] = kotlin.LazyKt.lazy(mode, new ByteSerializer((byte)9));
      serializers[53] = kotlin.LazyKt.lazy(mode, new ByteSerializer((byte)10));
      serializers[54] = kotlin.LazyKt.lazy(mode, new ByteSerializer((byte)11));
      serializers[57] = kotlin.LazyKt.lazy(mode, new ByteSerializer((byte)12));
      serializers[62] = kotlin.LazyKt.lazy(mode, new ByteSerializer((byte)13));
      // The array is stored into the static field only after all seven slots are filled. Class
      // initialization completes before other code can use the class, so no reader sees a partly
      // filled array.
      fieldSerializers = serializers;
   }

   /**
    * Builds a snapshot from explicit values. All 83 arguments are required and stored as given,
    * with no defaults and no range checks on the int values (colors, widths, offsets, scales).
    */
   public ConfigurationSnapshot(boolean showSeconds, boolean showHour2Ch, boolean showAmPm, 
                                boolean show12, boolean showDate, boolean showAlarm,
                                boolean verticalCentering, Locale outputLocale, boolean avoidDelayedTime,
                                String timeDelimiterMinutes, String timeDelimiterSeconds, int timeOffset,
                                Font timeFont, int timeColor, int timeColorTransparency, 
                                boolean timeEnableOutlines, int timeOutlinesWidth, int timeOutlinesColor,
                                boolean timeEnableShadow, boolean timeEnableOutlinesShadow, boolean timeEnableCustomShadowColor,
                                int timeCustomShadowColor, int timeShadowRadius, int timeShadowOffsetX,
                                int timeShadowOffsetY, sk.quarofen.digiclock.base.data.EnumDateFormat dateFormat, boolean dateEnableCustomFormat,
                                String dateCustomFormat, sk.quarofen.digiclock.base.data.EnumDatePosition datePosition, boolean dateUppercaseLetters,
                                Capitalisation dateCapitalisation, Font dateFont, int dateColor,
                                int dateColorTransparency, boolean dateEnableOutlines, int dateOutlinesWidth,
                                int dateOutlinesColor, boolean dateEnableShadow, boolean dateEnableOutlinesShadow,
                                boolean dateEnableCustomShadowColor, int dateCustomShadowColor, int dateShadowRadius, 
                                int dateShadowOffsetX, int dateShadowOffsetY, boolean ampmEnableCustom,
                                int ampmColor, int ampmColorTransparency, boolean ampmEnableShadow, 
                                boolean ampmEnableCustomShadowColor, int ampmCustomShadowColor, int ampmShadowRadius,
                                int ampmShadowOffsetX, int ampmShadowOffsetY, sk.quarofen.digiclock.base.data.EnumApPmLetterCase ampmLetterCase,
                                sk.quarofen.digiclock.base.data.EnumAmPmPosition ampmPosition, boolean backgroundEnable, boolean backgroundEnableBitmap,
                                sk.quarofen.digiclock.base.data.EnumBackgroundType backgroundType, int backgroundColor, int backgroundColorOpacity, 
                                int backgroundGradient1Color, int backgroundGradient2Color, sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection backgroundGradientDirection, 
                                GradientPositions backgroundGradientPositions, boolean backgroundForceRoundedCorners, 
                                int backgroundRoundedCorners, int scaleWidgetResize, int scaleRotate, int scaleResizeTime,
                                int scaleResizeDate, int scaleResizeAmPm, sk.quarofen.digiclock.base.data.EnumClickAction clickAction1, 
                                sk.quarofen.digiclock.base.data.EnumClickAction clickAction2, sk.quarofen.digiclock.base.data.EnumClickAction clickAction3, 
                                sk.quarofen.digiclock.base.data.EnumClickAction clickAction4, String clickLaunchApp1, String clickLaunchApp2,
                                String clickLaunchApp3, String clickLaunchApp4, LaunchApp clickReadAloud1,
                                LaunchApp clickReadAloud2, LaunchApp clickReadAloud3, 
                                LaunchApp clickReadAloud4) {
      // getClass() throws NullPointerException on a null receiver. Calling it on each of the 26
      // reference parameters therefore rejects a null before any field is assigned. The boolean
      // and int parameters need no check.
      outputLocale.getClass();
      timeDelimiterMinutes.getClass(); timeDelimiterSeconds.getClass(); timeFont.getClass(); dateFormat.getClass();
      dateCustomFormat.getClass(); datePosition.getClass(); dateCapitalisation.getClass(); dateFont.getClass();
      ampmLetterCase.getClass(); ampmPosition.getClass(); backgroundType.getClass(); backgroundGradientDirection.getClass();
      backgroundGradientPositions.getClass(); clickAction1.getClass(); clickAction2.getClass(); clickAction3.getClass(); 
      clickAction4.getClass(); clickLaunchApp1.getClass(); clickLaunchApp2.getClass(); clickLaunchApp3.getClass();
      clickLaunchApp4.getClass(); clickReadAloud1.getClass(); clickReadAloud2.getClass(); clickReadAloud3.getClass();
      clickReadAloud4.getClass(); 
      
      // Assignments follow declaration order. Unlike the deserializing constructor, optional
      // fields such as verticalCentering or the read-aloud slots always take the value passed and
      // never fall back to a default.
      this.showSeconds = showSeconds;
      this.showHour2Ch = showHour2Ch;
      this.showAmPm = showAmPm;
      this.show12 = show12;
      this.showDate = showDate;
      this.showAlarm = showAlarm;
      this.verticalCentering = verticalCentering;
      this.outputLocale = outputLocale;
      this.avoidDelayedTime = avoidDelayedTime;
      this.timeDelimiterMinutes = timeDelimiterMinutes;
      this.timeDelimiterSeconds = timeDelimiterSeconds;
      this.timeOffset = timeOffset;
      this.timeFont = timeFont;
      this.timeColor = timeColor;
      this.timeColorTransparency = timeColorTransparency;
      this.timeEnableOutlines = timeEnableOutlines;
      this.timeOutlinesWidth = timeOutlinesWidth;
      this.timeOutlinesColor = timeOutlinesColor;
      this.timeEnableShadow = timeEnableShadow;
      this.timeEnableOutlinesShadow = timeEnableOutlinesShadow;
      this.timeEnableCustomShadowColor = timeEnableCustomShadowColor;
      this.timeCustomShadowColor = timeCustomShadowColor;
      this.timeShadowRadius = timeShadowRadius;
      this.timeShadowOffsetX = timeShadowOffsetX;
      this.timeShadowOffsetY = timeShadowOffsetY;
      this.dateFormat = dateFormat;
      this.dateEnableCustomFormat = dateEnableCustomFormat;
      this.dateCustomFormat = dateCustomFormat;
      this.datePosition = datePosition;
      this.dateUppercaseLetters = dateUppercaseLetters;
      this.dateCapitalisation = dateCapitalisation;
      this.dateFont = dateFont;
      this.dateColor = dateColor;
      this.dateColorTransparency = dateColorTransparency;
      this.dateEnableOutlines = dateEnableOutlines;
      this.dateOutlinesWidth = dateOutlinesWidth;
      this.dateOutlinesColor = dateOutlinesColor;
      this.dateEnableShadow = dateEnableShadow;
      this.dateEnableOutlinesShadow = dateEnableOutlinesShadow;
      this.dateEnableCustomShadowColor = dateEnableCustomShadowColor;
      this.dateCustomShadowColor = dateCustomShadowColor;
      this.dateShadowRadius = dateShadowRadius;
      this.dateShadowOffsetX = dateShadowOffsetX;
      this.dateShadowOffsetY = dateShadowOffsetY;
      this.ampmEnableCustom = ampmEnableCustom;
      this.ampmColor = ampmColor;
      this.ampmColorTransparency = ampmColorTransparency;
      this.ampmEnableShadow = ampmEnableShadow;
      this.ampmEnableCustomShadowColor = ampmEnableCustomShadowColor;
      this.ampmCustomShadowColor = ampmCustomShadowColor;
      this.ampmShadowRadius = ampmShadowRadius;
      this.ampmShadowOffsetX = ampmShadowOffsetX;
      this.ampmShadowOffsetY = ampmShadowOffsetY;
      this.ampmLetterCase = ampmLetterCase;
      this.ampmPosition = ampmPosition;
      this.backgroundEnable = backgroundEnable;
      this.backgroundEnableBitmap = backgroundEnableBitmap;
      this.backgroundType = backgroundType;
      this.backgroundColor = backgroundColor;
      this.backgroundColorOpacity = backgroundColorOpacity;
      this.backgroundGradient1Color = backgroundGradient1Color;
      this.backgroundGradient2Color = backgroundGradient2Color;
      this.backgroundGradientDirection = backgroundGradientDirection;
      this.backgroundGradientPositions = backgroundGradientPositions;
      this.backgroundForceRoundedCorners = backgroundForceRoundedCorners;
      this.backgroundRoundedCorners = backgroundRoundedCorners;
      this.scaleWidgetResize = scaleWidgetResize;
      this.scaleRotate = scaleRotate;
      this.scaleResizeTime = scaleResizeTime;
      this.scaleResizeDate = scaleResizeDate;
      this.scaleResizeAmPm = scaleResizeAmPm;
      this.clickAction1 = clickAction1;
      this.clickAction2 = clickAction2;
      this.clickAction3 = clickAction3;
      this.clickAction4 = clickAction4;
      this.clickLaunchApp1 = clickLaunchApp1;
      this.clickLaunchApp2 = clickLaunchApp2;
      this.clickLaunchApp3 = clickLaunchApp3;
      this.clickLaunchApp4 = clickLaunchApp4;
      this.clickReadAloud1 = clickReadAloud1;
      this.clickReadAloud2 = clickReadAloud2;
      this.clickReadAloud3 = clickReadAloud3;
      this.clickReadAloud4 = clickReadAloud4;
   }
}
