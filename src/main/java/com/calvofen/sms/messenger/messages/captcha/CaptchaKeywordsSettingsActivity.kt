/*
 * Hosts the captcha keyword settings screen. The activity sets up a themed toolbar with an up
 * button and places CaptchaKeywordsSettingsFragment into its frame container. The fragment builds
 * the keyword list and the add button. It reads the keywords through CaptchaKeywordsUtils, which
 * is created from the context kept in onAttach, and hands that list to a CaptchaFragment adapter
 * on a vertical RecyclerView. The add button's clicks go to a DispatchClickListener that receives
 * the fragment and the same RecyclerView.
 */
package com.calvofen.sms.messenger.messages.captcha

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.messaging.R
import com.android.messaging.ui.BugleActionBarActivity
import com.android.messaging.util.CaptchaKeywordsUtils
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import app.customize.ThemeHolder
import feedback.ui.DispatchClickListener

class CaptchaKeywordsSettingsActivity : BugleActionBarActivity() {
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_settings)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            // All toolbar styling is inside the null check, so without a support action bar the
            // toolbar keeps its default look and no up button is shown.
            setIndicatorButtonColor(toolbar, resources.getColor(R.color.title_text_color))
            setOverflowButtonColor(toolbar, resources.getColor(R.color.title_text_color))

            val tf = ThemeHolder.mediumTypeface
            // Finds the title view by scanning the toolbar's children for the first TextView whose
            // text equals the toolbar title. If none matches, no typeface is changed.
            for (i in 0 until toolbar.childCount) {
                if (toolbar.getChildAt(i) is TextView) {
                    val textView = toolbar.getChildAt(i) as TextView
                    if (textView.text == toolbar.title) {
                        textView.typeface = tf
                        break
                    }
                }
            }
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val captchaKeywordsSettingsFragment = CaptchaKeywordsSettingsFragment()
        fragmentTransaction.add(R.id.captcha_keyword_setting_frame_container, captchaKeywordsSettingsFragment)
        fragmentTransaction.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up navigation behaves like the back button, but the item is still passed to the
                // superclass and its result is returned.
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    class CaptchaKeywordsSettingsFragment : Fragment() {
        /**
         * Set in onAttach, which runs before onCreateView, so the view setup below can use it;
         * reading it before attach throws.
         */
        lateinit var hostContext: Context
        lateinit var keywordsUtils: CaptchaKeywordsUtils

        override fun onAttach(context: Context) {
            super.onAttach(context)
            this.hostContext = context
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // Inflated without a parent; the fragment manager attaches the returned view to the
            // activity's container.
            val rootView = inflater.inflate(R.layout.xm_captcha_keywords_setting_fragment, null, false)

            keywordsUtils = CaptchaKeywordsUtils(hostContext)

            val rvKeywords = rootView.findViewById<RecyclerView>(R.id.rv_keywords)
            rvKeywords.setHasFixedSize(true)
            rvKeywords.layoutManager = LinearLayoutManager(hostContext, LinearLayoutManager.VERTICAL, false)

            // The adapter receives this fragment and the keyword list exposed by keywordsUtils, so
            // keywordsUtils must be created before this line.
            val adapter = CaptchaFragment(this, keywordsUtils.keywordsList)
            rvKeywords.adapter = adapter

            val fabAdd = rootView.findViewById<ExtendedFloatingActionButton>(R.id.fab_add_topic)
            // The add button takes its font and colors from ThemeHolder, and its clicks are
            // handled by a DispatchClickListener holding this fragment and the keyword list view.
            fabAdd.typeface = ThemeHolder.regularTypeface
            fabAdd.setTextColor(ThemeHolder.composeTextColor)
            fabAdd.backgroundTintList = ColorStateList.valueOf(ThemeHolder.composeBgColor)
            fabAdd.setOnClickListener(DispatchClickListener(15, this, rvKeywords))

            return rootView
        }
    }
}
