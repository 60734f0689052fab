/*
 * Lists the user's quick-response templates and lets the user create, edit, reorder and delete
 * them. QuickResponseViewModel loads the templates and reports through two LiveData values:
 * TemplateListObserver renders the loaded list into templateAdapter, and QuickResponseToastAction
 * handles the operation flag. The adapter calls back into showDeleteDialog on a long press. That
 * dialog routes its two buttons to TemplateActionListener, which either deletes the template
 * through the view model or opens an edit dialog.
 */
package com.calvofen.sms.messenger.messages.template

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.messaging.databinding.ActivityQuickReponseBinding
import com.android.messaging.ui.appsettings.ShowDispatcher
import com.calvofen.sms.messenger.messages.block.FunctionObserver
import com.calvofen.sms.messenger.messages.ui.widget.RecyclerTouchHelpCallBack
import com.soltetix.architecture.base.activity.BaseVmVbActivity
import app.customize.ThemeHolder
import app.layout.MultiClickListener

class QuickResponseActivity : BaseVmVbActivity<QuickResponseViewModel, ActivityQuickReponseBinding>(),
    TemplateActionListener2 {

    /**
     * These three are assigned only in initView. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var templateAdapter: TemplateSettingAdapter
    lateinit var touchHelpCallback: RecyclerTouchHelpCallBack
    lateinit var touchHelper: ItemTouchHelper
    override fun createObserver() {
        // Both observers use the activity as lifecycle owner, so they only receive updates while
        // it is started.
        mViewModel.templatesState.observe(this, FunctionObserver(TemplateListObserver(this), 3))

        mViewModel.operationState.observe(this, FunctionObserver(QuickResponseToastAction(this), 3))
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(mViewBind.toolbar)
        setIndicatorButtonColor(mViewBind.toolbar, resources.getColor(2131101013))

        // Apply the medium typeface to the toolbar title
        val toolbar = mViewBind.toolbar
        val typeface = ThemeHolder.mediumTypeface
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            if (child is TextView && child.text == toolbar.title) {
                child.typeface = typeface
                break
            }
        }

        mViewBind.createTemplateFab.setOnClickListener(
            MultiClickListener(
                3,
                mViewBind.createTemplateFab,
                this
            )
        )

        mViewBind.createTemplateFab.backgroundTintList = ColorStateList.valueOf(
            ThemeHolder.composeBgColor
        )

        // The adapter must exist before loadTemplates is called below, because
        // TemplateListObserver calls templateAdapter.submitList when the result arrives.
        templateAdapter = TemplateSettingAdapter(this)
        mViewBind.recyclerView.apply {
            setHasFixedSize(true)
            setLayoutManager(LinearLayoutManager(this@QuickResponseActivity))
            setAdapter(templateAdapter)
        }

        val listener = QuickResponseListener(this)
        val callBack = RecyclerTouchHelpCallBack()
        // The handler is set before the callback is wrapped in ItemTouchHelper and attached, so
        // the first drag or swipe already reaches QuickResponseListener.
        callBack.handler = listener
        touchHelpCallback = callBack
        touchHelper = ItemTouchHelper(callBack).also { it.attachToRecyclerView(mViewBind.recyclerView) }
        mViewModel.loadTemplates(this)
    }

    /**
     * The negative button gets the two-argument TemplateActionListener, which deletes the
     * template. The positive button gets the three-argument one, which opens the edit dialog.
     */
    override fun showDeleteDialog(index: Int, template: QuickResponseEntity) {
        val dialog: Dialog = AlertDialog.Builder(this, 2132017489)
            .setMessage(2131953548)
            .setNegativeButton(
                2131951658,
                TemplateActionListener(
                    this,
                    template
                )
            )
            .setPositiveButton(
                2131953549,
                TemplateActionListener(
                    this,
                    index,
                    template
                )
            )
            .create()
        dialog.setOnShowListener(
            ShowDispatcher(
                dialog,
                5
            )
        )
        dialog.show()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
