/*
 * Backs three different lists with one ArrayAdapter, and the constructor used fixes adapterType.
 * The three lists are changelog Spanned rows, open-source entries split into title and body, and
 * year labels in a year picker. The first two keep their array in items and override getCount,
 * since nothing goes to the superclass list. The year mode instead gives its list to the
 * superclass and keeps the picker view in items. getView switches on the same type.
 */
package com.calvofen.sms.messenger.messages.about

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.android.messaging.R
import com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.date.RangeDatePickerDialog
import com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.date.TextViewWithCircularIndicator
import com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.date.YearPickerView

class AboutListAdapter : ArrayAdapter<Any> {
    // 0: changelog entries, 1: open source entries, 2: year picker labels
    private val adapterType: Int
    /**
     * Holds an Array<Spanned>, an Array<String> or the YearPickerView, depending on adapterType.
     * Every read casts it back to that type.
     */
    private val items: Any

    constructor(context: Context, changelog: Array<Spanned>) : super(
        context,
        R.layout.about_changelog
    ) {
        adapterType = 0
        items = changelog
    }

    constructor(context: Context, openSourceLibs: Array<String>) : super(
        context,
        R.layout.about_open_source
    ) {
        adapterType = 1
        items = openSourceLibs
    }

    constructor(
        view: YearPickerView,
        activity: FragmentActivity,
        list: ArrayList<Any>
    ) : super(activity, R.layout.year_label_text_view, list) {
        adapterType = 2
        items = view
    }

    override fun getCount(): Int =
        when (adapterType) {
            0 -> (items as Array<*>).size
            1 -> (items as Array<*>).size
            else -> super.getCount()
        }

    override fun getView(i: Int, view: View?, group: ViewGroup): View =
        when (adapterType) {
            0 -> {
                var view2 = view
                // Inflates a row and stores a holder in its tag only when no recycled view is
                // given; recycled rows reuse the stored TextView. The context must be an Activity
                // for the layoutInflater cast.
                if (view2 == null) {
                    val inflater = (context as Activity).layoutInflater
                    view2 = inflater.inflate(R.layout.about_changelog, group, false)
                    val changelogViewHolder = ChangelogViewHolder()
                    changelogViewHolder.textView = view2 as TextView
                    view2.tag = changelogViewHolder
                }
                val changelogViewHolder = view2!!.tag as ChangelogViewHolder
                val textView = changelogViewHolder.textView
                textView?.text = (items as Array<*>)[i] as Spanned?
                view2
            }

            1 -> {
                var view2 = view
                if (view2 == null) {
                    val inflater = (context as Activity).layoutInflater
                    view2 = inflater.inflate(R.layout.about_open_source, group, false)
                    val openSourceVH = OpenSourceViewHolder()
                    openSourceVH.titleView = view2!!.findViewById(R.id.title)
                    openSourceVH.bodyView = view2.findViewById(R.id.body)
                    view2.tag = openSourceVH
                }
                val textSplit = (items as Array<*>)[i] as String
                // Each entry must contain the separator. The part before it is rendered as HTML
                // into the title, and the part after it becomes the body text as is.
                val splitTitleBody =
                    textSplit.split("<br/><br/>".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                val openSourceViewHolder = view2!!.tag as OpenSourceViewHolder
                val titleView = openSourceViewHolder.titleView
                titleView?.text = Html.fromHtml(splitTitleBody[0])
                val bodyView = openSourceViewHolder.bodyView
                bodyView?.text = splitTitleBody[1]
                view2
            }
            else -> {
                // The superclass inflates the label and binds the list item text, which must parse
                // as an integer year. A label equal to the controller's year is circled and stored
                // as the picker's selectedView.
                val v = super.getView(i, view, group) as TextViewWithCircularIndicator
                val b = items as YearPickerView
                v.setAccentColor(b.accentColor)
                v.requestLayout()
                val year = v.text.toString().toInt()
                val selected = (b.dialog as RangeDatePickerDialog).controller().year == year
                v.isCircled = selected
                if (selected) {
                    b.selectedView = v
                }
                v
            }
        }
}
