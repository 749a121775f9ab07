package sk.quarofen.digiclock.data

import base.app.config.defaults.ConfigurationDefaults
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale
import sk.quarofen.digiclock.config.enums.EnumAmPmPosition
import sk.quarofen.digiclock.config.enums.EnumApPmLetterCase
import sk.quarofen.digiclock.config.enums.EnumBackgroundGradientDirection
import sk.quarofen.digiclock.config.enums.EnumBackgroundType
import sk.quarofen.digiclock.config.enums.EnumClickAction
import sk.quarofen.digiclock.config.enums.EnumDateFormat
import sk.quarofen.digiclock.config.enums.EnumDatePosition

/**
 * Base set of configuration for surface
 *
 * @property showSeconds show seconds
 * @property showHour2Ch show leading zero
 * @property showAMPM show AM/PM
 * @property show12 use 12-hour format
 * @property showDate show date on surface
 * @property showAlarm show alarm on surface
 * @property verticalCentering vertical centering of widget content
 * @property outputLocale locale for formatting
 * @property timeDelimiterMinutes delimiter char
 * @property timeDelimiterSeconds delimiter char
 * @property timeOffset time offset
 * @property timeFont font of clock widget
 * @property timeColor time color
 * @property timeColorTransparency color transparency value
 * @property timeEnableOutlines true if outlines are enabled, false otherwise
 * @property timeOutlinesWidth width of clock outlines
 * @property timeOutlinesColor outline color
 * @property timeEnableShadow true if shadow is enabled, false otherwise
 * @property timeEnableOutlinesShadow true if outlines shadow are enabled, false otherwise
 * @property timeEnableCustomShadowColor true to use custom shadow color, false otherwise
 * @property timeCustomShadowColor custom shadow color
 * @property timeShadowRadius radius of shadow
 * @property timeShadowOffsetX shadow offset
 * @property timeShadowOffsetY shadow offset
 * @property dateFormat date format
 * @property dateEnableCustomFormat enable custom date format
 * @property dateCustomFormat date custom format
 * @property datePosition date position against time
 * @property dateFont date font
 * @property dateColor date text color
 * @property dateColorTransparency color transparency value
 * @property dateEnableOutlines enables outlines
 * @property dateOutlinesWidth outlines width
 * @property dateOutlinesColor outlines color
 * @property dateEnableShadow enables shadow
 * @property dateEnableOutlinesShadow enables shadow of outlines
 * @property dateEnableCustomShadowColor true to use custom shadow color, false otherwise
 * @property dateCustomShadowColor custom shadow color
 * @property dateShadowRadius shadow radius
 * @property dateShadowOffsetX shadow offset
 * @property dateShadowOffsetY shadow offset
 * @property ampmEnableCustom use custom configuration for showing ap/pm label
 * @property ampmColor ap/pm label text color
 * @property ampmColorTransparency color transparency value
 * @property ampmEnableShadow enables shadow
 * @property ampmEnableCustomShadowColor true to use custom shadow color, false otherwise
 * @property ampmCustomShadowColor custom shadow color
 * @property ampmShadowRadius shadow radius
 * @property ampmShadowOffsetX shadow offset
 * @property ampmShadowOffsetY shadow offset
 * @property ampmLetterCase letter case of ap/pm label
 * @property ampmPosition position of ap/pm label
 * @property backgroundEnable enables widget background
 * @property backgroundEnableBitmap use bitmap as a background
 * @property backgroundType background mode
 * @property backgroundColor background color of background
 * @property backgroundColorOpacity background color opacity
 * @property _backgroundGradient1Color color 1 of gradient
 * @property _backgroundGradient2Color color 2 of gradient
 * @property _backgroundGradientDirection direction of gradient
 * @property backgroundGradientPositions positions of colors in gradient
 * @property backgroundRoundedCorners rounded corners of background
 * @property scaleWidgetResize resize factor
 * @property scaleRotate rotation
 * @property scaleResizeTime factor for time
 * @property scaleResizeDate factor for date
 * @property scaleResizeAmPm factor for ampm
 * @property clickAction1 click action 1
 * @property clickAction2 click action 2
 * @property clickAction3 click action 3
 * @property clickAction4 click action 4
 * @property clickLaunchApp1 app for click configuration 1
 * @property clickLaunchApp2 app for click configuration 2
 * @property clickLaunchApp3 app for click configuration 3
 * @property clickLaunchApp4 app for click configuration 4
 * @property _clickReadAloud1 read aloud options for click configuration 1
 * @property _clickReadAloud2 read aloud options for click configuration 2
 * @property _clickReadAloud3 read aloud options for click configuration 3
 * @property _clickReadAloud4 read aloud options for click configuration 4
 */
@JsonClass(generateAdapter = true)
data class ConfigurationSet(
    val showSeconds: Boolean,
    val showHour2Ch: Boolean,
    val showAMPM: Boolean,
    val show12: Boolean,
    val showDate: Boolean,
    val showAlarm: Boolean,

    @Json(name = "verticalCentering")
    private val _verticalCentering: Boolean?,

    val outputLocale: Locale,
    val avoidDelayedTime: Boolean,
    val timeDelimiterMinutes: String,
    val timeDelimiterSeconds: String,
    val timeOffset: Int,
    val timeFont: ConfigurationDataFont,
    val timeColor: Int,
    val timeColorTransparency: Int,
    val timeEnableOutlines: Boolean,
    val timeOutlinesWidth: Int,
    val timeOutlinesColor: Int,
    val timeEnableShadow: Boolean,
    val timeEnableOutlinesShadow: Boolean,
    val timeEnableCustomShadowColor: Boolean,
    val timeCustomShadowColor: Int,
    val timeShadowRadius: Int,
    val timeShadowOffsetX: Int,
    val timeShadowOffsetY: Int,

    val dateFormat: EnumDateFormat,
    val dateEnableCustomFormat: Boolean,
    val dateCustomFormat: String,
    val datePosition: EnumDatePosition,
    val dateFont: ConfigurationDataFont,
    val dateColor: Int,
    val dateColorTransparency: Int,
    val dateEnableOutlines: Boolean,
    val dateOutlinesWidth: Int,
    val dateOutlinesColor: Int,
    val dateEnableShadow: Boolean,
    val dateEnableOutlinesShadow: Boolean,
    val dateEnableCustomShadowColor: Boolean,
    val dateCustomShadowColor: Int,
    val dateShadowRadius: Int,
    val dateShadowOffsetX: Int,
    val dateShadowOffsetY: Int,

    val ampmEnableCustom: Boolean,
    val ampmColor: Int,
    val ampmColorTransparency: Int,
    val ampmEnableShadow: Boolean,
    val ampmEnableCustomShadowColor: Boolean,
    val ampmCustomShadowColor: Int,
    val ampmShadowRadius: Int,
    val ampmShadowOffsetX: Int,
    val ampmShadowOffsetY: Int,
    val ampmLetterCase: EnumApPmLetterCase,

    @Json(name = "ampmPosition")
    private val _ampmPosition: EnumAmPmPosition?,

    val backgroundEnable: Boolean,
    val backgroundEnableBitmap: Boolean,

    @Json(name = "backgroundType")
    private val _backgroundType: EnumBackgroundType?,

    val backgroundColor: Int,
    val backgroundColorOpacity: Int,

    @Json(name = "backgroundGradient1Color")
    val _backgroundGradient1Color: Int?,
    @Json(name = "backgroundGradient2Color")
    val _backgroundGradient2Color: Int?,
    @Json(name = "backgroundGradientDirection")
    val _backgroundGradientDirection: EnumBackgroundGradientDirection?,
    @Json(name = "backgroundGradientPositions")
    private val _backgroundGradientPositions: ConfigurationDataGradientPositions?,

    val backgroundRoundedCorners: Int,
    val scaleWidgetResize: Int,
    val scaleRotate: Int,
    val scaleResizeTime: Int,
    val scaleResizeDate: Int,
    val scaleResizeAmPm: Int,
    val clickAction1: EnumClickAction,
    val clickAction2: EnumClickAction,
    val clickAction3: EnumClickAction,
    val clickAction4: EnumClickAction,
    val clickLaunchApp1: String,
    val clickLaunchApp2: String,
    val clickLaunchApp3: String,
    val clickLaunchApp4: String,

    @Json(name = "clickReadAloud1")
    val _clickReadAloud1: ConfigurationDataReadAloud?,
    @Json(name = "clickReadAloud2")
    val _clickReadAloud2: ConfigurationDataReadAloud?,
    @Json(name = "clickReadAloud3")
    val _clickReadAloud3: ConfigurationDataReadAloud?,
    @Json(name = "clickReadAloud4")
    val _clickReadAloud4: ConfigurationDataReadAloud?,
) {
    /*
     * Falls back to the default position when not set
     */
    val ampmPosition: EnumAmPmPosition
        get() = _ampmPosition ?: ConfigurationDefaults.ampmPosition

    /*
     * Falls back to the default gradient positions when not set
     */
    val backgroundGradientPositions: ConfigurationDataGradientPositions
        get() = _backgroundGradientPositions ?: ConfigurationDefaults.gradientPositions

    /*
     * Falls back to BACKGROUND_NOT_SET_YET when not set
     */
    val backgroundType: EnumBackgroundType
        get() = _backgroundType ?: EnumBackgroundType.BACKGROUND_NOT_SET_YET

    /*
     * Default is false here !
     */
    val verticalCentering: Boolean
        get() = _verticalCentering ?: false
}
