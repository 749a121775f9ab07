/*
 * Final IllegalArgumentException subtype carrying only a message, catchable on its own.
 */
package sk.quarofen.digiclock.backup.service;

public final class NewerBackupFormatException extends IllegalArgumentException {
    public NewerBackupFormatException(String message) {
        super(message);
    }
}
