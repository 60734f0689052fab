/*
 * Saves the view model's avatar name to preferences, then picks the avatar path to use and loads
 * its bitmap from assets into ThemeHolder.
 */
package com.soltetix.customize.business.avatar

import android.content.Context
import android.text.TextUtils
import app.customize.ThemeHolder
import com.soltetix.architecture.util.BitmapUtils
import com.soltetix.architecture.util.PrefUtils

class SaveAvatarUrlAction(
    private val viewModel: AvatarViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val avatarName = viewModel.avatarName
        // A null name leaves the stored preference as it was, so the earlier choice is kept.
        if (avatarName != null) {
            PrefUtils.setString("pref_avatar_url", avatarName)
        }
        // Fall back to the theme's avatar when no avatar has been stored
        val url = if (TextUtils.isEmpty(PrefUtils.getString("pref_avatar_url", ""))) {
            // Requires ThemeHolder.theme to be set whenever the stored value is empty.
            ThemeHolder.theme!!.avatar
        } else {
            PrefUtils.getString("pref_avatar_url", "")!!
        }
        ThemeHolder.avatarUrl = url
        // The bitmap is loaded from the same path just stored in avatarUrl, so the two stay in
        // step.
        ThemeHolder.avatarBitmap = BitmapUtils.getBitmapFromAsset(context, ThemeHolder.avatarUrl)
    }
}
