package unnamed;

/**
 * A third-party library shown on the about-libraries screen: name, author, short description and web link.
 */
public final class LinkInfo {
    public final String name;
    public final String author;
    public final String description;
    public final String url;

    public LinkInfo(String name, String author, String description, String url) {
        this.name = name;
        this.author = author;
        this.description = description;
        this.url = url;
    }

    @Override
    public final String toString() {
        return "LinkInfo(name=" + this.name + ", author=" + this.author + ", description=" + this.description + ", url=" + this.url + ")";
    }
}
