/*
 * Holds a single IntValue of zero, created once when the class loads and shared by all readers.
 */
package unnamed;

public abstract class SharedConstants {
   public static final IntValue ZERO = new IntValue(0);
}
