/*
 * A view model for the font preview dialog, which publishes the font it is loading through a
 * FontState LiveData. On creation it sets Loading and then takes one of two paths. If both preview
 * values are given, it hands them to requestFontAsync, and the callback stores whatever state
 * comes back. Otherwise it launches loadFont in viewModelScope with the constructor's family,
 * category and predefined font.
 */
package sk.quarofen.digiclock.fontpicker.dialog

import fontloader.requestFontAsync
import fontstate.FontState
import handlers.fontRequestHandler

import android.app.Application
import android.graphics.Typeface

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import sk.quarofen.digiclock.base.font.FontPickerPredefinedFont

class FontPickerPreviewDialogViewModel(
    application: Application,
    private val fontFamily: String?,
    private val fontCategory: String?,
    fontFamilPreview: String?,
    fontCategoryPreview: String?,
    private val predefinedFont: FontPickerPredefinedFont?,
) : AndroidViewModel(application) {

    val fontState = MutableLiveData<FontState>()

    init {
        fontState.value = FontState.Loading

        val fontLoadCallback: (FontState) -> Unit = { state ->
            fontState.value = state
        }

        // Both preview values must be non-null for this path; if only one is set, the non-preview
        // arguments are used.
        if (fontFamilPreview != null && fontCategoryPreview != null) {
            fontState.value = FontState.Loading
            requestFontAsync(
                context = getApplication(),
                familyName = fontFamilPreview,
                styles = fontCategoryPreview,
                handler = fontRequestHandler,
                fontLoadCallback = fontLoadCallback
            )
        } else {
            viewModelScope.launch {
                loadFont(fontFamily, fontCategory, predefinedFont)
            }
        }
    }

    suspend fun loadFont(
        fontFamily: String?,
        webFontCategory: String?,
        predefinedFont: FontPickerPredefinedFont?
    ) {
        // The assignment runs after withContext returns, back on the launching dispatcher, which
        // is Main for viewModelScope, so setValue is valid here.
        fontState.value =
            if (fontFamily != null) {
                withContext(Dispatchers.IO) {
                    FontState.Loaded(Typeface.create(fontFamily, Typeface.NORMAL))
                }
            } else {
                // The category string is passed to createFromAsset as a path inside the app's
                // assets.
                if (webFontCategory != null) {
                    withContext(Dispatchers.IO) {
                        FontState.Loaded(
                            Typeface.createFromAsset(getApplication<Application>().assets, webFontCategory)
                        )
                    }
                } else {
                    // If all three arguments are null, this throws before anything is assigned, so
                    // fontState keeps its Loading value.
                    if (predefinedFont == null) {
                        throw IllegalStateException("Unexpected null arguments")
                    }
                    withContext(Dispatchers.IO) {
                        FontState.Loaded(predefinedFont.getTypeface(getApplication()))
                    }
                }
            }
    }
}
