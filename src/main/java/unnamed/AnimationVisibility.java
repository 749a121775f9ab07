/*
 * Declares four visibility states: two in transition (HIDING, SHOWING) and two settled (HIDDEN,
 * SHOWN).
 */
package unnamed;

public enum AnimationVisibility {
    HIDING,
    HIDDEN,
    SHOWING,
    SHOWN
}
