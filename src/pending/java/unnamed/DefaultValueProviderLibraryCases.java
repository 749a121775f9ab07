/*
 * Computes defaults lazily through invoke(), where the byte variant, fixed at construction, picks
 * one switch branch. Some branches throw for an absent composition local, and some return a
 * constant, a static field or null. Others build an object, such as a kotlin.Unit serial
 * descriptor, a serializer for lists of strings, a disk cache sized from free storage, or a window
 * extension backend chosen by extension version. The only state is variant, and every invoke()
 * reruns its branch, so repeated calls can build new objects.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import okio.FileSystem;
import okio.Path;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.core.ExtensionsUtil;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.core.ConsumerAdapter;
import kotlin.reflect.KClass;
import android.os.StatFs;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

/** Library-internal cases of DefaultValueProvider (renamed library copies that the app never reaches); left out of the build. */
final class DefaultValueProviderLibraryCases implements Function0 {
    /**
     * Picks the branch in invoke(). The values 0 to 22 have their own cases, and any other value,
     * including negative bytes, runs the window backend default.
     */
    public final byte variant;

    // Always selects the kotlin.Unit descriptor.
    DefaultValueProviderLibraryCases(wi2 owner) {
        this.variant = 14;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Object result = null;
        switch (variant) {
            case 0:
                // Cases 0, 9 and 11 throw IllegalStateException instead of returning, so reading
                // these locals without a provided value fails at the call.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 1: {
                // Read only for the class initialisation.
                ar0 ignored = ju0.a;
                return i52.a.s;
            }
            case 2:
                return (rz2) kx3.a.getValue();
            case 3:
                return null;
            case 4:
                return hv1.b;
            case 5:
                return yu1.b;
            case 6:
                return vu1.b;
            case 7:
                return cv1.b;
            case 8:
                return au1.b;
            case 9:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 10: {
                // As in case 1, the field is read and its value discarded before the result is
                // returned.
                ix0 ignored = y12.a;
                return um1.t;
            }
            case 11:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 12:
                return new r73();
            case 13: {
                v5 builder = new v5((byte) 21);
                u4 factory = new u4((byte) 26);
                builder.d(b23.a(q73.class), factory);
                return builder.g();
            }
            case 14: {
                StructureKind kind = StructureKind.e;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // The descriptor is built only when ln3.F rejects the name and the kind is not
                // StructureKind.b. In both other branches w11.d receives a message, result stays
                // null, and null is returned.
                if (!ln3.F("kotlin.Unit")) {
                    if (kind != StructureKind.b) {
                        ClassSerialDescriptorBuilder descriptorBuilder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                        int elementCount = descriptorBuilder.b.size();
                        // typeParameters is empty, so the descriptor gets a list built from zero
                        // type parameters.
                        List parameterList = vh.G0(typeParameters);
                        result = new SerialDescriptorImpl("kotlin.Unit", kind, elementCount, parameterList, descriptorBuilder);
                    } else {
                        w11.d("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    w11.d("Blank serial names are prohibited");
                }
                return result;
            }
            case 15:
                return kotlin.Unit.INSTANCE;
            case 16: {
                List sorted = g30.B0((List) mc3.a.getValue(), new ga1((byte) 18));
                ArrayList out = new ArrayList<>();
                // An empty sorted list returns the new empty ArrayList. Otherwise getClass() on
                // the first element throws NullPointerException if it is null, cc2.c() runs, and
                // result stays null.
                if (sorted.size() <= 0) {
                    result = out;
                } else {
                    sorted.get(0).getClass();
                    cc2.c();
                }
                return result;
            }
            case 17: {
                List sorted = g30.B0((List) mc3.b.getValue(), new ga1((byte) 19));
                ArrayList out = new ArrayList<>();
                int size = sorted.size();
                // Each element is cast to tk1, which throws ClassCastException for any other type,
                // and gets one new ib, so out ends with the same size as sorted.
                for (int index = 0; index < size; index++) {
                    ((tk1) sorted.get(index)).getClass();
                    out.add(new ib());
                }
                return out;
            }
            case 18:
                return null;
            case 19: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new o41[0]).iterator();
                } catch (Throwable e) {
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                return dn0.H(yb3.o(yb3.m(iterator)));
            }
            case 20: {
                Iterator iterator;
                try {
                    // Unlike case 19, the array holds a single tk1, so the iterator yields exactly
                    // one element.
                    iterator = Arrays.asList(new tk1[]{new tk1()}).iterator();
                } catch (Throwable e) {
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                return dn0.H(yb3.o(yb3.m(iterator)));
            }
            case 21: {
                StringCompanionObject ignored = StringCompanionObject.a;
                StringSerializer serializer = StringSerializer.a;
                return new ArrayListSerializer(serializer);
            }
            case 22: {
                FileSystem system = i51.n;
                Path directory = i51.o.d("coil3_disk_cache");
                // 10485760 bytes is 10 MiB. This size is kept if the directory or StatFs call
                // throws before the computed size is assigned.
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // The boolean result of mkdir() is not checked, so an existing directory does
                    // not stop the size lookup.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs fs = new StatFs(absolutePath);
                    long blockCountLong = fs.getBlockCountLong();
                    // The volume's total bytes are block size times block count, and 2% of that
                    // goes to nb4.l along with 10 MiB and 250 MiB (262144000). For a 4 GiB volume
                    // this is 4294967296 × 0.02 ≈ 85899345 bytes.
                    maxSize = nb4.l((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // Keeps the minimum cache size.
                }
                rz2 cache = new rz2();
                new eu0(system, directory, maxSize);
                return cache;
            }
            default:
                try {
                    // Any Throwable here is swallowed and null is returned. A null class loader or
                    // a null layout component also leaves result null.
                    ClassLoader classLoader = WindowInfoTracker.class.getClassLoader();
                    SafeWindowLayoutComponentProvider provider;
                    if (classLoader != null) {
                        ConsumerAdapter loader = new ConsumerAdapter(classLoader, (byte) 0);
                        provider = new SafeWindowLayoutComponentProvider(classLoader, loader);
                    } else {
                        provider = null;
                    }
                    if (provider != null) {
                        WindowLayoutComponent component = provider.a();
                        if (component != null) {
                            // A second adapter is built on the same class loader for the backend,
                            // separate from the one handed to the provider.
                            ConsumerAdapter loader = new ConsumerAdapter(classLoader, (byte) 0);
                            int version = ExtensionsUtil.a();
                            // The first threshold met wins. Version 7 fails the check for 9 and
                            // passes the one for 6, giving o31. Version 3 gives
                            // ExtensionWindowBackendApi2, and 0 or any negative value gives
                            // ExtensionWindowBackendApi0, which takes no component.
                            if (version >= 9) {
                                result = new p31(component, loader);
                            } else if (version >= 6) {
                                result = new o31(component, loader);
                            } else if (version >= 2) {
                                result = new ExtensionWindowBackendApi2(component, loader);
                            } else if (version == 1) {
                                result = new ExtensionWindowBackendApi1(component, loader);
                            } else {
                                result = new ExtensionWindowBackendApi0();
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
                return result;
        }
    }

    /**
     * Stores b without a range check, so any byte is accepted and unmatched values reach the
     * default branch.
     */
    DefaultValueProviderLibraryCases(byte b) {
        this.variant = b;
    }
}
