package unnamed;

public abstract class PreferenceKeys {

    public static final StringKey stringKeyOne = Collections2.stringKey("");

    public static final StringKey stringKeyTwo = Collections2.stringKey("");

    public static final StringKey stringKeyThree = Collections2.stringKey("");

    public static final StringKey stringKeyFour = Collections2.stringKey("");

    public static final StringKey stringKeyFive = Collections2.stringKey("");

    public static final StringKey stringKeySix = Collections2.stringKey("");

    public static final StringKey stringKeySeven = Collections2.stringKey("");

    public static final StringKey stringKeyEight = Collections2.stringKey("");

    public static final StringKey stringKeyNine = Collections2.stringKey("");

}
