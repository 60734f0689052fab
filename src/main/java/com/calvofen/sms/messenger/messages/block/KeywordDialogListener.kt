/*
 * Acts on a dialog button for one keyword, choosing the action by mode alone and ignoring which
 * button was clicked. In edit mode it opens a second dialog prefilled with the keyword and themed
 * with the app color. That dialog's OK goes to ClickDispatcher and its cancel goes to
 * SettingsDialogClickListener. In any other mode it deletes the filter and then reloads through
 * the activity's view model, so the activity observer rebuilds the list.
 */
package com.calvofen.sms.messenger.messages.block

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.android.messaging.R
import com.android.messaging.ui.appsettings.ClickDispatcher
import com.android.messaging.ui.appsettings.ShowDispatcher
import com.soltetix.architecture.ext.launch
import app.senddelay.SettingsDialogClickListener
import state.UiResourceState
import app.customize.ThemeHolder
import com.soltetix.customize.utils.setCursorDrawable

/**
 * Handles dialog clicks for keyword management
 *
 * Mode TYPE_EDIT_KEYWORD edits the keyword; any other mode deletes it.
 */
class KeywordDialogListener(
    private val activity: BlockedKeywordsActivity,
    private val keyword: BlockedFilter,
    private val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, clickedType: Int) {
        when (mode) {
            TYPE_EDIT_KEYWORD -> {
                // The layout is inflated with a null parent because the AlertDialog takes the view
                // through setView.
                val view: View = LayoutInflater.from(activity).inflate(R.layout.dialog_filter_keywords, null, false)
                val etFilterValue = view.findViewById<EditText>(R.id.et_filter_value)
                etFilterValue.setText(keyword.keyword)

                // The field's background is tinted with the theme color, and its cursor drawable
                // is set on the next line.
                etFilterValue.backgroundTintList = ColorStateList.valueOf(ThemeHolder.themeColor)

                setCursorDrawable(activity, etFilterValue)
                val editDialog: Dialog = AlertDialog.Builder(activity, R.style.AlertDialogStyle).setView(view).setNegativeButton(android.R.string.cancel, SettingsDialogClickListener(5)).setPositiveButton(android.R.string.ok, ClickDispatcher(etFilterValue, 3, keyword, activity)).create()

                // ShowDispatcher receives the built dialog before show() is called, so it is
                // attached before the dialog appears.
                editDialog.setOnShowListener(ShowDispatcher(editDialog, 3))
                editDialog.show()
            }

            else -> {
                // Delete: remove the keyword
                val viewModel = activity.mViewModel
                // loadKeywords runs only after deleteFilter succeeds, so the refreshed list
                // reflects the deletion. A failure is posted as a failure state, which makes the
                // activity hide the list and show the placeholder.
                viewModel.launch(
                    { BlockedKeywordsManager.deleteFilter(keyword) },
                    { viewModel.loadKeywords(activity) },
                    { viewModel.keywordsState.value = UiResourceState.failure(it) }
                )
            }
        }
    }

    companion object {
        /**
         * Only 0 selects editing. Any other value, for example 1, takes the delete branch.
         */
        const val TYPE_EDIT_KEYWORD = 0
    }
}
