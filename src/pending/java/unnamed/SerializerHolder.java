/*
 * Returns the enum's cached KSerializer, read through the lazy holder's getValue on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public SerializerHolder() {
    }

    public final KSerializer serializer() {
        return (KSerializer)sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection.cachedSerializer.getValue();
    }
}
