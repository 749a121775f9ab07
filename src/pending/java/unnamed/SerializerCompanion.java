package unnamed;

public final class SerializerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Each call returns the value held by sk.quarofen.digiclock.base.data.EnumApPmLetterCase.serializerLazy.
        return (kotlinx.serialization.KSerializer) sk.quarofen.digiclock.base.data.EnumApPmLetterCase.serializerLazy.getValue();
    }
}
