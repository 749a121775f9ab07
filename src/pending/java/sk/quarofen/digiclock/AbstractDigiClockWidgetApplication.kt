/*
 * Sets up the widget application when its process starts. It sends error and assert logs to
 * Firebase Crashlytics, gives ServiceLocator the application context, picks the app-wide night
 * mode from the saved theme key, and starts watching two font configurations. onCreate runs these
 * steps in order; the font step runs in a coroutine that first fetches the repositories off the
 * main thread, then attaches the two shared FontObserver instances on the main thread. Each
 * observer turns a ConfigurationDataFont into a Typeface from one of five sources and passes it to
 * setFontPrimaryCopy or setFontSecondaryCopy, or starts a download with the matching callback.
 */
package sk.quarofen.digiclock

import android.app.Application
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer

import com.google.firebase.crashlytics.FirebaseCrashlytics

import j.u.z

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lib.shared.base.font.FontHandlerHolder
import lib.shared.base.font.util.FontUtils
import lib.shared.base.locator.ServiceLocator
import lib.shared.widget.app.contract.ApplicationContract
import lib.shared.widget.config.ConfigUpdateListener
import lib.shared.widget.config.PredefinedFonts
import lib.shared.widget.config.repository.FontIconRepository
import lib.shared.widget.config.repository.FontRepository
import lib.shared.widget.config.repository.MainSettingsRepository

import timber.log.Timber

import sk.quarofen.digiclock.data.ConfigurationDataFont

/**
 * [Application] class, creates application context for [ServiceLocator] and
 * set up Timber tree.
 */

abstract class AbstractDigiClockWidgetApplication: Application(), ApplicationContract {

    /**
     * Reading instance before any value has been assigned to it throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    companion object {

        /**
         * Reference of instance of [Application] class.
         */
        lateinit var instance: Application
    }

    /**
     * Set dark mode and defined Timber tree for listening into [Timber]
     */
    override fun onCreate() {

        // The Application base setup runs first, before any logging, locator or theme work.
        super.onCreate()

        // The tree is planted before the calls below, so any Timber error or assert logged during
        // the rest of start-up already reaches Crashlytics.
        Timber.plant(CrashlyticsTree())

        // The context is set here so that it comes before every ServiceLocator.get call in this
        // method and in the font observers.
        ServiceLocator.setApplicationContext(applicationContext)

        z.J0(k.c.b.u.a_2.a).a().b(ConfigUpdateListener)

        // Maps the saved theme key to an AppCompat night mode. For example, "system" on API 29 (Q)
        // or later follows the system setting, while on older versions it falls back to
        // battery-saver based switching. Any key other than the three known ones gives dark mode.
        val nightMode = when (ServiceLocator.get(MainSettingsRepository::class.java).theme.get().key) {
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            "system" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                // The system-wide dark theme setting exists only from Android Q, so the check on
                // API level is needed here.
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            else
                AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
            else -> AppCompatDelegate.MODE_NIGHT_YES
        }

        // Sets the process-wide default, which AppCompat activities use for their configuration.
        AppCompatDelegate.setDefaultNightMode(nightMode)

        // GlobalScope ties the coroutine to the process, not to a lifecycle, so it keeps running
        // after onCreate returns, and onCreate does not wait for it.
        GlobalScope.launch {

            // Both repositories are fetched on the Default dispatcher, so any cost of first
            // creating them stays off the main thread.
            withContext(Dispatchers.Default) {

                // warmup to get repositories loaded
                ServiceLocator.get(FontIconRepository::class.java)
                ServiceLocator.get(FontRepository::class.java)
            }

            // LiveData.observeForever must be called on the main thread, so the work switches to
            // Main after the repositories are ready.
            withContext(Dispatchers.Main) {

                // observeForever has no lifecycle owner, so the observer stays attached until it
                // is removed. LiveData also sends the current value at once if one has been set,
                // which applies the saved primary font right away.
                ServiceLocator.get(FontIconRepository::class.java).currentFontIconDataConfiguration.liveData
                    .observeForever(FontObserver.primaryFontObserver)

                // The secondary observer watches a different LiveData of the same
                // FontIconRepository, so the two fonts change independently of each other.
                ServiceLocator.get(FontIconRepository::class.java).currentFontDataConfiguration.liveData
                    .observeForever(FontObserver.secondaryFontObserver)
            }
        }
    }

    /**
     * [Timber.Tree] to forward error or assert logs to firebase crashlytics.
     */
    class CrashlyticsTree : Timber.Tree() {
        /**
         * Log calls with a priority other than ERROR or ASSERT do nothing here; tag is never used.
         */
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.ERROR || priority == Log.ASSERT) {
                val firebase = FirebaseCrashlytics.getInstance()
                // When there is a throwable, the message is logged as a breadcrumb and the real
                // exception is recorded, which keeps its stack trace.
                if (t != null) {
                    firebase.log(message)
                    firebase.recordException(t)
                } else
                    firebase.recordException(Exception(message))
            }
        }
    }

    /**
     * Observer applying font configuration to [FontRepository].
     *
     * @param index Index of observer
     */
    class FontObserver(private val index: Int): Observer<Any> {

        /**
         * The two observers are single shared instances, and onCreate registers them by reference.
         * index 0 selects primary handling, index 1 secondary.
         */
        companion object {

            /**
             * Primary font observer
             */
            val primaryFontObserver = FontObserver(0)

            /**
             * Secondary font observer
             */
            val secondaryFontObserver = FontObserver(1)
        }

        /**
         * Called when observed font configuration changes.
         *
         * @param data [ConfigurationDataFont]
         */
        override fun onChanged(data: Any?) {

            // Any index other than 0 or 1 matches no branch, so the change is ignored.
            when(index) {

                0 -> { // Primary font

                    (data as ConfigurationDataFont).apply {

                        // Inside with, the innermost receiver is the FontRepository, so the
                        // synchronized block below locks the repository instance. Each lookup
                        // fetches it from the locator again.
                        with (ServiceLocator.get(FontRepository::class.java)) {

                            // Holding the repository's monitor keeps the primary and secondary
                            // updates from interleaving on it, along with any other code that
                            // locks the same instance.
                            synchronized(this) {

                                // Only the first true flag is used. For example, if both
                                // useFontLocalCopy and useFromUri are true, only the local copy is
                                // tried and the URI is never opened. If all four flags are false,
                                // the predefined font path runs.
                                when {

                                    useFontLocalCopy -> {

                                        val fileFontPrimaryCopy = fileFontPrimaryCopy()

                                        // A null file means there is no local copy yet, and the
                                        // primary font stays as it was.
                                        if (fileFontPrimaryCopy != null) {

                                            var typeface: Typeface? = null

                                            try {

                                                typeface = when {

                                                    // With the fallback set to null,
                                                    // Typeface.Builder.build returns null when the font
                                                    // cannot be loaded, rather than a default typeface.
                                                    // The let below then skips the update.
                                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {

                                                        Typeface
                                                            .Builder(
                                                                fileFontPrimaryCopy
                                                            )
                                                            .setFallback(null)
                                                            .build()
                                                    }

                                                    else -> {

                                                        // Before API 26, createFromFile is used. It throws
                                                        // when the file cannot be read, and the empty catch
                                                        // then leaves typeface null.
                                                        Typeface
                                                            .createFromFile(
                                                                fileFontPrimaryCopy
                                                            )
                                                    }
                                                }

                                            } catch (ignore: Exception) {
                                            }

                                            // A font is only stored once a typeface has been
                                            // built, so any failure keeps the previous primary
                                            // font.
                                            typeface?.let {

                                                setFontPrimaryCopy(it)
                                            }
                                        }
                                    }

                                    // Same loading steps as the local copy, but the source is
                                    // fontFromCard and there is no null check beforehand; a bad
                                    // source ends in the catch.
                                    useFromCard -> {

                                        var typeface: Typeface? = null

                                        try {

                                            typeface = when {

                                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {

                                                    Typeface
                                                        .Builder(
                                                            fontFromCard
                                                        )
                                                        .setFallback(null)
                                                        .build()
                                                }

                                                else -> {

                                                    Typeface
                                                        .createFromFile(
                                                            fontFromCard
                                                        )
                                                }
                                            }

                                        } catch (ignore: Exception) {
                                        }

                                        typeface?.let {

                                            setFontPrimaryCopy(it)
                                        }
                                    }

                                    // On API levels below 26 this branch does nothing, because
                                    // Typeface.Builder for a file descriptor is used only from API
                                    // 26 (O).
                                    useFromUri -> {

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                                            // The descriptor is closed by use after the typeface
                                            // is built. A null descriptor or a failed build sets
                                            // nothing. An exception thrown while opening the URI
                                            // keeps the current primary font.
                                            try {
                                            context.applicationContext.contentResolver
                                                .openFileDescriptor(
                                                    Uri.parse(fontFromUri),
                                                    "r"
                                                )?.use { pfd ->

                                                    Typeface
                                                        .Builder(
                                                            pfd.fileDescriptor
                                                        )
                                                        .setFallback(null)
                                                        .build()

                                            }.let {

                                                it?.let {

                                                    setFontPrimaryCopy(it)
                                                }
                                            }
                                            } catch (ignore: Exception) {
                                            }
                                        }
                                    }

                                    // No typeface is stored here. The download runs through
                                    // FontUtils, and primaryFontCallback receives the result on
                                    // the shared downloadable-fonts handler. A null family or
                                    // variant is replaced with an empty string.
                                    useDownloadable -> {

                                        FontUtils.downloadFont(
                                            context,
                                            downloadableFamily ?: "",
                                            downloadableVariant ?: "",
                                            FontHandlerHolder.downloadableFontsHandler,
                                            primaryFontCallback
                                        )
                                    }

                                    else -> {

                                        // Finds the first predefined font whose fontKey contains
                                        // predefinedFontValueKey. If more than one matches, only
                                        // the first in list order is used.
                                        val selectedFont = PredefinedFonts.predefinedFontsMap.filter {

                                            predefinedFontValueKey in it.fontKey

                                        }.firstOrNull()

                                        // When no predefined font matches, nothing is loaded and
                                        // the current primary font is kept.
                                        selectedFont?.let {

                                            FontUtils.loadPredefinedFont(
                                                context,
                                                it
                                            ).let {

                                                // loadPredefinedFont may return null, and in that
                                                // case nothing is stored.
                                                if (it != null) {

                                                    setFontPrimaryCopy(it)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The secondary branch repeats the primary steps with the same flag order, but
                // uses the secondary copy file, setFontSecondaryCopy and secondaryFontCallback.
                1 -> { // Secondary font

                    (data as ConfigurationDataFont).apply {

                        with (ServiceLocator.get(FontRepository::class.java)) {

                            synchronized(this) {

                                when {

                                    // As with the primary font, this branch wins over all the
                                    // later flags when it is true.
                                    useFontLocalCopy -> {

                                        val fileSecondaryFontCopy = fileSecondaryFontCopy()
                                        // No secondary copy file means the secondary font stays
                                        // unchanged.
                                        if (fileSecondaryFontCopy != null) {

                                            var typeface: Typeface? = null

                                            try {

                                                typeface = when {

                                                    // With no fallback, build returns null when loading
                                                    // fails, and then no secondary font is set.
                                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                                                        Typeface
                                                            .Builder(
                                                                fileSecondaryFontCopy
                                                            )
                                                            .setFallback(null)
                                                            .build()
                                                    }

                                                    else -> {
                                                        Typeface
                                                            .createFromFile(
                                                                fileSecondaryFontCopy
                                                            )
                                                    }
                                                }

                                            } catch (ignore: Exception) {
                                            }

                                            typeface?.let {

                                                setFontSecondaryCopy(it)
                                            }
                                        }
                                    }

                                    // The card source is shared with the primary branch; only the
                                    // setter called at the end differs.
                                    useFromCard -> {

                                        var typeface: Typeface? = null

                                        try {

                                            typeface = when {

                                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {

                                                    Typeface
                                                        .Builder(
                                                            fontFromCard
                                                        )
                                                        .setFallback(null)
                                                        .build()
                                                }

                                                else -> {

                                                    Typeface
                                                        .createFromFile(
                                                            fontFromCard
                                                        )
                                                }
                                            }

                                        } catch (ignore: Exception) {
                                        }

                                        typeface?.let {

                                            setFontSecondaryCopy(it)
                                        }
                                    }

                                    useFromUri -> {

                                        // Below API 26 a URI source is not loaded for the
                                        // secondary font either.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                                            // The descriptor is closed by use after building. An
                                            // exception thrown while opening the URI keeps the
                                            // current secondary font.
                                            try {
                                            context.applicationContext.contentResolver
                                                .openFileDescriptor(
                                                    Uri.parse(fontFromUri),
                                                    "r"
                                                )?.use { pfd ->

                                                    Typeface
                                                        .Builder(
                                                            pfd.fileDescriptor
                                                        )
                                                        .setFallback(null)
                                                        .build()

                                                }.let {

                                                    it?.let {

                                                        setFontSecondaryCopy(it)
                                                    }
                                                }
                                            } catch (ignore: Exception) {
                                            }
                                        }
                                    }

                                    // The download result goes to secondaryFontCallback, not to a
                                    // setter called in this block, so the font changes later and
                                    // outside this lock.
                                    useDownloadable -> {

                                        FontUtils.downloadFont(
                                            context,
                                            downloadableFamily ?: "",
                                            downloadableVariant ?: "",
                                            FontHandlerHolder.downloadableFontsHandler,
                                            secondaryFontCallback
                                        )
                                    }

                                    else -> {

                                        // The same first-match search as for the primary font: the
                                        // first entry whose fontKey contains the key is chosen.
                                        val selectedFont = PredefinedFonts.predefinedFontsMap.filter {

                                            predefinedFontValueKey in it.fontKey

                                        }.firstOrNull()

                                        selectedFont?.let {

                                            FontUtils.loadPredefinedFont(
                                                context,
                                                it
                                            ).let {

                                                // A null result from loadPredefinedFont leaves the
                                                // current secondary font in place.
                                                if (it != null) {

                                                    setFontSecondaryCopy(it)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
