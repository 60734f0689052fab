package dialogs

import android.content.DialogInterface

/**
 * Dismiss listener of the swipe action chooser. The choice is saved and shown when it is clicked,
 * so closing the chooser has nothing left to do.
 */
class ThemeOrder(val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {}
}
