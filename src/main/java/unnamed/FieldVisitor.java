package unnamed;

/**
 * Receives one labelled log-metadata value at a time (label, value).
 */
public interface FieldVisitor {
    void visit(String name, Object value);
}
