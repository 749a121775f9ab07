/*
 * Holds two process-wide singletons created when the class is initialized.
 */
package unnamed;

public final class Instances {
	public static final Instances INSTANCE = new Instances();
	public static final SecondaryInstance secondary = new SecondaryInstance();
}
