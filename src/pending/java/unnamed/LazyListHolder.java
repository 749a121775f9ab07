/*
 * Holds five lists, the last two reassignable, plus two InterpolatorWrapper values. Each wrapper
 * is built from a ListHolderInitializer bound to this holder, and the two are told apart by tag 0
 * or 1.
 */
package unnamed;

import java.util.List;

public final class LazyListHolder {
    public final List photos;
    public final List videos;
    public final List audio;
    public List pending;
    public List failed;
    public final InterpolatorWrapper photoSource;
    public final InterpolatorWrapper videoSource;

    public LazyListHolder(List list, List list2, List list3, List list4, List list5) {
        this.photos = list;
        this.videos = list2;
        this.audio = list3;
        this.pending = list4;
        this.failed = list5;
        // The wrappers are created after every list field is assigned, so the initializers find
        // the lists already set.
        this.photoSource = new InterpolatorWrapper(new ListHolderInitializer(this, (byte) 0));
        this.videoSource = new InterpolatorWrapper(new ListHolderInitializer(this, (byte) 1));
    }
}
