/*
 * Shows the top-level settings list, one row per item from SettingsData; tapping a row opens
 * per-subscription settings for that item's sub id. attachBaseContext applies the chosen language,
 * then onCreate sets up the toolbar and puts in the fragment. The fragment binds a SettingsData
 * from DataModel in onCreate and starts loading it. When the data arrives,
 * onSelfParticipantDataLoaded replaces every row in the adapter. The binding is released in
 * onDestroy, so data that arrives after that is not used.
 */
package com.android.messaging.ui.appsettings

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.android.messaging.R
import com.android.messaging.datamodel.DataModel
import com.android.messaging.datamodel.binding.Binding
import com.android.messaging.datamodel.binding.BindingBase
import com.android.messaging.datamodel.data.SettingsData
import com.android.messaging.ui.BugleActionBarActivity
import com.android.messaging.ui.UIIntents
import com.soltetix.architecture.language.MultiLanguageUtility
import com.soltetix.customize.business.font.size.FontSizeDelegate
import app.customize.ThemeHolder
import swipe.SwipeTouchListener

class SettingsActivity : BugleActionBarActivity() {
    private lateinit var toolbar: Toolbar

    /**
     * The context is wrapped before it reaches super, so every resource lookup uses the chosen
     * language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MultiLanguageUtility.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        toolbar = findViewById(R.id.toolbar)
        initActionBar()
        fragmentManager.beginTransaction().replace(R.id.content_frame, SettingsFragment())
            .commit()

    }

    private fun initActionBar() {
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            setIndicatorButtonColor(toolbar, resources.getColor(R.color.action_bar_icon_color))
            setOverflowButtonColor(toolbar, resources.getColor(R.color.action_bar_icon_color))
            // Apply the medium typeface to the toolbar's title view
            val typeface = ThemeHolder.mediumTypeface
            for (i in 0 until toolbar.childCount) {
                val child = toolbar.getChildAt(i)
                if (child is TextView && child.text == toolbar.title) {
                    child.typeface = typeface
                    break
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Respond to the action bar's Up/Home button
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    class SettingsFragment : android.app.Fragment(), SettingsData.SettingsDataListener {
        private lateinit var mAdapter: SettingsListAdapter
        private lateinit var mListView: ListView
        /**
         * Created when the fragment is constructed, but it holds no data until bind in onCreate;
         * reading data before that is invalid.
         */
        private val mBinding: Binding<SettingsData> = BindingBase.createBinding(this)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            mBinding.bind(DataModel.get().createSettingsData(activity, this))
            // Loading starts only after bind, because the data is reached through the binding.
            mBinding.data.init(loaderManager, mBinding)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val view = inflater.inflate(R.layout.settings_fragment, container, false)
            mListView = view.findViewById(android.R.id.list)
            mAdapter = SettingsListAdapter(activity)
            mListView.adapter = mAdapter

            SwipeTouchListener(FontSizeDelegate(mListView, 12), 1)
            return view
        }

        override fun onDestroy() {
            super.onDestroy()
            mBinding.unbind()
        }

        override fun onSelfParticipantDataLoaded(data: SettingsData?) {
            // Checks that the callback belongs to the data bound now. data!! throws if the
            // callback passes null.
            mBinding.ensureBound(data)
            mAdapter.setSettingsItems(data!!.getSettingsItems())
        }

        inner class SettingsListAdapter(context: Context?) :
            ArrayAdapter<SettingsData.SettingsItem>(
                context!!,
                R.layout.settings_list_item_view,
                ArrayList()
            ) {
            /**
             * Rows are reused: a view is inflated only when convertView is null, and then every
             * field is set again for the current item.
             */
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                var convertView = convertView
                if (convertView == null) {
                    val layoutInflater = context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    convertView = layoutInflater.inflate(
                        R.layout.settings_list_item_view,
                        parent,
                        false
                    )
                }
                val item = getItem(position)
                val title = convertView!!.findViewById<TextView>(R.id.settings_list_item_title)
                val subtitle =
                    convertView.findViewById<TextView>(R.id.settings_list_item_subtitle)
                val detail = item!!.getDisplayDetail()
                title.text = item.getDisplayName()
                // If the detail is empty or null, the subtitle is hidden with GONE instead of
                // being shown blank.
                if (!TextUtils.isEmpty(detail)) {
                    subtitle.text = detail
                    subtitle.visibility = View.VISIBLE
                } else {
                    subtitle.visibility = View.GONE
                }
                // The listener is set again on each bind, so a reused row opens the settings for
                // its current item, not the item it showed before.
                convertView.setOnClickListener(View.OnClickListener {
                    UIIntents.get().launchPerSubscriptionSettingsActivity(
                        activity, item.getSubId(),
                        item.getActivityTitle()
                    )
                })
                return convertView
            }

            /**
             * Replaces the whole contents. An empty list leaves the screen with no rows.
             */
            fun setSettingsItems(items: List<SettingsData.SettingsItem?>?) {
                clear()
                addAll(items)
                notifyDataSetChanged()
            }
        }
    }
}
