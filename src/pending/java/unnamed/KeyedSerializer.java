/*
 * Marker interface that adds no members to BaseObserver.
 */
package unnamed;

public interface KeyedSerializer extends BaseObserver {}
