package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Abstract base that adds nothing to SerialDescriptor.
 */
public abstract class BaseSerialDescriptor implements SerialDescriptor {}
