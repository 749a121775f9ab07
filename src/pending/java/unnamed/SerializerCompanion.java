package unnamed;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        // Each call returns the value held by LetterCase.serializerLazy.
        return (KSerializer) LetterCase.serializerLazy.getValue();
    }
}
