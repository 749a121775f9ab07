/*
 * Inflates the icon preference layout into this view, lets the base class read the XML attributes,
 * then puts the icon on the image view.
 */
package sk.quarofen.digiclock.config.view

import app.modules.digiclock.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class PreferenceClickIconView : BasePreferenceView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.view_preference_click_with_icon, this)
        readAttributes(attrs)

        // Zero is never a valid resource id, so in that case the image keeps what the layout gives
        // it.
        if (iconId != 0) {
            findViewById<AppCompatImageView>(R.id.preference_icon)
                .setImageResource(iconId)
        }
    }
}
