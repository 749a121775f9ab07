/*
 * Groups four image-request options and gives them value equality. equals and hashCode use
 * placeholderFactory, sizeResolver, scale and precision, with hashCode also mixing in two constant
 * Unset.UNSET terms, and toString prints a fixed template in which the options not held here
 * appear as null or Unset.UNSET.
 */
package unnamed;

public final class DefinedOptions {
    public final Filter placeholderFactory;
    public final SizeSource sizeResolver;
    public final ImageScale scale;
    public final ImagePrecision precision;

    public DefinedOptions(Filter placeholderFactory, SizeSource sizeResolver, ImageScale scale, ImagePrecision precision) {
        this.placeholderFactory = placeholderFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefinedOptions)) return false;
        DefinedOptions that = (DefinedOptions) other;
        // placeholderFactory is dereferenced directly, so a null one makes equals and hashCode
        // throw NullPointerException, while hashCode takes a null sizeResolver, scale or precision
        // as 0.
        if (!placeholderFactory.equals(that.placeholderFactory)) return false;
        if (!NullSafe.equal(sizeResolver, that.sizeResolver)) return false;
        // scale and precision are compared by identity with !=.
        if (scale != that.scale) return false;
        if (precision != that.precision) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = placeholderFactory.hashCode();
        // The Unset.UNSET terms are identical for all instances, so they change the hash value but
        // never make equal objects hash differently.
        result = 31 * result + Unset.UNSET.hashCode();
        result = 31 * result + Unset.UNSET.hashCode();
        result = 31 * result + (sizeResolver != null ? sizeResolver.hashCode() : 0);
        result = 31 * result + (scale != null ? scale.hashCode() : 0);
        result = 31 * result + (precision != null ? precision.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Defined(fileSystem=" + null + ", interceptorCoroutineContext=" + null + ", fetcherCoroutineContext=" + null + ", decoderCoroutineContext=" + null + ", memoryCachePolicy=" + null + ", diskCachePolicy=" + null + ", networkCachePolicy=" + null + ", placeholderFactory=" + placeholderFactory + ", errorFactory=" + Unset.UNSET + ", fallbackFactory=" + Unset.UNSET + ", sizeResolver=" + sizeResolver + ", scale=" + scale + ", precision=" + precision + ")";
    }
}
