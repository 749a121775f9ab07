package unnamed;

/** Locale setting of the clock and the list of available locales. */
public final class LocaleSettingsSource {
    public final ClockSettings settings;
    public final LocaleRepository localeRepository;

    public LocaleSettingsSource(ClockSettings settings, LocaleRepository localeRepository) {
        this.settings = settings;
        this.localeRepository = localeRepository;
    }
}
