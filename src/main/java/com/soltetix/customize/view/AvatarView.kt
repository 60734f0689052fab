/*
 * A FrameLayout that inflates its avatar layout into itself when it is built; setAvatar shows the
 * given drawable in the layout's iconBg image.
 */
package com.soltetix.customize.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.soltetix.customize.databinding.LayoutAvatarViewBinding

class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(
    context,
    attrs
) {
    val binding = LayoutAvatarViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAvatar(drawable: Drawable) {
        binding.iconBg.setImageDrawable(drawable)
    }
}
