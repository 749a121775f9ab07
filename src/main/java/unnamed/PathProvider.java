package unnamed;

/** Gives the path of the file to write, or null when there is none. */
public interface PathProvider {
    String filePath();
}
