package settings

import messaging.prefs.MessagePrefs

/** The compose box's settings. */
object ComposeSettings {
    /** The input's line limit from the "input max lines" setting (0: the layout's own limit). */
    @JvmStatic
    fun getMaxLines(): Int = MessagePrefs.getFontSizeSetting()
}
