package unnamed

/**
 * One-shot UI events of the backup and restore list: each flag or value is shown once by the
 * fragment and then reset through copy.
 */
data class BackupState(
    @JvmField val saved: Boolean = false,
    @JvmField val saveFailed: Boolean = false,
    @JvmField val highlightedConfig: PreviewLoadedEvent? = null,
    @JvmField val sharedFile: ShareTarget? = null,
    @JvmField val finishRequested: Boolean = false,
    @JvmField val loadedBackup: LoadResult? = null
) {
    companion object {
        /** Java form of copy with defaults: a set bit i in mask keeps the current value of field i. */
        @JvmStatic
        fun copy(
            current: BackupState,
            saved: Boolean,
            saveFailed: Boolean,
            highlightedConfig: PreviewLoadedEvent?,
            sharedFile: ShareTarget?,
            finishRequested: Boolean,
            loadedBackup: LoadResult?,
            mask: Int
        ): BackupState = BackupState(
            if (mask and 1 != 0) current.saved else saved,
            if (mask and 2 != 0) current.saveFailed else saveFailed,
            if (mask and 4 != 0) current.highlightedConfig else highlightedConfig,
            if (mask and 8 != 0) current.sharedFile else sharedFile,
            if (mask and 16 != 0) current.finishRequested else finishRequested,
            if (mask and 32 != 0) current.loadedBackup else loadedBackup
        )
    }
}
