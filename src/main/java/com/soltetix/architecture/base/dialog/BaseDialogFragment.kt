package com.soltetix.architecture.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * A base class for dialog fragments that use ViewBinding.
 *
 * This abstract class handles common tasks for dialog fragments, such as setting
 * dimensions, gravity, and initializing ViewBinding.
 *
 * @param B The type of the ViewBinding class associated with the dialog's layout.
 */
abstract class BaseDialogFragment<B : ViewBinding> : DialogFragment() {
    /**
     * View binding for the dialog's layout.
     * This is nullable and tied to the dialog's view lifecycle.
     */
    private var _binding: B? = null
    /**
     * This is non-null only between onCreateView and onDestroyView. Read it only within that span.
     */
    val binding: B? get() = _binding
    /**
     * Tag for the dialog fragment.
     */
    val TAG = "BaseDialogFragment"

    /**
     * Default opacity for the background dim layer behind the dialog.
     */
    private val DEFAULT_DIMAMOUNT = 0.2f

    /**
     * Opacity for the background dim layer behind the dialog.
     */
    open val dimAmount: Float
        get() = DEFAULT_DIMAMOUNT

    /**
     * The tag used to identify this dialog fragment.
     */
    open fun getFragmentTag(): String {
        return TAG
    }

    /**
     * The animation resource ID for the dialog.
     * Override this to provide a custom animation.
     */
    open fun getDialogAnimationRes(): Int {
        // Zero means no custom animation, because onViewCreated applies only positive ids.
        return 0
    }

    /**
     * The width of the dialog window.
     */
    open fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * The height of the dialog window.
     */
    open fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Whether the dialog can be canceled by tapping outside of it.
     */
    open fun isCancelableOutside(): Boolean {
        return true
    }

    /**
     * The gravity for the dialog's position on the screen.
     */
    open fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Gets the height of the screen.
     */
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * Gets the width of the screen.
     */
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Called to create and inflate the view hierarchy of the fragment.
     *
     * @param inflater The LayoutInflater object that can be used to inflate views.
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to.
     * @param savedInstanceState If the fragment is being re-created from a previous
     * saved state, this is the state.
     * @return The View for the fragment's UI, or null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding gets only the inflater, so its root is returned to the fragment unattached.
        _binding = onCreateBinding(inflater)
        return _binding?.root
    }

    /**
     * Abstract method to create and return the ViewBinding for this dialog.
     * @param inflater The LayoutInflater object.
     * @return The ViewBinding instance of type [B].
     */
    abstract fun onCreateBinding(inflater: LayoutInflater): B

    /**
     * Called when the view previously created by [onCreateView] has been detached.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Called when the Fragment is visible to the user.
     * This is where the dialog's dimensions and gravity are set.
     */
    override fun onStart() {
        super.onStart()
        // Window settings are applied here, when the dialog window exists. The transparent
        // background lets the layout's own background give the dialog its shape.
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val currentParams = window.attributes
            // Only positive pixel sizes are used. MATCH_PARENT (-1) or any other non-positive
            // value becomes WRAP_CONTENT. To span the screen, return
            // getScreenWidth(requireContext()), for example 1080.
            if (getDialogWidth() > 0) {
                currentParams.width = getDialogWidth()
            } else {
                currentParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            if (getDialogHeight() > 0) {
                currentParams.height = getDialogHeight()
            } else {
                currentParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // This is the opacity of the layer behind the dialog, from 0 to 1. The default of 0.2
            // darkens it by 20%.
            currentParams.dimAmount = dimAmount
            currentParams.gravity = getGravity()
            // The attributes are assigned back so the window takes the changed width, height, dim
            // and gravity.
            window.attributes = currentParams
        }
    }

    /**
     * Called immediately after [onCreateView] has returned, but before any saved
     * state has been restored in to the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = getDialog()
        super.onViewCreated(view, savedInstanceState)
        // isCancelableOutside is read each time the view is created, not on every touch.
        dialog!!.setCanceledOnTouchOutside(isCancelableOutside())
        if (dialog.window != null) {
            if (getDialogAnimationRes() > 0) {
                dialog.window!!.setWindowAnimations(getDialogAnimationRes()) //设置窗口弹出动画
            }
        }
        // initialize runs after the binding, the cancel rule and the window animation are in
        // place.
        initialize()
    }

    /**
     * A method for any initialization of the dialog's UI.
     * This can be overridden by subclasses.
     */
    open fun initialize() {

    }

    /**
     * Convenience method to show this dialog.
     *
     * @param fragmentManager The FragmentManager to add the dialog to.
     */
    open fun show(fragmentManager: FragmentManager) {
        // getFragmentTag supplies the tag, so subclasses sharing the default tag register under
        // the same name.
        show(fragmentManager, getFragmentTag())
    }
}
