/*
 * Holds the nine navigation arguments of a delimiter preference dialog and rebuilds them from a
 * Bundle. fromBundle reads the keys in a fixed order. For each one it checks that the key is
 * present and, for reference types, that the value is non-null. At the first failed check it
 * reports through Failures and returns null; otherwise it hands all nine values to the
 * constructor. equals, hashCode and toString each cover every field, so instances built from
 * bundles holding the same values compare equal and hash alike.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Locale;

import sk.quarofen.digiclock.config.ui.features.delimiterdialog.data.PreferenceDelimiterDialogType;

public final class PreferenceDelimiterDialogArgs implements androidx.navigation.NavArgs {
    public final int argTitle;

    public final String argResultKey;

    /**
     * equals compares this field with ==, so two instances match only when they hold the very same
     * dialog type object.
     */
    public final PreferenceDelimiterDialogType argDelimiterDialogType;

    public final boolean argShow12;

    public final boolean argShowSeconds;

    public final boolean argShowHour2Ch;

    /**
     * equals and hashCode call methods on this string and on the other strings and the locale
     * without null checks, so direct callers of the constructor must pass non-null values as
     * fromBundle guarantees.
     */
    public final String argTimeDelimiterMinutes;

    public final String argTimeDelimiterSeconds;

    public final Locale argLocale;

    /**
     * Stores the values exactly as given with no validation; fromBundle is the path that checks
     * them.
     */
    public PreferenceDelimiterDialogArgs(int argTitle, String argResultKey, PreferenceDelimiterDialogType argDelimiterDialogType, boolean argShow12, boolean argShowSeconds, boolean argShowHour2Ch, String argTimeDelimiterMinutes, String argTimeDelimiterSeconds, Locale argLocale) {
        this.argTitle = argTitle;
        this.argResultKey = argResultKey;
        this.argDelimiterDialogType = argDelimiterDialogType;
        this.argShow12 = argShow12;
        this.argShowSeconds = argShowSeconds;
        this.argShowHour2Ch = argShowHour2Ch;
        this.argTimeDelimiterMinutes = argTimeDelimiterMinutes;
        this.argTimeDelimiterSeconds = argTimeDelimiterSeconds;
        this.argLocale = argLocale;
    }

    /**
     * Returns either a fully populated instance or null after the first missing key, null value or
     * unsupported type has been reported.
     */
    public static final PreferenceDelimiterDialogArgs fromBundle(Bundle bundle) {
        // Setting the class loader lets bundle.get below resolve the Parcelable or Serializable
        // values to the app's own classes.
        bundle.setClassLoader(PreferenceDelimiterDialogArgs.class.getClassLoader());
        // The presence check comes before getInt because getInt returns 0 for a missing key, which
        // could not be told apart from a real 0.
        if (!bundle.containsKey("argTitle")) {
            Failures.illegalArgument("Required argument \"argTitle\" is missing and does not have an android:defaultValue");
            return null;
        }
        int argTitle = bundle.getInt("argTitle");
        if (!bundle.containsKey("argResultKey")) {
            Failures.illegalArgument("Required argument \"argResultKey\" is missing and does not have an android:defaultValue");
            return null;
        }
        String argResultKey = bundle.getString("argResultKey");
        // getString yields null both for an absent key and for a stored null; absence was already
        // ruled out, so null here means an explicit null value.
        if (argResultKey == null) {
            Failures.illegalArgument("Argument \"argResultKey\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("argDelimiterDialogType")) {
            Failures.illegalArgument("Required argument \"argDelimiterDialogType\" is missing and does not have an android:defaultValue");
            return null;
        }
        // Runtime guard that the type can be stored in a Bundle at all; enums pass because every
        // enum implements Serializable, which is why the message mentions them.
        if (!Parcelable.class.isAssignableFrom(PreferenceDelimiterDialogType.class) && !Serializable.class.isAssignableFrom(PreferenceDelimiterDialogType.class)) {
            Failures.unsupportedOperation(PreferenceDelimiterDialogType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        PreferenceDelimiterDialogType argDelimiterDialogType = (PreferenceDelimiterDialogType) bundle.get("argDelimiterDialogType");
        if (argDelimiterDialogType == null) {
            Failures.illegalArgument("Argument \"argDelimiterDialogType\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("argShow12")) {
            Failures.illegalArgument("Required argument \"argShow12\" is missing and does not have an android:defaultValue");
            return null;
        }
        // Each boolean gets its own presence check because getBoolean returns false for a missing
        // key.
        boolean argShow12 = bundle.getBoolean("argShow12");
        if (!bundle.containsKey("argShowSeconds")) {
            Failures.illegalArgument("Required argument \"argShowSeconds\" is missing and does not have an android:defaultValue");
            return null;
        }
        boolean argShowSeconds = bundle.getBoolean("argShowSeconds");
        if (!bundle.containsKey("argShowHour2Ch")) {
            Failures.illegalArgument("Required argument \"argShowHour2Ch\" is missing and does not have an android:defaultValue");
            return null;
        }
        boolean argShowHour2Ch = bundle.getBoolean("argShowHour2Ch");
        if (!bundle.containsKey("argTimeDelimiterMinutes")) {
            Failures.illegalArgument("Required argument \"argTimeDelimiterMinutes\" is missing and does not have an android:defaultValue");
            return null;
        }
        String argTimeDelimiterMinutes = bundle.getString("argTimeDelimiterMinutes");
        if (argTimeDelimiterMinutes == null) {
            Failures.illegalArgument("Argument \"argTimeDelimiterMinutes\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("argTimeDelimiterSeconds")) {
            Failures.illegalArgument("Required argument \"argTimeDelimiterSeconds\" is missing and does not have an android:defaultValue");
            return null;
        }
        String argTimeDelimiterSeconds = bundle.getString("argTimeDelimiterSeconds");
        if (argTimeDelimiterSeconds == null) {
            Failures.illegalArgument("Argument \"argTimeDelimiterSeconds\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("argLocale")) {
            Failures.illegalArgument("Required argument \"argLocale\" is missing and does not have an android:defaultValue");
            return null;
        }
        // Locale implements Serializable, so this guard passes and the value is read with the
        // untyped get and a cast.
        if (!Parcelable.class.isAssignableFrom(Locale.class) && !Serializable.class.isAssignableFrom(Locale.class)) {
            Failures.unsupportedOperation(Locale.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        Locale argLocale = (Locale) bundle.get("argLocale");
        if (argLocale == null) {
            Failures.illegalArgument("Argument \"argLocale\" is marked as non-null but was passed a null value.");
            return null;
        }
        // Reached only when every key is present and every reference value is non-null.
        return new PreferenceDelimiterDialogArgs(argTitle, argResultKey, argDelimiterDialogType, argShow12, argShowSeconds, argShowHour2Ch, argTimeDelimiterMinutes, argTimeDelimiterSeconds, argLocale);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferenceDelimiterDialogArgs)) {
            return false;
        }
        PreferenceDelimiterDialogArgs other = (PreferenceDelimiterDialogArgs) obj;
        // The title is compared as an int and the booleans with ==, while the key, the two
        // delimiter strings and the locale use equals.
        return this.argTitle == other.argTitle && this.argResultKey.equals(other.argResultKey) && this.argDelimiterDialogType == other.argDelimiterDialogType && this.argShow12 == other.argShow12 && this.argShowSeconds == other.argShowSeconds && this.argShowHour2Ch == other.argShowHour2Ch && this.argTimeDelimiterMinutes.equals(other.argTimeDelimiterMinutes) && this.argTimeDelimiterSeconds.equals(other.argTimeDelimiterSeconds) && this.argLocale.equals(other.argLocale);
    }

    @Override
    public final int hashCode() {
        // Starts from the title's hash times 31 and folds in the result key, passing 31 with it as
        // with every later field.
        int titleAndKeyHash = ValueUtils.combineStringHash(Integer.hashCode(this.argTitle) * 31, 31, this.argResultKey);
        // Adds the dialog type's hash, multiplies by 31, then folds in the three booleans and the
        // two delimiter strings in field order; the locale hash is added last.
        int hash = ValueUtils.combineStringHash(ValueUtils.combineStringHash(ValueUtils.combineBooleanHash(ValueUtils.combineBooleanHash(ValueUtils.combineBooleanHash((this.argDelimiterDialogType.hashCode() + titleAndKeyHash) * 31, 31, this.argShow12), 31, this.argShowSeconds), 31, this.argShowHour2Ch), 31, this.argTimeDelimiterMinutes), 31, this.argTimeDelimiterSeconds);
        return this.argLocale.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PreferenceDelimiterDialogFragmentArgs(argTitle=");
        builder.append(this.argTitle);
        builder.append(", argResultKey=");
        builder.append(this.argResultKey);
        builder.append(", argDelimiterDialogType=");
        builder.append(this.argDelimiterDialogType);
        builder.append(", argShow12=");
        builder.append(this.argShow12);
        builder.append(", argShowSeconds=");
        builder.append(this.argShowSeconds);
        builder.append(", argShowHour2Ch=");
        builder.append(this.argShowHour2Ch);
        builder.append(", argTimeDelimiterMinutes=");
        // Appends the minutes delimiter, the seconds label and the seconds delimiter, plus the
        // locale label, leaving the locale value and the closing parenthesis to the next line.
        StringUtils2.appendAll(builder, this.argTimeDelimiterMinutes, ", argTimeDelimiterSeconds=", this.argTimeDelimiterSeconds, ", argLocale=");
        return builder.append(this.argLocale).append(")").toString();
    }
}
