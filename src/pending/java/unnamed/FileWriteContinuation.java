/*
 * Implements a two-argument function reference whose behaviour is chosen by kind. Kind 0 writes a
 * byte array to a path with a FileOutputStream. Kinds 1 and 2 write the bytes through
 * FontUtils.writeFileAtomically using an ActionDispatcher. Any other kind checks one element of a
 * SerialDescriptor and stores the result on a MutableHolder receiver. Any Throwable, checked or
 * not, leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.serialization.descriptors.SerialDescriptor;
import java.io.FileOutputStream;

public final class FileWriteContinuation extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public FileWriteContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object receiver = this.receiver;
            switch (kind) {
                case 0: {
                    String path = (String) obj;
                    byte[] bytes = (byte[]) obj2;
                    FileOutputStream stream = new FileOutputStream(path);
                    // If write throws, closeFinally closes the stream with that throwable before
                    // it propagates; on success the stream is closed by the plain close() that
                    // follows.
                    try {
                        stream.write(bytes);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableUtils.closeFinally(stream, e);
                        }
                    }
                    stream.close();
                    return unit;
                }
                case 1: {
                    String path = (String) obj;
                    byte[] bytes = (byte[]) obj2;
                    FontUtils fontUtils = ((BackupService) receiver).fontDownloader;
                    ActionDispatcher writer = new ActionDispatcher(bytes, (byte) 6);
                    FontUtils.writeFileAtomically(path, writer);
                    return unit;
                }
                case 2: {
                    String path = (String) obj;
                    byte[] bytes = (byte[]) obj2;
                    FontUtils fontUtils = ((BackupService) receiver).fontDownloader;
                    ActionDispatcher writer = new ActionDispatcher(bytes, (byte) 6);
                    FontUtils.writeFileAtomically(path, writer);
                    return unit;
                }
                default: {
                    SerialDescriptor fieldNameResolver = (SerialDescriptor) obj;
                    int intValue = ((Number) obj2).intValue();
                    MutableHolder holder = (MutableHolder) receiver;
                    boolean enabled;
                    // enabled is true only when the element at the given index is required and its
                    // descriptor accepts null: a non-optional nullable element gives true, and an
                    // optional one gives false whatever its nullability.
                    if (!fieldNameResolver.isElementOptional(intValue) && fieldNameResolver.getElementDescriptor(intValue).isNullable()) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    holder.enabled = enabled;
                    // The boolean is also returned, boxed, so the caller gets the same value that
                    // was stored on the holder.
                    return enabled;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
