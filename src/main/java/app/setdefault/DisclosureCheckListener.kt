package app.setdefault

import android.widget.CompoundButton
import com.android.messaging.databinding.DialogDisclosureBinding
import com.google.android.material.chip.Chip

/**
 * Kind 0 needs a DialogDisclosureBinding as target. Any other kind needs a Chip. A mismatched
 * target fails the cast.
 */
class DisclosureCheckListener(
    private val target: Any,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val binding = target as DialogDisclosureBinding
                // The accept label is dimmed to half opacity while the box is unticked.
                if (isChecked) {
                    binding.acceptTv.setAlpha(1.0f)
                } else {
                    binding.acceptTv.setAlpha(0.5f)
                }
            }

            else -> Chip.a(target as Chip, button, isChecked)
        }
    }
}
