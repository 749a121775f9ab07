/*
 * Merges the paths of the path items that come before it in a content list. absorbContent moves
 * those items into childPaths, setContents forwards content to each child, and buildPath combines
 * the children into workPath according to the MergeSpec mode. Mode 0 appends every child path;
 * modes 1 to 4 use combinePaths with union, reverse difference, intersect or xor. The same
 * workPath object is returned from every call and is reset at the start of the next one.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class MergePaths implements PathSource, ContentAbsorber {
    public final MergeSpec shapeGroup;
    public final Path resultPath = new Path();
    public final Path tempPath = new Path();
    public final Path workPath = new Path();
    public final ArrayList childPaths = new ArrayList();

    public MergePaths(MergeSpec shapeGroup) {
        this.shapeGroup = shapeGroup;
    }

    /**
     * The first child becomes resultPath and all later children are gathered into tempPath, then
     * workPath is set to op(resultPath, tempPath). With children [A, B, C], B and C go into
     * tempPath, so mode 2 yields the area of B and C outside A. At least one child is needed: with
     * an empty list, get(0) throws IndexOutOfBoundsException.
     */
    public final void combinePaths(Path.Op op) {
        Path path = this.tempPath;
        path.reset();
        Path path2 = this.resultPath;
        path2.reset();
        ArrayList arrayList = this.childPaths;
        for (int size = arrayList.size() - 1; size >= 1; size--) {
            PathSource source = (PathSource) arrayList.get(size);
            if (source instanceof ContentGroupItem) {
                ContentGroupItem group = (ContentGroupItem) source;
                List paths = group.pathList();
                for (int size2 = paths.size() - 1; size2 >= 0; size2--) {
                    Path childPath = ((PathSource) paths.get(size2)).buildPath();
                    Matrix matrix = group.matrix;
                    TransformAnimation transform = group.transform;
                    // A group with a transform animation uses that animation's current matrix;
                    // without one, the group's own matrix is reset to identity so the paths are
                    // added untransformed.
                    if (transform != null) {
                        matrix = transform.getMatrix();
                    } else {
                        matrix.reset();
                    }
                    childPath.transform(matrix);
                    path.addPath(childPath);
                }
            } else {
                path.addPath(source.buildPath());
            }
        }
        int i = 0;
        final PathSource firstSource = (PathSource) arrayList.get(0);
        if (firstSource instanceof ContentGroupItem) {
            ContentGroupItem firstGroup = (ContentGroupItem) firstSource;
            final List firstPaths = firstGroup.pathList();
            while (i < firstPaths.size()) {
                final Path path3 = ((PathSource) firstPaths.get(i)).buildPath();
                Matrix matrix2 = firstGroup.matrix;
                final TransformAnimation transform2 = firstGroup.transform;
                if (transform2 != null) {
                    matrix2 = transform2.getMatrix();
                } else {
                    matrix2.reset();
                }
                path3.transform(matrix2);
                path2.addPath(path3);
                i++;
            }
        } else {
            // A plain first child is copied with set, which replaces resultPath rather than adding
            // to it.
            path2.set(firstSource.buildPath());
        }
        this.workPath.op(path2, path, op);
    }

    @Override
    public final void setContents(List list, List list2) {
        int i = 0;
        while (true) {
            final ArrayList arrayList = this.childPaths;
            if (i >= arrayList.size()) {
                return;
            }
            ((PathSource) arrayList.get(i)).setContents(list, list2);
            i++;
        }
    }

    @Override
    public final void absorbContent(final ListIterator listIterator) {
        // skip back to this item, then take over every path item before it
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        while (listIterator.hasPrevious()) {
            // Items are met from nearest to farthest, so childPaths[0] is the path item just
            // before this one; items that are not PathSource stay in the list.
            final ContentItem content = (ContentItem) listIterator.previous();
            if (content instanceof PathSource) {
                ArrayList arrayList = this.childPaths;
                final PathSource pathSource = (PathSource) content;
                arrayList.add(pathSource);
                listIterator.remove();
            }
        }
    }

    @Override
    public final Path buildPath() {
        Path path = this.workPath;
        path.reset();
        MergeSpec spec = this.shapeGroup;
        // A hidden spec yields the empty, freshly reset path.
        if (spec.hidden) {
            return path;
        }
        int mode = StringBuilders.ordinalOf(spec.mode);
        // Any mode ordinal above 4 also returns the empty path.
        if (mode == 0) {
            int i = 0;
            while (true) {
                ArrayList arrayList = this.childPaths;
                if (i >= arrayList.size()) {
                    return path;
                }
                final Path path2 = ((PathSource) arrayList.get(i)).buildPath();
                path.addPath(path2);
                i++;
            }
        } else if (mode == 1) {
            combinePaths(Path.Op.UNION);
        } else if (mode == 2) {
            combinePaths(Path.Op.REVERSE_DIFFERENCE);
        } else if (mode == 3) {
            combinePaths(Path.Op.INTERSECT);
        } else if (mode == 4) {
            combinePaths(Path.Op.XOR);
        }
        return path;
    }
}
