/*
 * Defines two shared PropertyKey constants, built once at class load, that differ in their boolean
 * flag and in merge policy: FIRST versus SECOND.
 */
package unnamed;

public abstract class SemanticsPropertyKeys {
  public static final PropertyKey testTagsAsResourceId;

  public static final PropertyKey accessibilityClassName;

  static {
    testTagsAsResourceId = new PropertyKey("TestTagsAsResourceId", false, MergePolicies.FIRST);
    MergePolicies policy = MergePolicies.SECOND;
    accessibilityClassName = new PropertyKey("AccessibilityClassName", true, policy);
  }

}
