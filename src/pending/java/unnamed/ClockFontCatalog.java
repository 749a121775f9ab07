/*
 * A catalog whose constructor only hands its source to CatalogBase.
 */
package unnamed;

public final class ClockFontCatalog extends CatalogBase {
    public ClockFontCatalog(CatalogSource source) {
        super(source);
    }
}
