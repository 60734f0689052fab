/*
 * Builds the support page of a pager as seven expandable FAQ sections. Their titles are tinted
 * with the theme color and numbered 1 to 7. createView inflates the layout and stores it in the
 * public binding field. It then gives each title a FaqClickListener that carries this holder and a
 * branch number. Those listeners later read the same binding field to collapse and expand the
 * sections, so binding stays null until createView has run.
 */
package app.faq

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.customize.ThemeHolder
import com.android.messaging.R
import com.android.messaging.databinding.PagerHolderFaqSupportBinding
import com.android.messaging.ui.BasePagerViewHolder
import com.android.messaging.ui.CustomHeaderPagerViewHolder

class FaqPagerViewHolder(private val mContext: Context) : BasePagerViewHolder(), CustomHeaderPagerViewHolder {
    /**
     * Replaced on each createView call. Listeners read it through the holder at click time, so
     * they always act on the most recently inflated layout.
     */
    var binding: PagerHolderFaqSupportBinding? = null
    override fun getPageTitle(context: Context): CharSequence {
        return context.getString(R.string.text_common_support)
    }

    override fun createView(container: ViewGroup): View {
        // The inflater comes from the holder's own context, and container is not passed to
        // inflate.
        binding = PagerHolderFaqSupportBinding.inflate(mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        binding!!.run {
            expandTitle7.setTextColor(ThemeHolder.themeColor)
            // The title numbered 1 is expandTitle7, which is why its listener gets branch 0. The
            // remaining titles, 1 to 6, show numbers 2 to 7 and get branches 1 to 6.
            expandTitle7.text = "1. ${mContext.getString(R.string.activation_help)}"
            expandTitle7.setOnClickListener(FaqClickListener(this@FaqPagerViewHolder, 0))

            expandTitle1.setTextColor(ThemeHolder.themeColor)
            expandTitle1.text = "2. ${mContext.getString(R.string.use_help)}"
            expandTitle1.setOnClickListener(FaqClickListener(this@FaqPagerViewHolder, 1))

            expandTitle2.setTextColor(ThemeHolder.themeColor)
            expandTitle2.text = "3. ${mContext.getString(R.string.whatsapp_help)}"
            expandTitle2.setOnClickListener(FaqClickListener(this@FaqPagerViewHolder, 2))

            expandTitle3.setTextColor(ThemeHolder.themeColor)
            expandTitle3.text = "4. ${mContext.getString(R.string.search_help)}"
            expandTitle3.setOnClickListener(FaqClickListener(this@FaqPagerViewHolder, 3))

            expandTitle4.setTextColor(ThemeHolder.themeColor)
            expandTitle4.text = "5. ${mContext.getString(R.string.advertise_help)}"
            expandTitle4.setOnClickListener(FaqClickListener(this@FaqPagerViewHolder, 4))

            expandTitle5.setTextColor(ThemeHolder.themeColor)
            expandTitle5.text = "6. ${mContext.getString(R.string.notice_help)}"
            expandTitle5.setOnClickListener(FaqClickListener(this@FaqPagerViewHolder, 5))

            expandTitle6.setTextColor(ThemeHolder.themeColor)
            expandTitle6.text = "7. ${mContext.getString(R.string.about_help)}"
            // FaqClickListener has no case of its own for 6. Its else branch handles this value
            // and expands expandContent6.
            expandTitle6.setOnClickListener(FaqClickListener(this@FaqPagerViewHolder, 6))
            // Returns from createView out of the run block, handing the binding's root view to the
            // caller.
            return root
        }
    }
}
