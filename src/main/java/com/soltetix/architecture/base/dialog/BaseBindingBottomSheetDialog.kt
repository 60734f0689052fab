package com.soltetix.architecture.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A base bottom sheet dialog fragment that uses ViewBinding and handles common setup.
 *
 * @param VB The type of [ViewBinding] used by the dialog.
 */
abstract class BaseBindingBottomSheetDialog<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * The ViewBinding instance for the dialog's view.
     */
    var mViewBinding: VB? = null

    /**
     * Inflates and returns the ViewBinding for this fragment's view.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to. The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @return The [VB] instance.
     */
    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * Sets the background of the bottom sheet to transparent so that the
     * dialog's root view's background is visible through it.
     *
     * @param dialogInterface The [DialogInterface] of the bottom sheet dialog.
     */
    private fun setupBottomSheetBackgroundTransparent(dialogInterface: DialogInterface) { //将dialog的背景设为透明
        val dialog: BottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheetInternal = dialog.findViewById<View>(R.id.design_bottom_sheet)
        // If the sheet container is missing, it returns quietly and keeps the default background.
        bottomSheetInternal ?: return
        bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Sets the initial state of the bottom sheet.
     *
     * @param dialogInterface The [DialogInterface] of the bottom sheet dialog.
     * @param state The desired initial state of the bottom sheet (e.g., [BottomSheetBehavior.STATE_COLLAPSED]).
     */
    private fun setupBottomSheetBehaviorState(dialogInterface: DialogInterface, state: Int) {
        val dialog: BottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // Unlike the transparency step, this throws if design_bottom_sheet is not found.
        val behavior = BottomSheetBehavior.from(bottomSheet!!);
        // This keeps the sheet hideable, so it can still be dragged away while it starts
        // collapsed.
        behavior.isHideable = true;
        behavior.state = state
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //重写onCreateDialog监听onShow
        return super.onCreateDialog(savedInstanceState).also {
            // The sheet is styled at show time, when the dialog's content, including
            // design_bottom_sheet, has been set up.
            it.setOnShowListener { dialogInterface ->
                setupBottomSheetBackgroundTransparent(dialogInterface)
                // Ensures that the bottom sheet is initially in the collapsed state.
                setupBottomSheetBehaviorState(dialogInterface, BottomSheetBehavior.STATE_COLLAPSED)
            }
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the inflater and parent are passed. getViewBinding should use container for layout
        // params and not attach the root itself.
        mViewBinding = getViewBinding(layoutInflater, container)
        return mViewBinding!!.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order is fixed: initialize runs before setupListeners, and both run after the
        // binding exists.
        initialize()
        setupListeners()
    }

    /**
     * Sets up listeners for UI elements.
     * Called after [initialize].
     */
    open fun setupListeners() {}

    /**
     * Performs initial setup tasks for the dialog.
     * Called after [onCreateView].
     */
    open fun initialize() {}

    /**
     * Returns the [BottomSheetBehavior] associated with this dialog.
     * @return The [BottomSheetBehavior] or null if the dialog is not a [BottomSheetDialog].
     */
    open fun getBehavior(): BottomSheetBehavior<FrameLayout>? {
        // The local copy lets the smart cast to BottomSheetDialog hold. The result is null before
        // the dialog is created.
        val dialog = dialog
        return if (dialog is BottomSheetDialog) {
            dialog.behavior
        } else {
            null
        }
    }

    companion object {
        /** The sheet's show step: transparent background, starting collapsed (as onCreateDialog sets up). */
        @JvmStatic
        fun onDialogShow(sheet: BaseBindingBottomSheetDialog<*>, shown: DialogInterface) {
            sheet.setupBottomSheetBackgroundTransparent(shown)
            sheet.setupBottomSheetBehaviorState(shown, BottomSheetBehavior.STATE_COLLAPSED)
        }
    }
}
