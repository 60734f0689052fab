/*
 * Check-change listener whose behavior is chosen by kind. For kind 0, target is the disclosure
 * dialog binding, and the accept text is fully opaque while the box is checked and at half opacity
 * otherwise. For any other kind, target must be a Chip.
 */
package app.setdefault

import android.widget.CompoundButton
import com.android.messaging.databinding.DialogDisclosureBinding
import com.google.android.material.chip.Chip

class DisclosureCheckListener(
    private val target: Any,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // For kind 0, target must be the dialog binding, or this cast throws.
                val binding = target as DialogDisclosureBinding
                if (isChecked) {
                    binding.acceptTv.setAlpha(1.0f)
                } else {
                    binding.acceptTv.setAlpha(0.5f)
                }
            }

            // The chip's private lambda (tell its internal and its own checked listeners), by reflection.
            else -> Chip::class.java.getDeclaredMethod("lambda\$new\$0", CompoundButton::class.java, Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(target as Chip, button, isChecked)
        }
    }
}
