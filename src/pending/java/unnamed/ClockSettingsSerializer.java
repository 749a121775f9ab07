package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializes Font variants through the ClockSettings surrogate so that all variants share one
 * stored shape.
 */
public final class ClockSettingsSerializer implements kotlinx.serialization.KSerializer {

    public static final ClockSettingsSerializer INSTANCE = new ClockSettingsSerializer();
    public static final SerialDescriptor descriptor = ClockSettings.Companion.serializer().getDescriptor();

   @Override
   public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      ClockSettings delegate = (ClockSettings)decoder.decodeSerializableValue((kotlinx.serialization.KSerializer)ClockSettings.Companion.serializer());
      Object font;
      // Flags are checked in a fixed order, so if several are set the earlier one wins and the
      // fallback is the predefined font.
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

      // Each variant fills only its own fields and leaves the rest null. The trailing constant is
      // specific to each variant and belongs with its argument list.
      ClockSettings clockSettings;
      if (fontSettings instanceof FileFontPath) {
         FileFontPath casted = (FileFontPath)fontSettings;
         clockSettings = new ClockSettings(casted.path, null, null, null, casted.enabled, null, 380);
      } else if (fontSettings instanceof DownloadableFontRequest) {
         DownloadableFontRequest casted = (DownloadableFontRequest)fontSettings;
         clockSettings = new ClockSettings(null, casted.family, casted.style, null, casted.enabled, null, 355);
      } else if (fontSettings instanceof UriFontPath) {
         UriFontPath casted = (UriFontPath)fontSettings;
         clockSettings = new ClockSettings(null, null, null, casted.uri, casted.enabled, null, 287);
      } else if (fontSettings instanceof PredefinedFontRequest) {
         PredefinedFontRequest casted = (PredefinedFontRequest)fontSettings;
         clockSettings = new ClockSettings(null, null, null, null, casted.enabled, casted.name, 127);
      } else {
         // Any Font subtype not listed here reaches this branch and nothing is encoded.
         ErrorReporter.unreachable();
         return;
      }

      serializer.encodeSerializableValue((kotlinx.serialization.KSerializer)ClockSettings.Companion.serializer(), clockSettings);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
