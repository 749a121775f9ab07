package unnamed;

/** One row of the widget picker: the size, its preview image and layout, its name and an optional description. */
public final class WidgetPickerItem {
    public final WidgetSize size;
    public final int previewImage;
    public final int previewLayout;
    public final int name;
    /** A string resource, or null for none. */
    public final Integer description;

    public WidgetPickerItem(WidgetSize size, int previewImage, int previewLayout, int name, Integer description) {
        this.size = size;
        this.previewImage = previewImage;
        this.previewLayout = previewLayout;
        this.name = name;
        this.description = description;
    }
}
