package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Ad placements of the pickers; this paid build shows none, so the repository holds no ad state.
 */
@Singleton
public final class ProductAdsRepository {
    @Inject
    public ProductAdsRepository() {
    }
}
