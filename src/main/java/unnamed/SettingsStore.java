package unnamed;

import android.content.Context;

import java.io.File;

/** Where the widget background image chosen by the user is kept (app files folder). */
public final class SettingsStore implements PathProvider {
    public static final String BACKGROUND_FILE = "widget_background.png";

    public final Context context;

    public SettingsStore(Context context) {
        this.context = context;
    }

    public final String imagePath() {
        return new File(context.getFilesDir(), BACKGROUND_FILE).getAbsolutePath();
    }

    @Override
    public String filePath() {
        return imagePath();
    }
}
