/*
 * Static helpers used by image loading and Compose code: building and splitting URIs with percent
 * decoding, Play Services resource package lookup, trace sections and their enabled check, node
 * bounds, and the per-View request manager. parseUri breaks a string into scheme, authority and
 * path, and passes each part through decodePercentEncoded with one shared scratch buffer.
 * splitPath and joinPathSegments then work on the resulting path. The trace helpers keep
 * reflective lookups in static fields that are filled lazily below API 29.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Trace;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoilUtils {

    public static final int STABILITY = 0;
    /**
     * Cached value of Trace.TRACE_TAG_APP, read by reflection together with isTagEnabledMethod.
     */
    public static long traceTagApp;
    public static Method isTagEnabledMethod;
    public static final int URI_STABILITY = 0;

    /** Builds a 'file' URI for the given path. */
    public static ParsedUri fileUri(String path) {
        String separator = Path2.separator;

        StringBuilder sb = new StringBuilder();
        sb.append("file:");
        if (path != null) {
            sb.append(path);
        }

        String uri = sb.toString();

        // A null path still yields the string "file:", with a null path part.
        return new ParsedUri(uri, separator, "file", null, path);
    }

    /** Returns the package that holds the Play Services resources, or the app's own package. */
    public static String getResourcePackageName(Context context) {
        try {
            // Asks which package owns a known Play Services string; if the lookup throws
            // NotFoundException, the app's own package name is used instead.
            return context.getResources().getResourcePackageName(
                    PlayServicesStrings.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException ignore) {
            return context.getPackageName();
        }
    }

    public static final void beginTraceSection(String name) {

        // The platform trace API rejects section names longer than 127 characters, so longer names
        // are cut to their first 127. A null name throws here.
        if (name.length() > 127) {
            name = name.substring(0, 127);
        }

        Trace.beginSection(name);
    }

    /** Bounds of the node's coordinator; ZERO while the node is detached. */
    public static final BoundsRect computeBounds(DelegatableNode modifierNode, boolean useVisibleBounds,
            boolean clipBounds) {
        if (!modifierNode.node.isAttached) {
            return BoundsRect.ZERO;
        }
        if (!useVisibleBounds) {
            // Without visible bounds, the box is measured relative to the root coordinator, and
            // clipBounds decides whether clipping applies.
            NodeCoordinator coordinator = NodeUtils.requireCoordinator(modifierNode, 8);
            return CoordinatesUtils.findRoot(coordinator).localBoundingBoxOf(coordinator, clipBounds);
        }
        return NodeUtils.requireCoordinator(modifierNode, 8).visibleBounds();
    }

    public static final boolean isTraceEnabled() {

        if (Build.VERSION.SDK_INT >= 29) {
            // Api29 wraps the direct platform check that exists from API 29 on.
            return Api29.isEnabled();
        }

        // Below API 29 the tag check is only reachable through reflection.
        try {
            Method method = isTagEnabledMethod;
            // The field and method are looked up only on the first call. If getMethod throws,
            // isTagEnabledMethod stays null and the next call tries again.
            if (method == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                method = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                isTagEnabledMethod = method;
            }
            if (method == null) throw new IllegalArgumentException("Required value was null.");
            Object invoke = method.invoke(null, traceTagApp);
            return (Boolean) invoke;
        } catch (Exception e) {

            // A RuntimeException thrown inside isTagEnabled is rethrown as is; any other cause is
            // logged and treated as tracing off. Lookup failures such as a missing field or method
            // also give false.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                ErrorLogger.log(cause);
                return false;
            }

            return false;
        }
    }

    /** Decodes %XX escapes using the given buffer; returns the input when nothing was decoded. */
    public static final String decodePercentEncoded(String value, byte[] buffer) {
        // Bytes go into buffer and are turned into a UTF-8 String only if some escape was decoded.
        // For "a%20b": length 5, limit 3; 'a' is copied, "%20" becomes byte 32 (readIndex jumps 1
        // to 4), 'b' is copied, and the 3 bytes give "a b".
        int length = value.length();
        int limit = Math.max(0, length - 2);
        int readIndex = 0;
        int writeIndex = 0;
        while (true) {
            // Once fewer than three chars remain, no escape can start. If read and write positions
            // still match, nothing was decoded and the original string is returned, so a caller
            // never pays for a new String without escapes.
            if (readIndex >= limit) {
                if (readIndex == writeIndex) {
                    return value;
                }
                if (readIndex >= length) {
                    RangeChecks.checkRange(0, writeIndex, buffer.length);
                    return new String(buffer, 0, writeIndex, TextCharsets.UTF_8);
                }
            } else if (value.charAt(readIndex) == '%') {
                int hexStart = readIndex + 1;
                int hexEnd = readIndex + 3;
                try {
                    String hex = value.substring(hexStart, hexEnd);
                    RadixChecks.checkRadix(16);
                    buffer[writeIndex] = (byte) Integer.parseInt(hex, 16);
                    writeIndex++;
                    readIndex = hexEnd;
                    continue;
                } catch (NumberFormatException ignore) {
                }
            }
            buffer[writeIndex] = (byte) value.charAt(readIndex);
            writeIndex++;
            readIndex++;
        }
    }

    public static ParsedUri parseUri(String uri) {

        String separator = Path2.separator;
        String str;
        // Platform separators are turned into '/' first, so the scan only needs to look for '/'.
        if (!Intrinsics.areEqual(separator, "/")) {
            str = TextUtilsKt.replaceAllLiteral(uri, separator, "/");
        } else {
            str = uri;
        }

        boolean isFirst = true;
        int i = 0;
        int pathStart = -1, queryStart = -1, fragStart = -1, authorityStart = -1;
        int colonIndex = -1;

        while (i < str.length()) {
            char ch = str.charAt(i);
            switch (ch) {
                case ':':
                    // Only a colon seen before any '/', '?' or '#' can end a scheme.
                    if (isFirst && queryStart == -1 && fragStart == -1) {
                        int r = i + 2;
                        if (r < uri.length() && uri.charAt(i + 1) == '/' && uri.charAt(r) == '/'
                                && pathStart == -1) {
                            authorityStart = i + 3;
                            colonIndex = i;
                            i = r;
                            isFirst = false;
                        } else if (str.equals(uri)) {
                            pathStart = i + 1;
                            colonIndex = i;
                            i = pathStart;
                            authorityStart = pathStart;
                        }
                    }
                    break;
                case '#':
                    if (fragStart == -1) {
                        fragStart = i + 1;
                    }
                    break;
                case '?':
                    if (queryStart == -1 && fragStart == -1) {
                        queryStart = i + 1;
                    }
                    break;
                case '/':
                    if (pathStart == -1 && queryStart == -1 && fragStart == -1) {
                        // A '/' with no scheme before it means a relative path starting at index
                        // 0.
                        pathStart = authorityStart == -1 ? 0 : i;
                        isFirst = false;
                    }
                    break;
            }

            i++;
        }

        // Each part ends just before the delimiter of the next part, or at the end of the string;
        // -1 starts map to MAX_VALUE before the min.
        int queryEnd = Math.min(fragStart == -1 ? Integer.MAX_VALUE : fragStart - 1, str.length());
        int pathEnd = Math.min(queryStart == -1 ? Integer.MAX_VALUE : queryStart - 1, queryEnd);

        String scheme = null;
        String auth = null;
        String path0 = null;
        String query = null;
        String fragment = null;

        if (authorityStart != -1) {
            scheme = str.substring(0, colonIndex);
            int authEnd = Math.min(pathStart != -1 ? pathStart : Integer.MAX_VALUE, pathEnd);
            auth = str.substring(authorityStart, authEnd);
        }

        if (pathStart != -1) {
            path0 = str.substring(pathStart, pathEnd);
        }

        if (queryStart != -1) {
            query = str.substring(queryStart, queryEnd);
        }

        if (fragStart != -1) {
            fragment = str.substring(fragStart, str.length());
        }

        String scheme1 = null;
        String auth1 = null;
        String path1 = null;

        int len = Math.max(scheme != null ? scheme.length() : 0,
                Math.max(auth != null ? auth.length() : 0,
                        Math.max(path0 != null ? path0.length() : 0, Math.max(query != null ? query.length() : 0, fragment != null ? fragment.length() : 0))));

        // Sized from the longest part minus 2; decodePercentEncoded writes at most that many bytes
        // for a part that contains no escapes.
        byte[] byteArray = new byte[Math.max(0, len - 2)];

        if (scheme != null) {
            scheme1 = decodePercentEncoded(scheme, byteArray);
        }

        if (auth != null) {
            auth1 = decodePercentEncoded(auth, byteArray);
        }

        if (path0 != null) {
            path1 = decodePercentEncoded(path0, byteArray);
        }

        if (query != null) {
            decodePercentEncoded(query, byteArray);
        }

        if (fragment != null) {
            decodePercentEncoded(fragment, byteArray);
        }

        // Only the decoded scheme, authority and path go into the result; the stored string is the
        // separator-normalised one.
        return new ParsedUri(str, separator, scheme1, auth1, path1);
    }

    /**
     * Returns the path's non-empty segments; repeated, leading or trailing slashes give no empty
     * entries. For "/a//b" the pieces are "", "a", "", "b", and only [a, b] is kept.
     */
    public static final List splitPath(ParsedUri uri) {

        String str = uri.path;

        if (str == null) {
            return EmptyLists.INSTANCE;
        }


        int len = str.length();

        ArrayList<String> arrayList = new ArrayList<>();
        int start = -1;
        int i;

        for (int offset = -1; offset < len; offset = i) {
            start = offset + 1;
            i = StringUtils.indexOf(str, '/', start, 4);
            // When no '/' follows, the segment runs to the end of the path.
            if (i == -1) {
                i = str.length();
            }

            String substring = str.substring(start, i);
            if (substring.length() > 0) {
                arrayList.add(substring);
            }
        }

        return arrayList;
    }


    public static final String joinPathSegments(ParsedUri uri) {


        List split = splitPath(uri);
        String str = uri.separator;

        // An empty split also covers a null path, so path below is known to be non-null.
        if (split.isEmpty()) {
            return null;
        }

        String prefix = "";
        String path = uri.path;
        // A leading separator on the path is kept as a prefix for the joined result.
        if (path.startsWith(str)) {
            prefix = str;
        }

        return ListJoiner.join(split, uri.separator, prefix, null, null, 60);

    }

    public static final RequestManager getRequestManager(View view) {

        RequestManager requestManager = null;
        // Fast path: the manager cached in the view's tag is returned without taking a lock.
        Object tag = view.getTag(CoilIds.coil3_request_manager);
        if (tag instanceof RequestManager) {
            requestManager = (RequestManager) tag;
        }
        if (requestManager != null) {
            return requestManager;
        }

        RequestManager created = null;
        // The tag is checked again under the view's lock, so two threads that both miss the fast
        // path still end up with one manager for the view. The new manager is registered for
        // attach-state events before it is published in the tag.
        synchronized (view) {
            Object currentTag = view.getTag(CoilIds.coil3_request_manager);
            if (currentTag instanceof RequestManager) {
                created = (RequestManager) currentTag;
            }
            if (created == null) {
                created = new RequestManager();
                view.addOnAttachStateChangeListener(created);
                view.setTag(CoilIds.coil3_request_manager, created);
            }
        }
        return created;
    }

}
