package unnamed;

/**
 * Entry point of one fragment's injection; the fragment component implements it, and the fragment
 * casts its component to it before reading the providers.
 */
public interface XiaomiAppAutostartGuideFragmentInjector {
}
