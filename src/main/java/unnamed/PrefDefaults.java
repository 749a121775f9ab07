package unnamed;

/**
 * Keys and defaults of a font setting: a font file from the card, a downloadable font (family and
 * variant), a font from a content URI, and the predefined font used when no source is enabled.
 */
public final class PrefDefaults {
    public final KeyDefault useFromCard;
    public final KeyDefault fontFromCard;
    public final KeyDefault useDownloadable;
    public final KeyDefault downloadableFamily;
    public final KeyDefault downloadableVariant;
    public final KeyDefault useFromUri;
    public final KeyDefault fontFromUri;
    public final KeyDefault predefinedFontValue;
    // The same entries under the names the font writer uses.
    public final KeyDefault isFileFont;
    public final KeyDefault filePath;
    public final KeyDefault isDownloadableFont;
    public final KeyDefault downloadableQuery;
    public final KeyDefault isUriFont;
    public final KeyDefault uriPath;
    public final KeyDefault predefinedName;

    public PrefDefaults(KeyDefault useFromCard, KeyDefault fontFromCard, KeyDefault useDownloadable,
            KeyDefault downloadableFamily, KeyDefault downloadableVariant, KeyDefault useFromUri,
            KeyDefault fontFromUri, KeyDefault predefinedFontValue) {
        this.useFromCard = useFromCard;
        this.fontFromCard = fontFromCard;
        this.useDownloadable = useDownloadable;
        this.downloadableFamily = downloadableFamily;
        this.downloadableVariant = downloadableVariant;
        this.useFromUri = useFromUri;
        this.fontFromUri = fontFromUri;
        this.predefinedFontValue = predefinedFontValue;
        this.isFileFont = useFromCard;
        this.filePath = fontFromCard;
        this.isDownloadableFont = useDownloadable;
        this.downloadableQuery = downloadableVariant;
        this.isUriFont = useFromUri;
        this.uriPath = fontFromUri;
        this.predefinedName = predefinedFontValue;
    }
}
