package listener

import android.view.View
import androidx.fragment.app.DialogFragment

/** Kind 1: the close button of a dialog (the unlock dialog): closes it, even after its state was saved. */
class ClickListener2(private val dialog: DialogFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            1 -> dialog.dismissAllowingStateLoss()
        }
    }
}
