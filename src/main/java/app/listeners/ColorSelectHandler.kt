package app.listeners

import com.soltetix.customize.business.color.ColorActivity
import com.soltetix.customize.business.color.ColorListener
import com.soltetix.customize.business.color.ColorSelectDialog
import com.soltetix.customize.data.model.color.ListColorModel

/** The colour screen's answer to its select dialog: the picked slot becomes the screen's selected item colour. */
class ColorSelectHandler(val activity: ColorActivity, val selectDialog: ColorSelectDialog) : ColorListener {
    override fun onColorSelect(model: ListColorModel) {
        activity.mViewModel.selectedItemColor = model
    }
}
