package sk.quarofen.DigiClockWidgetPro.backup.activity

import sk.quarofen.digiclock.backup.activity.BackupAndRestoreAbstractActivity

/**
 * Plus flavor of [BackupAndRestoreAbstractActivity]
 */
class BackupAndRestorePlusActivity : BackupAndRestoreAbstractActivity()
