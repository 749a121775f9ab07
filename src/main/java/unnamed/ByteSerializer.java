/*
 * A single Function0 class does the work of several lazy initializers. The kind fixed at
 * construction picks the branch each time invoke is called. Every call builds a new object, so any
 * caching depends on the Lazy that wraps the instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.color.DynamicColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import sk.quarofen.digiclock.base.data.EnumAmPmPosition;
import sk.quarofen.digiclock.base.data.EnumApPmLetterCase;
import sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection;
import sk.quarofen.digiclock.base.data.EnumBackgroundType;
import sk.quarofen.digiclock.base.data.EnumDateFormat;
import sk.quarofen.digiclock.base.data.EnumDatePosition;

/**
 * Initializers for lazy values, chosen by kind: 1 whether dynamic colours are available, 2 the
 * Json used for backups, 3 a main-thread Handler, 7 to 13 the enum serializers of the
 * configuration snapshot fields.
 */
public final class ByteSerializer implements Function0<Object> {
    public final byte kind;

    public ByteSerializer(byte kind) {
        this.kind = kind;
    }

    /**
     * Narrows to byte, so values above 127 wrap around (200 becomes -56) and then hit the default
     * branch.
     */
    public ByteSerializer(int kind) {
        this((byte) kind);
    }

    @Override
    public Object invoke() {
        // Kinds 0 and 4 to 6 have no branch and end in the exception below.
        switch (kind) {
            case 1:
                // Boxed, because invoke must return an Object.
                return Boolean.valueOf(DynamicColors.isDynamicColorAvailable());
            case 2:
                // Backups from other versions may carry keys this one does not know.
                return JsonKt.Json(Json.Default, builder -> {
                    builder.setIgnoreUnknownKeys(true);
                    return Unit.INSTANCE;
                });
            case 3:
                // Bound to the main looper, so posted work runs on the UI thread no matter which
                // thread calls invoke.
                return new Handler(Looper.getMainLooper());
            case 7:
                // The enum serializer writes and reads the constant's name, for example the Java
                // name of each constant, under the given serial name.
                return EnumsKt.createSimpleEnumSerializer("sk.quarofen.digiclock.base.data.EnumDateFormat", EnumDateFormat.values());
            case 8:
                return EnumsKt.createSimpleEnumSerializer("sk.quarofen.digiclock.base.data.EnumDatePosition", EnumDatePosition.values());
            case 9:
                // The serial name is passed explicitly and need not match the Java class. The
                // encoded value is the constant name, such as DATE_CAPITALISATION_AS_IS, not its
                // value field "asIs".
                return EnumsKt.createSimpleEnumSerializer("sk.quarofen.digiclock.base.data.EnumDateCapitalisation", Capitalisation.values());
            case 10:
                return EnumsKt.createSimpleEnumSerializer("sk.quarofen.digiclock.base.data.EnumApPmLetterCase", EnumApPmLetterCase.values());
            case 11:
                return EnumsKt.createSimpleEnumSerializer("sk.quarofen.digiclock.base.data.EnumAmPmPosition", EnumAmPmPosition.values());
            case 12:
                return EnumsKt.createSimpleEnumSerializer("sk.quarofen.digiclock.base.data.EnumBackgroundType", EnumBackgroundType.values());
            case 13:
                return EnumsKt.createSimpleEnumSerializer("sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection",
                        EnumBackgroundGradientDirection.values());
            default:
                // An unknown kind fails when invoke runs, not when the object is constructed.
                throw new IllegalStateException("Unknown initializer kind " + kind);
        }
    }
}
