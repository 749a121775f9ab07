/*
 * Shared list of five short tag names, built once when the class loads.
 */
package unnamed;

public abstract class ConfigTags {
    public static final TagList tagNames = TagList.of("nm", "c", "o", "tr", "hd");
}
