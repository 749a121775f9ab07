/*
 * Builds the static api once at class load from the name "Phenotype.API", an ApiRegistrar and an
 * ApiKeyFactory.
 */
package unnamed;

public abstract class PhenotypeApi {
    public static final y52 api;

    static {
        ApiKeyFactory keyFactory = new ApiKeyFactory((byte) 17);
        ApiRegistrar registrar = new ApiRegistrar((byte) 3);
        api = new y52("Phenotype.API", registrar, keyFactory);
    }

}
