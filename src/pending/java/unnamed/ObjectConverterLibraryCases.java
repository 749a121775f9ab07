/*
 * Turns saved values back into text-styling objects, with typeId picking one conversion for each
 * instance. Boxed Integer or Float inputs become small value wrappers, strings become annotations,
 * and positional lists become ItemRange, ParagraphStyle, SpanStyle, PlatformParagraphStyle or
 * TextMotion. A list entry that is itself a saved object goes to a restore function held by
 * TextSavers or CoroutineFlowKt, so nested values are rebuilt before their parent's constructor
 * runs. Nothing is kept between calls: each invoke reads only typeId and its argument. A missing
 * or wrongly typed entry ends in a NullPointerException, ClassCastException or
 * IndexOutOfBoundsException rather than a default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

import java.util.List;
import java.util.Objects;

/** Library-internal cases of ObjectConverter (renamed library copies that the app never reaches); left out of the build. */
final class ObjectConverterLibraryCases implements Filter {
    /**
     * Set once by the constructor and read once per invoke. Ids without a case of their own, such
     * as 13, 15 or any negative byte, land in the default branch.
     */
    public final byte typeId;

    /**
     * Any byte is accepted here. The id is only interpreted when invoke runs, so a bad id shows up
     * as the default branch's behaviour, not as a construction error.
     */
    ObjectConverterLibraryCases(byte b) {
        typeId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.typeId;
        switch (b) {
            case 0: {
                // Wherever obj.getClass() appears, a null input throws a NullPointerException, and
                // a value of the wrong type throws a ClassCastException on the cast that follows.
                obj.getClass();
                // Only a boxed Float passes this cast. A Double or Integer throws
                // ClassCastException even though it is numeric.
                Float f = (Float) obj;
                float floatValue = f.floatValue();
                // validate runs before the constructor, so a value it rejects never produces a
                // LineHeightAlignment. The float is unboxed a second time for the constructor,
                // which gives the same value.
                LineHeightAlignment.validate(floatValue);
                return new LineHeightAlignment(f.floatValue());
            }
            case 1: {
                obj.getClass();
                // Only a boxed Integer is unboxed. A boxed Long such as 5L throws
                // ClassCastException instead of being narrowed.
                return new LineHeightTrim(((Integer) obj).intValue());
            }
            case 2: {
                obj.getClass();
                // List layout: index 0 is the annotation kind, 1 the saved item, 2 and 3 are ints,
                // and 4 is a string. All five must be present.
                List typography = (List) obj;
                // The list must have at least five entries. A shorter list fails on one of the get
                // calls below, before any ItemRange is built.
                Object typographyStyle = typography.get(0);
                AnnotationType textStyle = typographyStyle != null ? (AnnotationType) typographyStyle : null;
                // The kind is checked before the ints and the string because its ordinal drives
                // the switch further down.
                textStyle.getClass();
                Object fontSize = typography.get(2);
                Integer num = fontSize != null ? (Integer) fontSize : null;
                num.getClass();
                // The ints at indices 2 and 3 go to ItemRange in that order. Example: [kind, item,
                // 3, 7, "tag"] gives intValue 3 and intValue2 7.
                int intValue = num.intValue();
                Object lineHeight = typography.get(3);
                Integer num2 = lineHeight != null ? (Integer) lineHeight : null;
                num2.getClass();
                int intValue2 = num2.intValue();
                Object fontFamilyName = typography.get(4);
                String str = fontFamilyName != null ? (String) fontFamilyName : null;
                // Index 4 is required. In every branch this string becomes the last ItemRange
                // argument.
                str.getClass();
                // The ordinal picks the saver that restores index 1. A null or Boolean.FALSE there
                // becomes null, which the following getClass() rejects, so each branch needs a
                // real item. Branch 6 takes a plain string instead.
                switch (textStyle.ordinal()) {
                    // Ordinal 0 passes index 1 to paragraphStyleSaver.restore and casts the result
                    // to ParagraphStyle, so a restore that returns another type throws here.
                    case 0:
                        Object n2w = typography.get(1);
                        ParagraphStyle n2wStyle = (Intrinsics.areEqual(n2w, Boolean.FALSE) || n2w == null) ? null : (ParagraphStyle) ((Filter) TextSavers.paragraphStyleSaver.restore).invoke(n2w);
                        n2wStyle.getClass();
                        return new ItemRange(n2wStyle, intValue, intValue2, str);
                    // Branches 1 to 5 follow the branch 0 pattern. Only the saver and the target
                    // cast change, here spanStyleSaver and SpanStyle.
                    case 1:
                        Object x2w = typography.get(1);
                        SpanStyle x2wStyle = !Intrinsics.areEqual(x2w, Boolean.FALSE) && x2w != null ? (SpanStyle) ((Filter) TextSavers.spanStyleSaver.restore).invoke(x2w) : null;
                        x2wStyle.getClass();
                        return new ItemRange(x2wStyle, intValue, intValue2, str);
                    case 2:
                        Object dateOrder = typography.get(1);
                        androidx.compose.ui.text.VerbatimTtsAnnotation order = (Intrinsics.areEqual(dateOrder, Boolean.FALSE) || dateOrder == null) ? null : (androidx.compose.ui.text.VerbatimTtsAnnotation) ((Filter) TextSavers.verbatimTtsAnnotationSaver.restore).invoke(dateOrder);
                        order.getClass();
                        return new ItemRange(order, intValue, intValue2, str);
                    case 3:
                        Object leadingZero = typography.get(1);
                        UrlAnnotation date = (Intrinsics.areEqual(leadingZero, Boolean.FALSE) || leadingZero == null) ? null : (UrlAnnotation) ((Filter) TextSavers.urlAnnotationSaver.restore).invoke(leadingZero);
                        date.getClass();
                        return new ItemRange(date, intValue, intValue2, str);
                    case 4:
                        Object dayAmPmVisible = typography.get(1);
                        androidx.compose.ui.text.LinkAnnotation.Url secondsData = !Intrinsics.areEqual(dayAmPmVisible, Boolean.FALSE) && dayAmPmVisible != null ? (androidx.compose.ui.text.LinkAnnotation.Url) ((Filter) TextSavers.linkSaver.restore).invoke(dayAmPmVisible) : null;
                        secondsData.getClass();
                        return new ItemRange(secondsData, intValue, intValue2, str);
                    case 5:
                        Object ampmPosition = typography.get(1);
                        ClickableLink ampm = (Intrinsics.areEqual(ampmPosition, Boolean.FALSE) || ampmPosition == null) ? null : (ClickableLink) ((Filter) TextSavers.clickableSaver.restore).invoke(ampmPosition);
                        ampm.getClass();
                        return new ItemRange(ampm, intValue, intValue2, str);
                    // Branch 6 uses no saver: index 1 must already be a String, and a
                    // Boolean.FALSE there fails the String cast instead of counting as absent.
                    // Example: [kind with ordinal 6, "x", 0, 5, "tag"] gives
                    // ItemRange(StringAnnotation("x"), 0, 5, "tag").
                    case 6:
                        Object dayAbbreviationPattern = typography.get(1);
                        String pattern = dayAbbreviationPattern != null ? (String) dayAbbreviationPattern : null;
                        pattern.getClass();
                        StringAnnotation daysData = new StringAnnotation(pattern);
                        return new ItemRange(daysData, intValue, intValue2, str);
                    // Reached for any ordinal above 6.
                    default:
                        // return null is reached only if unexpectedBranch returns normally.
                        ErrorReporter.unexpectedBranch();
                        return null;
                }
            }
            case 3: {
                obj.getClass();
                // Same rule as case 1: only a boxed Integer is accepted, and the int is wrapped as
                // it is.
                return new LineHeightMode(((Integer) obj).intValue());
            }
            case 4: {
                String str;
                // Null is rejected by requireNonNull, and a non-String throws a
                // ClassCastException.
                if (obj != null) {
                    str = (String) obj;
                } else {
                    str = null;
                }
                return new androidx.compose.ui.text.VerbatimTtsAnnotation(Objects.requireNonNull(str));
            }
            // Mirrors case 4 but builds a UrlAnnotation.
            case 5: {
                String str;
                if (obj != null) {
                    str = (String) obj;
                } else {
                    str = null;
                }
                return new UrlAnnotation(Objects.requireNonNull(str));
            }
            case 6: {
                obj.getClass();
                // Indices 0 to 8 are read in the same order as the ParagraphStyle constructor
                // arguments.
                List layout = (List) obj;
                // The list needs at least nine entries, because index 8 is the last one read.
                Object style = layout.get(0);
                ValueClassSaver styleHolder = TextSavers.textAlignSaver;
                Intrinsics.areEqual(style, Boolean.FALSE);
                // TextAlign, TextDirection, TextUnit, LineBreak and Hyphens are required.
                // TextIndent, PlatformParagraphStyle, LineHeightStyle and TextMotion become null
                // when saved as null or Boolean.FALSE.
                androidx.compose.ui.text.style.TextAlign style2 = style != null ? (androidx.compose.ui.text.style.TextAlign) styleHolder.restore.invoke(style) : null;
                // TextAlign must restore to a non-null value. ParagraphStyle receives its int
                // value, not the wrapper.
                style2.getClass();
                int paddingHorizontal = style2.value;

                // For the required value classes (TextAlign, TextDirection, TextUnit, Hyphens)
                // only null is skipped. Boolean.FALSE is still passed to restore, unlike the
                // optional entries, where FALSE also means absent.
                Object padding = layout.get(1);
                ValueClassSaver paddingHolder = TextSavers.textDirectionSaver;
                Intrinsics.areEqual(padding, Boolean.FALSE);
                androidx.compose.ui.text.style.TextDirection padding2 = padding != null ? (androidx.compose.ui.text.style.TextDirection) paddingHolder.restore.invoke(padding) : null;
                padding2.getClass();
                int paddingVertical = padding2.value;

                Object margin = layout.get(2);
                ValueClassSaver marginHolder = TextSavers.textUnitSaver;
                Intrinsics.areEqual(margin, Boolean.FALSE);
                TextUnit margin2 = margin != null ? (TextUnit) marginHolder.restore.invoke(margin) : null;
                margin2.getClass();
                // The TextUnit is reduced to its packed long, which is what ParagraphStyle takes
                // as its third argument.
                long l = margin2.packedValue;

                Object sizeHorizontal = layout.get(3);
                ObjectSaver sizeHorizontalHolder = TextSavers.textIndentSaver;
                // Comparing with false autoboxes to Boolean.FALSE, so this test matches the
                // Boolean.FALSE checks used elsewhere.
                TextIndent sizeHorizontal2 = (Intrinsics.areEqual(sizeHorizontal, false) || sizeHorizontal == null) ? null : (TextIndent) ((Filter) sizeHorizontalHolder.restore).invoke(sizeHorizontal);

                Object sizeVertical = layout.get(4);
                ObjectSaver sizeVerticalHolder = CoroutineFlowKt.platformParagraphStyleSaver;
                // The saver for this entry comes from CoroutineFlowKt rather than TextSavers. An
                // absent entry still ends as null and is passed on as it is.
                PlatformParagraphStyle sizeVertical2 = (Intrinsics.areEqual(sizeVertical, false) || sizeVertical == null) ? null : (PlatformParagraphStyle) ((Filter) sizeVerticalHolder.restore).invoke(sizeVertical);
                Object gravity = layout.get(5);
                int lineHeightDefault = LineHeightStyle.defaultValue;
                ObjectSaver gravityHolder = TextSavers.lineHeightStyleSaver;
                LineHeightStyle gravity2 = (Intrinsics.areEqual(gravity, false) || gravity == null) ? null : (LineHeightStyle) ((Filter) gravityHolder.restore).invoke(gravity);
                Object width = layout.get(6);
                ObjectSaver widthHolder = CoroutineFlowKt.lineBreakSaver;
                LineBreak width2 = (Intrinsics.areEqual(width, false) || width == null) ? null : (LineBreak) ((Filter) widthHolder.restore).invoke(width);
                // LineBreak uses the optional-entry pattern, yet a null or Boolean.FALSE entry
                // still throws here, so in practice LineBreak is required.
                width2.getClass();
                int barWidth = width2.value;
                Object gap = layout.get(7);
                ValueClassSaver gapHolder = TextSavers.hyphensSaver;
                Intrinsics.areEqual(gap, Boolean.FALSE);
                Hyphens gap2 = gap != null ? (Hyphens) gapHolder.restore.invoke(gap) : null;
                gap2.getClass();
                int paddingLeft = gap2.value;
                Object borderWidth = layout.get(8);
                ObjectSaver borderWidthHolder = CoroutineFlowKt.textMotionSaver;
                TextMotion barGap = (Intrinsics.areEqual(borderWidth, false) || borderWidth == null) ? null : (TextMotion) ((Filter) borderWidthHolder.restore).invoke(borderWidth);
                // The arguments follow list indices 0 to 8. The three value classes are reduced to
                // ints and the TextUnit to its long, while the optional objects may be null.
                return new ParagraphStyle(paddingHorizontal, paddingVertical, l, sizeHorizontal2, sizeVertical2, gravity2, barWidth, paddingLeft, barGap);
            }
            case 7: {
                obj.getClass();
                // The list needs at least fourteen entries, because index 13 is the last one read.
                List text = (List) obj;
                // Reads indices 0 to 4 and 6 to 13. Color, font size, letter spacing (index 7) and
                // shadow color (11) are required, and the other entries may restore as null.
                Object color = text.get(0);
                int colorDefault = Color.defaultValue;
                Intrinsics.areEqual(color, Boolean.FALSE);
                Color textColor;
                if (color != null) {
                    // Boolean.FALSE means an unspecified color. Otherwise the int goes into the
                    // upper 32 bits. Example: 1 gives 4294967296, and -1 sign-extends to
                    // 0xFFFFFFFF00000000.
                    if (Intrinsics.areEqual(color, Boolean.FALSE)) {
                        textColor = new Color(Color.unspecified);
                    } else {
                        textColor = new Color((long) ((Integer) color).intValue() << 32);
                    }
                } else {
                    textColor = null;
                }
                textColor.getClass();
                // k is the packed color that later chooses the brush. Any value other than 16
                // becomes a ColorForegroundStyle, so a saved color of 1, packed to 4294967296,
                // does.
                long k = textColor.value;

                Object padding = text.get(1);
                // One restore function is shared by indices 1 and 7, since both are TextUnit
                // entries.
                Filter textUnitRestore = TextSavers.textUnitSaver.restore;
                Intrinsics.areEqual(padding, Boolean.FALSE);
                TextUnit padding2 = padding != null ? (TextUnit) textUnitRestore.invoke(padding) : null;
                padding2.getClass();
                // Font size must restore to a TextUnit. Its packed long becomes the second
                // SpanStyle argument.
                long j = padding2.packedValue;

                Object margin = text.get(2);
                FontWeight defaultWeight = FontWeight.defaultWeight;
                ObjectSaver marginHolder = TextSavers.fontWeightSaver;
                // FontWeight, and after it FontStyle and FontSynthesis, may each end as null.
                // Those nulls are passed straight to SpanStyle.
                FontWeight margin2 = (Intrinsics.areEqual(margin, false) || margin == null) ? null : (FontWeight) ((Filter) marginHolder.restore).invoke(margin);

                Object sizeHorizontal = text.get(3);
                ObjectSaver sizeHorizontalHolder = TextSavers.fontStyleSaver;
                androidx.compose.ui.text.font.FontStyle sizeHorizontal2 = (Intrinsics.areEqual(sizeHorizontal, false) || sizeHorizontal == null) ? null : (androidx.compose.ui.text.font.FontStyle) ((Filter) sizeHorizontalHolder.restore).invoke(sizeHorizontal);

                Object sizeVertical = text.get(4);
                ObjectSaver sizeVerticalHolder = TextSavers.fontSynthesisSaver;
                FontSynthesis sizeVertical2 = (Intrinsics.areEqual(sizeVertical, false) || sizeVertical == null) ? null : (FontSynthesis) ((Filter) sizeVerticalHolder.restore).invoke(sizeVertical);
                Object textTransform = text.get(6);
                // Index 6 is read as a plain string with no saver, and null is allowed. A
                // Boolean.FALSE here would fail the cast.
                String textTransform2 = textTransform != null ? (String) textTransform : null;
                Object textOverflow = text.get(7);
                Intrinsics.areEqual(textOverflow, false);
                // Letter spacing: a null entry fails at getClass, while Boolean.FALSE is still
                // handed to the TextUnit restore.
                TextUnit textOverflow2 = textOverflow != null ? (TextUnit) textUnitRestore.invoke(textOverflow) : null;
                textOverflow2.getClass();
                long i = textOverflow2.packedValue;
                Object textDecoration = text.get(8);
                ObjectSaver textDecorationHolder = TextSavers.baselineShiftSaver;
                BaselineShift textDecoration2 = (Intrinsics.areEqual(textDecoration, false) || textDecoration == null) ? null : (BaselineShift) ((Filter) textDecorationHolder.restore).invoke(textDecoration);
                Object textAlign = text.get(9);
                ObjectSaver textAlignHolder = TextSavers.textGeometricTransformSaver;
                androidx.compose.ui.text.style.TextGeometricTransform textAlign2 = (Intrinsics.areEqual(textAlign, false) || textAlign == null) ? null : (androidx.compose.ui.text.style.TextGeometricTransform) ((Filter) textAlignHolder.restore).invoke(textAlign);

                Object textOverflow3 = text.get(10);
                LocaleList defaultList = LocaleList.defaultList;
                ObjectSaver textOverflowHolder = TextSavers.localeListSaver;
                // The locale list is optional: a null or Boolean.FALSE entry gives null.
                LocaleList textOverflow4 = (Intrinsics.areEqual(textOverflow3, false) || textOverflow3 == null) ? null : (LocaleList) ((Filter) textOverflowHolder.restore).invoke(textOverflow3);

                Object textShadowColor = text.get(11);
                Intrinsics.areEqual(textShadowColor, false);
                Color textShadowColor2;
                if (textShadowColor != null) {
                    if (Intrinsics.areEqual(textShadowColor, Boolean.FALSE)) {
                        textShadowColor2 = new Color(Color.unspecified);
                    } else {
                        // The shadow color uses the same packing as the text color at index 0, so
                        // -1 again sign-extends into the upper word.
                        textShadowColor2 = new Color((long) ((Integer) textShadowColor).intValue() << 32);
                    }
                } else {
                    textShadowColor2 = null;
                }
                textShadowColor2.getClass();
                // l2 becomes the eleventh SpanStyle argument, after the locale list.
                long l2 = textShadowColor2.value;

                Object textShadowOffset = text.get(12);
                ObjectSaver textShadowOffsetHolder = TextSavers.textDecorationSaver;
                TextDecoration textShadowOffset2 = (Intrinsics.areEqual(textShadowOffset, false) || textShadowOffset == null) ? null : (TextDecoration) ((Filter) textShadowOffsetHolder.restore).invoke(textShadowOffset);

                Object textFilter = text.get(13);
                int shadowDefault = Shadow.defaultValue;
                ObjectSaver textFilterHolder = TextSavers.shadowSaver;
                // The shadow is the last entry read. A missing shadow leaves null as the final
                // SpanStyle argument.
                Shadow textFilter2 = (Intrinsics.areEqual(textFilter, false) || textFilter == null) ? null : (Shadow) ((Filter) textFilterHolder.restore).invoke(textFilter);

                // 16 is the packed value of an unspecified color
                SampleSource brush = (k != 16L)
                        ? new ColorForegroundStyle(k)
                        : ForegroundStyles.unspecifiedStyle;

                // The argument order must match the SpanStyle constructor, not the list indices.
                return new SpanStyle(brush, j, margin2, sizeHorizontal2, sizeVertical2, textTransform2, i, textDecoration2, textAlign2, textOverflow4, l2, textShadowOffset2, textFilter2);
            }
            case 8: {
                obj.getClass();
                // The list needs two entries: index 0 is a Boolean and index 1 is a saved
                // EmojiSupportMatch.
                List borderWidth = (List) obj;
                Object borderWidth2 = borderWidth.get(0);
                Boolean borderWidth3 = borderWidth2 != null ? (Boolean) borderWidth2 : null;
                borderWidth3.getClass();
                // Unboxing index 0 requires a Boolean. Index 1 must restore to an
                // EmojiSupportMatch or the call throws.
                boolean includePadding = borderWidth3;

                Object color = borderWidth.get(1);
                ObjectSaver colorHolder = CoroutineFlowKt.emojiSupportMatchSaver;
                EmojiSupportMatch color2 = (Intrinsics.areEqual(color, false) || color == null) ? null : (EmojiSupportMatch) ((Filter) colorHolder.restore).invoke(color);
                color2.getClass();
                int y = color2.value;
                // The constructor takes the EmojiSupportMatch int first and the Boolean second,
                // the reverse of the list order. Example: [true, a saved match whose value is 2]
                // gives PlatformParagraphStyle(2, true).
                return new PlatformParagraphStyle(y, includePadding);
            }
            case 9: {
                obj.getClass();
                // Like cases 1 and 3, this wraps a boxed Integer only.
                return new EmojiSupportMatch(((Integer) obj).intValue());
            }
            case 10: {
                obj.getClass();
                // Like cases 1 and 3, this wraps a boxed Integer only.
                return new LineBreak(((Integer) obj).intValue());
            }
            case 11: {
                obj.getClass();
                List borderRadius = (List) obj;
                Object borderRadius2 = borderRadius.get(0);
                ObjectSaver borderRadiusHolder = CoroutineFlowKt.linearitySaver;
                Linearity borderRadius3 = (Intrinsics.areEqual(borderRadius2, false) || borderRadius2 == null) ? null : (Linearity) ((Filter) borderRadiusHolder.restore).invoke(borderRadius2);
                // The linearity at index 0 is required. A null or Boolean.FALSE entry restores to
                // null and throws here.
                borderRadius3.getClass();
                int linearityValue = borderRadius3.value;
                Object flagValue = borderRadius.get(1);
                flagValue.getClass();
                // Index 1 must be a Boolean: null has already been rejected above, and any other
                // type throws a ClassCastException here.
                boolean flag = (Boolean) flagValue;
                // Example: [a saved linearity whose value is 1, false] gives TextMotion(1, false).
                return new TextMotion(linearityValue, flag);
            }
            case 12: {
                obj.getClass();
                // Like cases 1 and 3, this wraps a boxed Integer only.
                return new Linearity(((Integer) obj).intValue());
            }
            case 14: {
                // A cast of null succeeds, so null is accepted here; only another type throws. The
                // result is always Unit.INSTANCE.
                CallbackScope serializer = (CallbackScope) obj;
                return Unit.INSTANCE;
            }
            // Cases 17 (EnumDateFormat) and 28 (StoredValue) are app value mappers that no app code creates; parked here until those types compile.
            case 17: {
                obj.getClass();
                // A non-null argument of another type throws ClassCastException. The result is
                // read from the object's field, not looked up.
                sk.quarofen.digiclock.base.data.EnumDateFormat dateFormat = (sk.quarofen.digiclock.base.data.EnumDateFormat) obj;
                // Branches 17 to 27 each unwrap .value. Branch 28 returns the cast object itself.
                return dateFormat.value;
            }
            case 28: {
                obj.getClass();
                // The argument comes back as the same reference. The cast only checks its type and
                // does not copy it.
                StoredValue weatherUseMetricUnits2 = (StoredValue) obj;
                return weatherUseMetricUnits2;
            }
            // Taken for every id without a case of its own.
            default: {
                ((AcceptedItem) obj).getClass();
                // The default branch accepts only a non-null AcceptedItem and then always returns
                // TRUE.
                return Boolean.TRUE;
            }
        }
    }
}
