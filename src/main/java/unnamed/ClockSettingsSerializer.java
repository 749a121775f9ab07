/*
 * Converts between the Font variants and one flat FontSurrogate record, and lets the surrogate's
 * generated serializer encode and decode that record.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializes Font variants through the FontSurrogate surrogate so that all variants share one
 * stored shape.
 */
public final class ClockSettingsSerializer implements kotlinx.serialization.KSerializer {

    public static final ClockSettingsSerializer INSTANCE = new ClockSettingsSerializer();
    /**
     * The descriptor is the surrogate's own, so the stored shape is exactly the FontSurrogate
     * fields.
     */
    public static final SerialDescriptor descriptor = FontSurrogate.Companion.serializer().getDescriptor();

   @Override
   public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      // Flags are checked in a fixed order: fileFont, then digital, then uri. The first true flag
      // wins, and a record with none set becomes a predefined font by name. A record with several
      // flags set decodes as the earliest of them.
      FontSurrogate delegate = (FontSurrogate)decoder.decodeSerializableValue((kotlinx.serialization.KSerializer)FontSurrogate.Companion.serializer());
      Object font;
      boolean isEnabled = delegate.enabled;
      if (delegate.fileFont) {
         font = new FileFontPath(delegate.filePath, isEnabled);
      } else if (delegate.digital) {
         font = new DownloadableFontRequest(delegate.digitalFamily, delegate.digitalStyle, isEnabled);
      } else if (delegate.uri) {
         font = new UriFontPath(delegate.uriPath, isEnabled);
      } else {
         font = new PredefinedFontRequest(delegate.predefinedName, isEnabled);
      }

      return (Font)font;
   }

   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder serializer, Object value) {
      Font fontSettings = (Font) value;
      fontSettings.getClass();

      // Each variant sets only its own flag and fields and leaves the rest at their defaults.
      FontSurrogate clockSettings;
      if (fontSettings instanceof FileFontPath) {
         FileFontPath casted = (FileFontPath)fontSettings;
         clockSettings = new FontSurrogate(true, casted.path, false, null, null, false, null, casted.enabled, null);
      } else if (fontSettings instanceof DownloadableFontRequest) {
         DownloadableFontRequest casted = (DownloadableFontRequest)fontSettings;
         clockSettings = new FontSurrogate(false, null, true, casted.family, casted.style, false, null, casted.enabled, null);
      } else if (fontSettings instanceof UriFontPath) {
         UriFontPath casted = (UriFontPath)fontSettings;
         clockSettings = new FontSurrogate(false, null, false, null, null, true, casted.uri, casted.enabled, null);
      } else if (fontSettings instanceof PredefinedFontRequest) {
         PredefinedFontRequest casted = (PredefinedFontRequest)fontSettings;
         clockSettings = new FontSurrogate(false, null, false, null, null, false, null, casted.enabled, casted.name);
      } else {
         // Any Font subtype outside the four handled here is reported as unreachable, and nothing
         // is encoded if that call returns.
         ErrorReporter.unreachable();
         return;
      }

      serializer.encodeSerializableValue((kotlinx.serialization.KSerializer)FontSurrogate.Companion.serializer(), clockSettings);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
