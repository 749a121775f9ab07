package unnamed;

/** Marker of the hand-written view binding classes (a set of views looked up from one layout). */
public interface ViewBinding {
}
