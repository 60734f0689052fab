package app.core

import com.soltetix.customize.business.color.ColorActivity
import com.soltetix.customize.business.color.ColorListener
import com.soltetix.customize.business.color.ColorSelectDialog
import com.soltetix.customize.data.model.color.ListColorModel

/**
 * The colour screen's listener on its ColorSelectDialog: a slot picked there (plain colour or, through
 * MultiTypeHelper, a gradient) becomes the screen's selected item colour.
 */
class ColorChangeHandler(val activity: ColorActivity, val selectDialog: ColorSelectDialog) : ColorListener {
    override fun onColorSelect(model: ListColorModel) {
        activity.mViewModel.selectedItemColor = model
    }
}
