package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

/** A storage-access-framework document (a tree folder or a file in it), read through DocumentsContract. */
public final class DocumentNode {
    public final byte kind;
    public final Context context;
    public final Uri uri;

    public DocumentNode(Context context, Uri uri) {
        this(context, uri, (byte) 1);
    }

    public DocumentNode(Context context, Uri uri, byte kind) {
        this.context = context;
        this.uri = uri;
        this.kind = kind;
    }

    /** The document that the tree uri (as picked with ACTION_OPEN_DOCUMENT_TREE) points at. */
    public static DocumentNode fromTree(Context context, Uri treeUri) {
        String id = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri) : DocumentsContract.getTreeDocumentId(treeUri);
        return new DocumentNode(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, id));
    }

    public static DocumentNode fromUri(Context context, Uri treeUri) {
        return fromTree(context, treeUri);
    }

    public Uri getUri() {
        return this.uri;
    }

    public String getName() {
        ContentResolver resolver = this.context.getContentResolver();
        try (Cursor cursor = resolver.query(this.uri, new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public String getLabel() {
        return getName();
    }

    /** True when the app holds read permission on the document and the provider reports a MIME type for it. */
    public boolean canRead() {
        if (this.context.checkCallingOrSelfUriPermission(this.uri, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try (Cursor cursor = this.context.getContentResolver().query(this.uri, new String[]{DocumentsContract.Document.COLUMN_MIME_TYPE}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) && !cursor.getString(0).isEmpty();
        } catch (Exception ignored) {
        }
        return false;
    }

    /** True for a document that is not a folder (its MIME type is known and not the directory type). */
    public boolean isFile() {
        try (Cursor cursor = this.context.getContentResolver().query(this.uri, new String[]{DocumentsContract.Document.COLUMN_MIME_TYPE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                String type = cursor.getString(0);
                return !DocumentsContract.Document.MIME_TYPE_DIR.equals(type) && !type.isEmpty();
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /** The children of this folder; an empty array for a single document or when the provider fails. */
    public DocumentNode[] listFiles() {
        ArrayList<DocumentNode> children = new ArrayList<>();
        if (this.kind != 0) {
            Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(this.uri, DocumentsContract.getDocumentId(this.uri));
            try (Cursor cursor = this.context.getContentResolver().query(childrenUri,
                    new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    children.add(new DocumentNode(this.context, DocumentsContract.buildDocumentUriUsingTree(this.uri, cursor.getString(0))));
                }
            } catch (Exception ignored) {
            }
        }
        return children.toArray(new DocumentNode[0]);
    }

    /** Creates a JSON document named displayName in this folder; null when the provider refuses. */
    public DocumentNode createFile(String displayName) {
        try {
            Uri created = DocumentsContract.createDocument(this.context.getContentResolver(), this.uri, "application/json", displayName);
            return created == null ? null : new DocumentNode(this.context, created);
        } catch (Exception e) {
            return null;
        }
    }

    public DocumentNode[] listChildren() {
        return listFiles();
    }
}
