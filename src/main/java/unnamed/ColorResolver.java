package unnamed;

import androidx.lifecycle.ViewModel;

/** View model of the time colour and font screen: colour settings and resources. */
public final class ColorResolver extends ViewModel {
    public final ColorSettings colorSettings;
    public final ResourceHolder resources;

    public ColorResolver(ColorSettings colorSettings, ResourceHolder resources) {
        this.colorSettings = colorSettings;
        this.resources = resources;
    }
}
