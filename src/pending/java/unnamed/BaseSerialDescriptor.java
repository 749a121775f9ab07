package unnamed;

/**
 * Abstract base that adds nothing to FieldNameResolver.
 */
public abstract class BaseSerialDescriptor implements FieldNameResolver {}
