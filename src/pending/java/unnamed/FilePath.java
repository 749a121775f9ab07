/*
 * A path held as raw bytes that treats both '/' and '\' as separators. getComponents splits it
 * after the root found by PathHelpers.rootLength, and relativize builds on those components.
 * getFileName and getDriveLetter inspect the bytes directly. Equality, hashing and ordering all
 * use the bytes alone, so a/b and a\b differ.
 */
package unnamed;

import okio.Buffer;
import okio.ByteString;
import java.io.File;
import java.util.ArrayList;

public final class FilePath implements Comparable {
    public final ByteString bytes;

    public static final String separator = File.separator;

    public FilePath(ByteString bytes) {
        this.bytes = bytes;
    }

    public final ArrayList getComponents() {
        ArrayList list = new ArrayList();
        // -1 means no root, so splitting starts at byte 0; a backslash right after the root is
        // skipped.
        int i = PathHelpers.rootLength(this);
        if (i == -1) {
            i = 0;
        } else if (i < bytes.size() && this.bytes.byteAt(i) == 92) {
            i++;
        }
        int size = bytes.size();
        int start = i;
        while (i < size) {
            // Bytes 47 and 92 are '/' and '\'. Adjacent separators yield empty components, and a
            // trailing one adds none: "a//b/" gives a, empty, b.
            if (this.bytes.byteAt(i) == 47 || this.bytes.byteAt(i) == 92) {
                list.add(this.bytes.substring(start, i));
                start = i + 1;
            }
            i++;
        }
        if (start < this.bytes.size()) {
            list.add(this.bytes.substring(start, this.bytes.size()));
        }
        return list;
    }

    public final String getFileName() {
        ByteString slash = PathHelpers.SLASH;
        // Takes the text after the last '/', or else after the last '\'; with neither, a bare
        // drive such as "C:" gives an empty name and anything else gives the whole path.
        int i = ByteString.lastIndexOf(this.bytes, slash);
        ByteString name = this.bytes;
        if (i == -1) {
            i = ByteString.lastIndexOf(name, PathHelpers.BACKSLASH);
        }
        if (i != -1) {
            name = ByteString.substringWithDefaults(this.bytes, i + 1, 0, 2);
        } else if (getDriveLetter() != null && this.bytes.size() == 2) {
            name = ByteString.EMPTY;
        }
        return name.asString();
    }

    public final FilePath relativize(FilePath target) {
        ByteString targetBytes = target.bytes;
        int rootLength = PathHelpers.rootLength(this);
        FilePath result = null;
        FilePath thisRoot = rootLength == -1 ? null : new FilePath(this.bytes.substring(0, rootLength));
        int targetRootLength = PathHelpers.rootLength(target);
        // Roots must be equal, both absent counting as equal; otherwise the mismatch is reported
        // and null returned.
        if (kotlin.jvm.internal.Intrinsics.areEqual(thisRoot, targetRootLength == -1 ? null : new FilePath(targetBytes.substring(0, targetRootLength)))) {
            ArrayList thisComponents = this.getComponents();
            ArrayList targetComponents = target.getComponents();
            int min = Math.min(thisComponents.size(), targetComponents.size());
            int endIndex = 0;
            while (endIndex < min && kotlin.jvm.internal.Intrinsics.areEqual(thisComponents.get(endIndex), targetComponents.get(endIndex))) {
                endIndex++;
            }
            // A shared prefix covering the shorter path, with equal byte lengths, means the same
            // path, answered as ".".
            if (endIndex == min && this.bytes.size() == targetBytes.size()) {
                return FlagSupplier.parseRequest(".");
            }
            // A ".." left in the target's unmatched part is reported, and result stays null.
            if (targetComponents.subList(endIndex, targetComponents.size()).indexOf(PathHelpers.DOT_DOT) == -1) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(targetBytes, PathHelpers.DOT)) {
                    return this;
                }
                Buffer buffer2 = new Buffer();
                ByteString suffix = PathHelpers.separatorOf(target);
                // The separator comes from target, then this, then the platform's File.separator.
                if (suffix == null && (suffix = PathHelpers.separatorOf(this)) == null) {
                    suffix = PathHelpers.toSeparator(separator);
                }
                int size = targetComponents.size();
                // One ".." per unmatched target component, then this path's unmatched components,
                // so the path leads from target to this: this a/b/c and target a/d give "../b/c/"
                // before toPath.
                for (int i = endIndex; i < size; i++) {
                    buffer2.write(PathHelpers.DOT_DOT);
                    buffer2.write(suffix);
                }
                int thisSize = thisComponents.size();
                while (endIndex < thisSize) {
                    buffer2.write((ByteString) thisComponents.get(endIndex));
                    buffer2.write(suffix);
                    endIndex++;
                }
                result = PathHelpers.toPath(buffer2, false);
            } else {
                DebugLogger.reportInvalid("Impossible relative path to resolve: ", this, " and ", target);
            }
            return result;
        } else {
            DebugLogger.reportInvalid("Paths of different roots cannot be relative to each other: ", this, " and ", target);
            return null;
        }
    }

    public final int compareTo(Object object) {
        FilePath path = (FilePath) object;
        // Byte order, not string collation.
        return this.bytes.compareBytes(path.bytes);
    }

    public final FilePath resolve(String str) {
        Buffer buffer2 = new Buffer();
        buffer2.writeUtf8(str);
        // str is parsed into a path before resolve joins it to this one.
        FilePath child = PathHelpers.toPath(buffer2, false);
        return PathHelpers.resolve(this, child, false);
    }

    public final Character getDriveLetter() {
        ByteString slash = PathHelpers.SLASH;
        // Any '/' anywhere, fewer than two bytes, or a second byte other than ':' (58) rules out a
        // drive letter, so "C:/x" yields null but "C:\x" yields 'C'.
        if (ByteString.indexOf(this.bytes, slash) != -1 || this.bytes.size() < 2 || this.bytes.byteAt(1) != 58) {
            return null;
        }
        char letter = (char) this.bytes.byteAt(0);
        // '{' and '[' follow 'z' and 'Z', so only ASCII letters pass.
        if (('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) {
            return Character.valueOf(letter);
        }
        return null;
    }

    public final boolean equals(Object obj) {
        return obj instanceof FilePath && kotlin.jvm.internal.Intrinsics.areEqual(((FilePath) obj).bytes, this.bytes);
    }

    public final int hashCode() {
        return this.bytes.hashCode();
    }

    public final File toFile() {
        return new File(this.bytes.asString());
    }

    public final String toString() {
        return this.bytes.asString();
    }
}
