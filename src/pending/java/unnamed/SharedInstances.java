/*
 * Holds a SharedState and a DefaultConfig, each created once when the class initializes.
 */
package unnamed;

public abstract class SharedInstances {

    public static final DefaultConfig defaultConfig;

    public static final SharedState sharedState;

    static {
        sharedState = new SharedState();
        defaultConfig = new DefaultConfig((byte) 3);
    }


}
