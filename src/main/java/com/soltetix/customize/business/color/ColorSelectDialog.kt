/*
 * Bottom sheet that lists the colourable elements of either the conversation list or the chat
 * screen and hands the user's chosen colour back through colorSelectListener. initialize builds
 * both fixed model lists, picks one from the "key_is_chat" argument and binds it to ColorsAdapter.
 * A row tap opens either the gradient popup or the skydoves colour picker; the picker's select
 * button wraps the picked colour in a new ListColorModel, notifies the listener, then dismisses
 * the sheet.
 */
package com.soltetix.customize.business.color

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.contacts2.MultiTypeHelper
import app.resources.StringIds
import app.resources.StyleIds
import app.senddelay.SettingsDialogClickListener
import com.lxj.xpopup.core.PopupInfo
import com.soltetix.architecture.base.adapter.BaseBindingQuickAdapter
import com.soltetix.architecture.base.dialog.BaseBindingBottomSheetDialog
import com.soltetix.architecture.util.ScreenUtils
import com.soltetix.customize.data.model.color.ListColorModel
import com.soltetix.customize.databinding.AdapterItemColorsBinding
import com.soltetix.customize.databinding.DialogColorSelectBinding
import com.soltetix.customize.iap.VipManager
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.flag.BubbleFlag
import app.colorpicker.DpConverter

class ColorSelectDialog : BaseBindingBottomSheetDialog<DialogColorSelectBinding>() {
    private var colorsAdapter: ColorsAdapter? = null
    /**
     * Set through setOnColorSelectListener before the sheet is shown; while null, picked colours
     * are dropped.
     */
    var colorSelectListener: ColorListener? = null

    companion object {
        /**
         * The picker starts at white, with a brightness slider and no alpha slider. On select the
         * model's key, title and isVip are kept and only color is replaced, e.g. picking red for
         * "searchBgColor" yields a model with key "searchBgColor", colour red and the same title
         * and isVip.
         */
        fun showColorPicker(dialog: ColorSelectDialog, model: ListColorModel) {
            val builder = ColorPickerDialog.Builder(dialog.context, StyleIds.RoundAlertDialog)
            builder.setTitle(dialog.getString(StringIds.title_select_color))
            builder.setPositiveButton(dialog.getString(StringIds.common_text_select), com.skydoves.colorpickerview.listeners.ColorListener { color, _ ->
                dialog.colorSelectListener?.onColorSelect(ListColorModel(model.key, color, model.title, model.isVip))
                // Allowing state loss lets the sheet close even if the host has already saved its
                // state.
                dialog.dismissAllowingStateLoss()
            })
            builder.setNegativeButton(dialog.getString(StringIds.common_text_cancel), SettingsDialogClickListener(7))
            builder.attachAlphaSlideBar(false)
            builder.attachBrightnessSlideBar(true)
            // 12 dp is converted to pixels for the picker's bottom space.
            builder.setBottomSpace(DpConverter.dpToPx(builder.context, 12))
            builder.colorPickerView.setInitialColor(Color.parseColor("#FFFFFF"))
            builder.colorPickerView.setFlagView(BubbleFlag(dialog.context))
            builder.show()
        }

        /**
         * Returns without showing anything when the sheet has no context; otherwise the gradient
         * popup gets a MultiTypeHelper, built from this sheet and the model, as its listener.
         */
        fun showGradientDialog(dialog: ColorSelectDialog, model: ListColorModel) {
            val context = dialog.context ?: return
            GradientColorDialog(context).run {
                setOnGradientListener(MultiTypeHelper(dialog, model))
                popupInfo = PopupInfo().apply {
                    a = true
                    b = null
                    c = null
                    d = null
                    e = false
                    f = false
                    g = true
                    i = false
                    j = true
                    k = false
                    n = false
                    l = true
                    m = true
                }
                show()
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogColorSelectBinding {
        return DialogColorSelectBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        super.initialize()
        // With no arguments or no such key this falls back to false, the list set.
        val isChat = arguments?.getBoolean("key_is_chat") ?: false
        // Read once here; ColorsAdapter uses it to hide every VIP badge for VIP users.
        val isVipUser = VipManager.isVip()

        // Twelve list-screen entries follow; each key names the element, color is the model's
        // starting value, and isVip, set among them only for listTitleColor, marks rows that show
        // the VIP badge to non-VIP users.
        val themeColor = ListColorModel(
            key = "themeColor",
            color = Color.BLACK,
            title = getString(StringIds.theme_color)
        )
        val toolbarColor = ListColorModel(
            key = "listToolbarColor",
            color = Color.BLACK,
            title = getString(StringIds.toolbar_color)
        )
        val searchBgColor = ListColorModel(
            key = "searchBgColor",
            color = 0xFF123456.toInt(),
            title = getString(StringIds.search_bg_color)
        )
        val searchTextColor = ListColorModel(
            key = "searchTextColor",
            color = 0xFF123456.toInt(),
            title = getString(StringIds.search_text_color)
        )
        val avatarForeColor = ListColorModel(
            key = "avatarForeColor",
            color = 0xFF123456.toInt(),
            title = getString(StringIds.avatar_fore_color)
        )
        val listTitleColor = ListColorModel(
            key = "listTitleColor",
            color = 0xFF654321.toInt(),
            title = getString(StringIds.list_title_color),
            isVip = true,
        )
        val listSubtitleColor = ListColorModel(
            key = "listSubtitleColor",
            color = Color.GRAY,
            title = getString(StringIds.list_subtitle_color)
        )
        val listTimeColor = ListColorModel(
            key = "listTimeColor",
            color = Color.LTGRAY,
            title = getString(StringIds.message_time_color)
        )
        val unreadBgColor = ListColorModel(
            key = "unreadBgColor",
            color = Color.RED,
            title = getString(StringIds.unread_dot_color)
        )
        val unreadTextColor = ListColorModel(
            key = "unreadTextColor",
            color = Color.RED,
            title = getString(StringIds.unread_text_color)
        )
        val composeBgColor = ListColorModel(
            key = "composeBgColor",
            color = Color.RED,
            title = getString(StringIds.compose_bg_color)
        )
        val composeTextColor = ListColorModel(
            key = "composeTextColor",
            color = Color.RED,
            title = getString(StringIds.compose_text_color)
        )
        val listColors: ArrayList<ListColorModel> = arrayListOf(
            themeColor,
            toolbarColor,
            searchBgColor,
            searchTextColor,
            avatarForeColor,
            listTitleColor,
            listSubtitleColor,
            listTimeColor,
            unreadBgColor,
            unreadTextColor,
            composeBgColor,
            composeTextColor
        )

        // Six chat-screen entries, with messageLinkColor the only one flagged isVip; this toolbar
        // entry shares its title string with the list set's toolbar entry but has its own key.
        val messageToolbarColor = ListColorModel(
            key = "messageToolbarColor",
            color = Color.BLACK,
            title = getString(StringIds.toolbar_color)
        )
        val buttonForeColor = ListColorModel(
            key = "buttonForeColor",
            color = 0xFF445566.toInt(),
            title = getString(StringIds.button_fore_color)
        )
        val messageLinkColor = ListColorModel(
            key = "messageLinkColor",
            color = 0xFF778899.toInt(),
            title = getString(StringIds.message_link_color),
            isVip = true,
        )
        val messageTimeColor = ListColorModel(
            key = "messageTimeColor",
            color = 0xFF999999.toInt(),
            title = getString(StringIds.message_time_color)
        )
        val inputBgColor = ListColorModel(
            key = "inputBgColor",
            color = Color.GREEN,
            title = getString(StringIds.input_bg_color)
        )
        val inputTextColor = ListColorModel(
            key = "inputTextColor",
            color = Color.GREEN,
            title = getString(StringIds.input_text_color)
        )
        val chatColors: ArrayList<ListColorModel> = arrayListOf(
            messageToolbarColor,
            buttonForeColor,
            messageLinkColor,
            messageTimeColor,
            inputBgColor,
            inputTextColor,
        )


        // mViewBinding is asserted non-null, so a null binding throws here.
        mViewBinding!!.run {
            val layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager
            // A tap on a row whose key equals ColorSaver.COLOR_TYPE_GRADIENT_COLOR opens the
            // gradient popup; any other key opens the single-colour picker.
            colorsAdapter = ColorsAdapter(
                if (isChat) chatColors else listColors,
                isVipUser,
            ) { _, model ->
                if (model.key == ColorSaver.COLOR_TYPE_GRADIENT_COLOR) {
                    showGradientDialog(this@ColorSelectDialog, model)
                } else {
                    showColorPicker(this@ColorSelectDialog, model)
                }
            }
            recyclerView.adapter = colorsAdapter

        }
        context?.let {
            // The peek height is set to the screen width, so the collapsed sheet's height scales
            // with the device width; with no context or no behavior nothing is set.
            getBehavior()?.peekHeight = ScreenUtils.getScreenWidth(it)
        }

    }

    fun setOnColorSelectListener(listener: ColorListener) {
        colorSelectListener = listener
    }


    /**
     * Binds each model's title and VIP badge: with hideVipBadge true every badge is hidden,
     * otherwise a badge shows only for models with isVip.
     */
    class ColorsAdapter(
        list: ArrayList<ListColorModel>,
        private val hideVipBadge: Boolean,
        clickListener: (Int, ListColorModel) -> Unit
    ) : BaseBindingQuickAdapter<ListColorModel, AdapterItemColorsBinding>(list) {
        @JvmField
        val clickListener: (Int, ListColorModel) -> Unit = clickListener

        override fun convert(binding: AdapterItemColorsBinding, position: Int, item: ListColorModel) {
            val model = item
            binding.run {
                text.text = model.title
                if (hideVipBadge) {
                    vipIv.visibility = View.GONE
                } else {
                    if (model.isVip) {
                        vipIv.visibility = View.VISIBLE
                    } else {
                        vipIv.visibility = View.GONE
                    }
                }
                // A new listener is attached on each bind with this adapter, the row's model and
                // its position, so a recycled row never keeps the previous item's model.
                root.setOnClickListener(ColorItemClickListener(root, this@ColorsAdapter, model, position))
            }
        }
    }
}
