/*
 * Builds an AppDescriptor that describes the running Android app, and holds a shared encoder set
 * up for the descriptor and session record types. The static block registers one encoder per
 * record class, sets ignoreNullValues, and wraps the config in a ContextHolder. buildAppDescriptor
 * gathers the application id, package name, version and process details from an AppInstance and
 * its context.
 */
package unnamed;

import com.google.firebase.sessions.ProcessDetails;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.ArrayList;

public final class DiagnosticsReportFactory
{
    public static final ContextHolder encoder;
    public static final DiagnosticsReportFactory INSTANCE;

    static {
        INSTANCE = new DiagnosticsReportFactory();
        final EncoderConfig config = new EncoderConfig();
        config.register(SessionEventRecord.class, SessionEventRecordEncoder.INSTANCE);
        config.register(SessionDetails.class, SessionDetailsEncoder.INSTANCE);
        config.register(CollectionStatus.class, CollectionStatusEncoder.INSTANCE);
        config.register(AppDescriptor.class, AppDescriptorEncoder.INSTANCE);
        config.register(AndroidAppDescriptor.class, AndroidAppDescriptorEncoder.INSTANCE);
        config.register(ProcessDetails.class, ProcessEntryEncoder.INSTANCE);
        config.ignoreNullValues = true;
        encoder = new ContextHolder(config, (byte)20);
    }

    public static AppDescriptor buildAppDescriptor(final AppInstance appInstance) {
        try {
            appInstance.checkNotDeleted();
            final Context a = appInstance.context;
            a.getClass();
            final String packageName = a.getPackageName();
            final PackageInfo packageInfo = a.getPackageManager().getPackageInfo(packageName, 0);
            // The long version code as text, which is also the fallback for a missing version name
            // below.
            final String value = String.valueOf(packageInfo.getLongVersionCode());
            appInstance.checkNotDeleted();
            final String b = appInstance.options.applicationId;
            b.getClass();
            final String model = Build.MODEL;
            model.getClass();
            final String release = Build.VERSION.RELEASE;
            release.getClass();
            packageName.getClass();
            final String versionName = packageInfo.versionName;
            // When the package has no versionName, the version code is used instead: versionName
            // null with code 42 gives "42" for both values.
            String s;
            if (versionName != null) {
                s = versionName;
            }
            else {
                s = value;
            }
            final String manufacturer = Build.MANUFACTURER;
            manufacturer.getClass();
            // checkNotDeleted runs again before each later read of appInstance, so a deletion
            // between steps is caught at the next read.
            appInstance.checkNotDeleted();
            final ProcessDetails currentProcessInfo = CompatUtils.getCurrentProcessInfo(a);
            appInstance.checkNotDeleted();
            final ArrayList processInfoList = CompatUtils.getProcessInfoList(a);
            return new AppDescriptor(b, new AndroidAppDescriptor(packageName, s, value, currentProcessInfo, processInfoList));
        } catch (Throwable thrown) {
            // Any failure, including the checked exception that getPackageInfo declares for an
            // unknown package, is rethrown unchanged; sneakyThrow always throws, so the outer
            // throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
