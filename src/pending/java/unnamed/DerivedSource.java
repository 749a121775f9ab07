/*
 * Marker interface: a Source subtype that declares no members of its own.
 */
package unnamed;

public interface DerivedSource extends Source {
}
