package unnamed;

/** Letter case applied to a text: keep it, all upper case, or first letter upper case. */
public enum CaseMode {
    AS_IS,
    UPPER_CASE,
    FIRST_LETTER_UPPER_CASE
}
