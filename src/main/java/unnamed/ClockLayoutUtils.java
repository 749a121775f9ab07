/*
 * Holds static helpers used around clock rendering and resource loading. They place the AM/PM
 * marker, change a text's letter case by mode, escape bytes as C-style text, read XML attributes,
 * count the gaps between text lines, and build messages from a "%s" template without failing on a
 * bad argument. The methods keep no state and do not call each other, except that format uses
 * toStringSafe and getIntAttribute uses hasAttribute.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;

public abstract class ClockLayoutUtils {

    /**
     * Uses the right edge minus padding only when the marker text is non-empty and the position
     * puts this marker on top: always for POSITION_TOP_RIGHT, and only for "am" or only for "pm"
     * in the two split positions. Otherwise it subtracts the height of the Rect held in len.cache
     * from width.
     */
    public static final float computeAmPmX(RenderParams amPm, sk.quarofen.digiclock.base.data.EnumAmPmPosition position, int width, int padding, ProtoBufferWriter len) {
        position.getClass();
        String lowerCase = amPm.amPm;
        // Example: width 300, padding 12, "AM" at POSITION_AM_TOP_PM_BOTTOM_RIGHT gives 288; "PM"
        // at that position gives 300 minus the cached rect's height. An empty marker always takes
        // the second branch.
        return (lowerCase.length() > 0 && (position == sk.quarofen.digiclock.base.data.EnumAmPmPosition.POSITION_TOP_RIGHT || (position == sk.quarofen.digiclock.base.data.EnumAmPmPosition.POSITION_AM_TOP_PM_BOTTOM_RIGHT && lowerCase.equalsIgnoreCase("am")) || (position == sk.quarofen.digiclock.base.data.EnumAmPmPosition.POSITION_PM_TOP_AM_BOTTOM_RIGHT && lowerCase.equalsIgnoreCase("pm")))) ? (width - padding) : (width - ((Rect) len.cache).height());
    }

    /**
     * Branches on the enum's ordinal, so the result depends on the order in which EnumAmPmPosition
     * declares its constants. Ordinal 0 gives defaultValue, 1 gives len, and 2 and 3 give
     * defaultValue only for "am" or "pm" respectively, otherwise len.
     */
    public static final int computeAmPmY(RenderParams amPm, sk.quarofen.digiclock.base.data.EnumAmPmPosition position, int len, int defaultValue) {
        String lowerCase = amPm.amPm;
        position.getClass();
        switch (position.ordinal()) {
            case 0:
                return defaultValue;
            case 1:
                return len;
            case 2:
                if (lowerCase.equalsIgnoreCase("am")) {
                    return defaultValue;
                }
                return len;
            case 3:
                if (lowerCase.equalsIgnoreCase("pm")) {
                    return defaultValue;
                }
                return len;
            default:
                // Any other ordinal is reported through ErrorReporter.unreachable; 0 comes back
                // only if that call returns.
                ErrorReporter.unreachable();
                return 0;
        }
    }

    /**
     * Also branches on ordinal: 0 returns the text as is, 1 uppercases all of it, and 2 changes
     * only the first character and leaves the rest untouched.
     */
    public static final String applyCaseMode(String text, CaseMode mode) {
        mode.getClass();
        switch (mode.ordinal()) {
            case 0:
                return text;
            case 1:
                // Locale.ROOT keeps the result the same whatever the device locale is, so "i"
                // becomes "I" even under a Turkish locale.
                text = text.toUpperCase(Locale.ROOT);
                text.getClass();
                return text;
            case 2:
                if (text.length() > 0) {
                   StringBuilder sb = new StringBuilder();
                   char firstChar = text.charAt(0);
                   String newFirstCharStr;
                   if (Character.isLowerCase(firstChar)) {
                      String firstCharStr = String.valueOf(firstChar);
                      Locale locale = Locale.ROOT;
                      String upperCaseStr = firstCharStr.toUpperCase(locale);
                      // When one lowercase character uppercases to several characters, such as 'ß'
                      // to "SS", the first is kept and the rest are lowered, giving "Ss". Code 329
                      // is the one exception and keeps the whole uppercase string.
                      if (upperCaseStr.length() > 1) {
                         if (firstChar == 329) {
                            newFirstCharStr = upperCaseStr;
                         } else {
                            char upperFirst = upperCaseStr.charAt(0);
                            String rest = upperCaseStr.substring(1);
                            String lowerRest = rest.toLowerCase(locale);
                            newFirstCharStr = upperFirst + lowerRest;
                         }
                      } else {
                         // A single-character result takes the title-case form, which differs from
                         // upper case for digraph letters, for example 'ǆ' becomes 'ǅ'.
                         newFirstCharStr = String.valueOf(Character.toTitleCase(firstChar));
                      }
                   } else {
                      // Characters that are not lowercase, such as digits and capitals, pass
                      // through, so "3am" stays "3am".
                      newFirstCharStr = String.valueOf(firstChar);
                   }
                   String suffix = text.substring(1);
                   sb.append(newFirstCharStr).append(suffix);
                   return sb.toString();
                }
                return text;
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }

    public static final boolean areLongsEqual(long len, long _len) {
        return len == _len;
    }

    /**
     * Writes each byte as C-style escaped text. The double quote, the apostrophe and the backslash
     * get a leading backslash, bytes 7 to 13 get their letter escapes, printable ASCII from 32 to
     * 126 stays as is, and any other byte becomes a backslash followed by three octal digits, so 0
     * becomes "\000".
     */
    public static String escapeBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                if (b < 32 || b > 126) {
                                    sb.append('\\');
                                    // A negative byte is sign-extended to an int, but masking
                                    // after each shift keeps only its low 8 bits, so -1 gives
                                    // "\377" and never more than three digits.
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    sb.append((char) ((b & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) b);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Reads the TypedArray only when the parser's current element sets this attribute in the
     * Android namespace; otherwise it returns defaultValue without touching the array.
     */
    public static int getIntAttribute(TypedArray typedArray, XmlPullParser xmlParser, String attrName, int index, int defaultValue) {
        return !hasAttribute(xmlParser, attrName) ? defaultValue : typedArray.getInt(index, defaultValue);
    }

    public static boolean hasAttribute(XmlPullParser xmlParser, String attrName) {
        return xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    public static final int getAmPmState(RenderParams output) {
        // Gaps around the text lines: empty date text gives 2, or 3 for the two-line 2x2 widget; a date adds one.
        return output.timeText.length() == 0 ? (output.widgetSize == WidgetSize.WIDGET_2x2) ? 3 : 2 : (output.widgetSize == WidgetSize.WIDGET_2x2) ? 4 : 3;
    }

    /**
     * Without a theme, values come only from the attribute set through Resources. With a theme,
     * theme values also apply, with no default style attribute or style resource. The caller owns
     * the returned TypedArray and recycles it.
     */
    public static TypedArray obtainTypedArray(Resources res, Resources.Theme theme, AttributeSet attrs, int[] defStyleAttrs) {
        if (theme == null) {
            return res.obtainAttributes(attrs, defStyleAttrs);
        }
        return theme.obtainStyledAttributes(attrs, defStyleAttrs, 0, 0);
    }

    /**
     * Each "%s", in order, is replaced by the next argument. Leftover arguments are added at the
     * end in brackets, and extra "%s" marks stay as literal text. Example: format("a%sb", 1, 2)
     * gives "a1b [2]". The buffer reserves 16 characters per argument.
     */
    public static String format(String template, Object... args) {
        int builderCapacity = (args.length << 4) + template.length();
        StringBuilder builder = new StringBuilder(builderCapacity);
        int lastIndex = 0;
        int argIndex;
        for (argIndex = 0; argIndex < args.length; argIndex++) {
            int placeholderIndex = template.indexOf("%s", lastIndex);
            if (placeholderIndex == -1) {
                break;
            } else {
                builder.append(template, lastIndex, placeholderIndex);
                builder.append(toStringSafe(args[argIndex]));
                lastIndex = placeholderIndex + 2;
            }
        }
        builder.append(template, lastIndex, template.length());
        if (argIndex < args.length) {
            String separator = " [";
            while (argIndex < args.length) {
                builder.append(separator);
                builder.append(toStringSafe(args[argIndex]));
                separator = ", ";
                argIndex++;
            }
            builder.append(']');
        }
        return builder.toString();
    }


    /**
     * Never passes on an exception thrown by toString. Instead it logs a warning with the
     * exception attached and returns "<Class@hexhash threw ExceptionClass>". The 8 in the capacity
     * counts "<" and " threw ", and the final 1 counts ">".
     */
    public static String toStringSafe(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String className = obj.getClass().getName();
            String hashStr = Integer.toHexString(System.identityHashCode(obj));
            String combined = new StringBuilder(className.length() + 1 + String.valueOf(hashStr).length())
                .append(className)
                .append("@")
                .append(hashStr)
                .toString();
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            logger.logp(Level.WARNING,
                "com.google.common.base.Strings",
                "lenientToString",
                "Exception during lenientFormat for ".concat(combined),
                e);
            String errorClassName = e.getClass().getName();
            int resultCapacity = combined.length() + 8 + errorClassName.length() + 1;
            StringBuilder finalResult = new StringBuilder(resultCapacity);
            StringUtils2.appendAll(finalResult, "<", combined, " threw ", errorClassName);
            finalResult.append(">");
            return finalResult.toString();
        }
    }
}
