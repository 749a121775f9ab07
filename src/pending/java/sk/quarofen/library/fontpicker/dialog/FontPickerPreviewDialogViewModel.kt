/*
 * Holds the font shown in a preview dialog in one LiveData that carries a loading marker, a
 * Typeface or an error string. At construction it picks a source: with both a file and an asset, a
 * FontLoader callback delivers the result; otherwise a coroutine in the view model scope loads
 * from a path, a name or a predefined font on the IO dispatcher and sets the result back on the
 * main thread.
 */
package sk.quarofen.library.fontpicker.dialog

import android.app.Application
import android.graphics.Typeface
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import fonts.FontHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import preview.PreviewLoading
import sk.quarofen.library.fontpicker.FontPickerPredefinedFont

class FontPickerPreviewDialogViewModel(
    application: Application,
    val fontName: String?,
    val fontPath: String?,
    fontFile: String?,
    fontAsset: String?,
    val predefinedFont: FontPickerPredefinedFont?
) : AndroidViewModel(application) {
    /**
     * Typed Any? so observers must tell PreviewLoading, a Typeface and an error String apart by
     * type.
     */
    val previewFont: MutableLiveData<Any?> = MutableLiveData()

    init {
        // Preview starts in the loading state until a font or an error arrives
        previewFont.value = PreviewLoading

        val previewFontCallback = object : FontLoader.FontLoaderCallback() {
            override fun onFontLoaded(loadedFont: Typeface?) {
                previewFont.value = loadedFont
            }

            override fun onError(error: String) {
                previewFont.value = error
            }
        }

        // Both values are required; if only one is set, the coroutine branch runs instead.
        if (fontFile != null && fontAsset != null) {
            previewFont.value = PreviewLoading
            FontLoader.load(
                getApplication(),
                fontFile,
                fontAsset,
                FontHandler.handler,
                previewFontCallback
            )
        } else {
            viewModelScope.launch { loadPreviewFont(fontPath, fontName, predefinedFont) }
        }
    }

    suspend fun loadPreviewFont(
        lFontPath: String?,
        lFontName: String?,
        lPredefinedFont: FontPickerPredefinedFont?
    ) {
        // The first non-null argument wins, path before name before predefined font; with all
        // three null the exception is thrown inside the launched coroutine.
        when {
            lFontPath != null -> previewFont.value =
                withContext(Dispatchers.IO) { loadFontFile(lFontPath) }
            lFontName != null -> previewFont.value =
                withContext(Dispatchers.IO) { loadNamedFont(this@FontPickerPreviewDialogViewModel, lFontName) }
            lPredefinedFont != null -> previewFont.value =
                withContext(Dispatchers.IO) { loadPredefinedFont(this@FontPickerPreviewDialogViewModel, lPredefinedFont) }
            else -> throw IllegalStateException("Unexpected null arguments")
        }
    }
}
