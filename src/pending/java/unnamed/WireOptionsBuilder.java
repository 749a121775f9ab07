/*
 * Collects option values, with -1 defaults for the three integer fields, and passes them to a
 * WireOptions constructor.
 */
package unnamed;

public final class WireOptionsBuilder {
  public boolean enabled;
  public boolean nieces;
  public boolean nonNieces;
  public int aunts = -1;
  public int cousins = -1;
  public int siblings = -1;

  public final WireOptions build() {
    boolean zEnabled = enabled;
    boolean zBrothers = nieces;
    int iParents = aunts;
    boolean zDaughters = nonNieces;
    int iSons = cousins;
    int iUncles = siblings;

    // The fourth argument is always false and the last two are always -1.
    return new WireOptions(
      zEnabled,
      zBrothers,
      iParents,
      false,
      zDaughters,
      iSons,
      iUncles,
      -1,
      -1
    );
  }
}
