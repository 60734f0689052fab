/*
 * Runs message search in two modes that share one RecyclerView. The first mode is a text search:
 * MessageSearchView reports typed text, updateSearchUri turns it into a content URI with a pattern
 * parameter, and an AsyncQueryHandler hands the resulting cursor to AdvancedSearchAdapter. The
 * second mode is category browsing: image, audio, video and link searches read the database on an
 * IO thread, then install their own layout manager, item decoration and adapter on the same list,
 * and showNormalLayout switches back to text search. Around the list sit a shortcut panel of
 * category tiles, a horizontal strip of frequent contacts fed by ContactPickerData, and a bottom
 * banner area. Every path switches the visibility of the result list, the shortcut panel and the
 * empty-text view, and onDestroy releases the observer, the pending query, the cursor and both
 * bindings.
 */
package com.android.messaging.ui.search

import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.database.ContentObserver
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Telephony
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ads.AdsManager
import ui.search.ConversationClickCallback
import config.AdConfig
import app.customize.ThemeHolder
import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.datamodel.DataModel
import com.android.messaging.datamodel.DatabaseWrapper
import com.android.messaging.datamodel.binding.Binding
import com.android.messaging.datamodel.binding.BindingBase
import com.android.messaging.datamodel.data.ContactListItemData
import com.android.messaging.datamodel.data.ContactPickerData
import com.android.messaging.datamodel.data.ConversationListItemData
import com.android.messaging.datamodel.data.LaunchConversationData
import com.android.messaging.datamodel.data.MessagePartData
import com.android.messaging.ui.BugleActionBarActivity
import com.android.messaging.ui.ConversationWallpapers
import com.android.messaging.ui.UIIntents
import com.android.messaging.ui.contact.ContactListItemView
import com.android.messaging.ui.conversationlist.KnownConversationListActivity
import com.android.messaging.ui.conversationlist.UnknownConversationListActivity
import com.android.messaging.ui.conversationlist.UnreadConversationListActivity
import com.android.messaging.ui.search.adapter.AdvancedSearchAdapter
import com.android.messaging.ui.search.adapter.AudioSearchAdapter
import com.android.messaging.ui.search.adapter.LinkSearchAdapter
import com.android.messaging.ui.search.adapter.PictureSearchAdapter
import com.android.messaging.ui.search.adapter.SearchFavoriteContactAdapter
import com.android.messaging.ui.search.adapter.VideoSearchAdapter
import com.android.messaging.ui.starred.PictureViewerActivity
import com.android.messaging.ui.starred.StarredMessageActivity
import com.android.messaging.ui.starred.VideoPlayerActivity
import com.android.messaging.util.ContactUtil
import com.android.messaging.util.TextUtil
import com.android.messaging.util.UiUtils
import com.android.messaging.util.UriUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.util.HandlerUtils
import com.soltetix.architecture.util.KeyBoardUtil
import com.soltetix.architecture.util.ThreadUtils
import com.soltetix.architecture.widget.GridSectionAverageGapItemDecoration
import com.soltetix.architecture.widget.SpaceItemDecoration
import com.soltetix.customize.iap.VipManager

/**
 * The activity is its own callback for four sources: text-search row taps (it is passed as both
 * arguments to AdvancedSearchAdapter), frequent-contact cursors, taps on the contact strip, and
 * the result of creating a conversation for a tapped contact.
 */
class AdvancedSearchActivity : BugleActionBarActivity(),
    ConversationClickCallback, ContactPickerData.ContactPickerDataListener,
    ContactListItemView.HostInterface,
    LaunchConversationData.LaunchConversationDataListener {
    private var mSearchView: MessageSearchView? = null
    /**
     * Current search pattern. It starts from the "query" intent extra and is replaced on every
     * text change. It is also given to the adapter as extraText and to the search conversation
     * launcher. When it is null or empty, the shortcut panel is shown instead of results.
     */
    private var mSearchString: String? = null
    private var mContentResolver: ContentResolver? = null
    private var mSearchAdapter: AdvancedSearchAdapter? = null
    /**
     * Every query this handler starts uses token 0, which is why onDestroy cancels with
     * cancelOperation(0).
     */
    private var mQueryHandler: AsyncQueryHandler? = null
    /**
     * Rebuilt by updateSearchUri before each query. ChangeObserver does nothing while this is
     * still null.
     */
    private var mSearchUri: Uri? = null
    /**
     * One list shared by the text, picture, audio, video and link adapters. Each mode swaps in its
     * own layout manager and decoration.
     */
    private var mSearchList: RecyclerView? = null
    private var mEmptyTextTv: TextView? = null
    private var mSearchNsv: NestedScrollView? = null
    private var mPeopleLabelTv: TextView? = null
    private var mContactList: RecyclerView? = null
    private var mSearchFavoriteContactAdapter: SearchFavoriteContactAdapter? = null
    private var mProgressBar: ProgressBar? = null
    private var mAdContainer: FrameLayout? = null
    /**
     * Both bindings are created at construction but only bound later (contacts in requestContacts,
     * launch in onCreate), so onDestroy unbinds each one only if isBound reports true.
     */
    private val mContactBinding: Binding<ContactPickerData> = BindingBase.createBinding(this)
    private val mLaunchBinding: Binding<LaunchConversationData> = BindingBase.createBinding(this)
    /**
     * Built once in onCreate and kept as fields, because removeItemDecoration removes decorations
     * by these exact instances.
     */
    private var mGridDecoration: GridSectionAverageGapItemDecoration? = null
    private var mSpaceDecoration: SpaceItemDecoration? = null

    /**
     * Set once the contact picker data has been bound and started. requestContacts checks it so
     * that setup runs at most once.
     */
    private var hasInitContact = false
    /**
     * Registered on the MmsSms provider in onCreate and unregistered in onDestroy.
     */
    private val mChangeObserver: ContentObserver = ChangeObserver()

    inner class ChangeObserver : ContentObserver(
        Handler()
    ) {
        // Self-notifications are ignored, and so are changes that arrive before the URI and the
        // query handler exist. Each qualifying change posts its own runnable QUERY_DELAY (1500 ms)
        // later, so a burst of provider changes queues one runnable per change.
        override fun onChange(selfChange: Boolean) {
            if (!selfChange && mSearchUri != null && mQueryHandler != null) {
                // Re-run the search query after a short delay.
                Handler(Looper.getMainLooper()).postDelayed(SearchActionRunnable(this, 0), QUERY_DELAY)
            }
        }

        // Repeats the query with whatever mSearchUri holds when it runs, not the URI from when the
        // change happened. It returns early once the activity is destroyed, because by then the
        // query handler has been cancelled and the adapter's cursor has been cleared.
        fun runDelayedQuery() {
            if (isDestroyed) {
                return
            }
            mQueryHandler!!.startQuery(0, null, mSearchUri, null, null, null, null)
        }
    }

    /**
     * The setup order matters. Views are looked up and themed first, then the initial visibility
     * comes from the intent query, then the contact strip and the search list are built. The
     * observer is registered and the query handler created, the URI is built, and the search
     * listener is installed before setSearchText. If setting the text reports a change, that
     * change therefore reaches textChanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setStatusBarColor2(this, Color.TRANSPARENT, ThemeHolder.lightStatusBar)
        setContentView(R.layout.activity_advanced_search)
        ConversationWallpapers.get().displayListWallpaper(
            findViewById(R.id.advanced_search_layout)
        )
        // The extra may be missing. A null pattern counts as empty in the TextUtils checks below.
        mSearchString = intent.getStringExtra("query")
        val toolbar = findViewById<Toolbar>(R.id.advanced_search_toolbar)
        mSearchList = findViewById(R.id.search_list)
        mEmptyTextTv = findViewById(R.id.empty_text)
        mSearchNsv = findViewById(R.id.search_nsv)
        mPeopleLabelTv = findViewById(R.id.people_label_tv)
        mContactList = findViewById(R.id.contact_list)
        mSearchView = findViewById(R.id.search_view)
        mProgressBar = findViewById(R.id.progress_bar)

        val unreadConversationList = findViewById<LinearLayout>(R.id.unread_conversation_list_ll)
        val conversationList = findViewById<LinearLayout>(R.id.conversation_list_ll)
        val unKnown = findViewById<LinearLayout>(R.id.unknown_ll)
        val starred = findViewById<LinearLayout>(R.id.starred_ll)
        val image = findViewById<LinearLayout>(R.id.image_ll)
        val audio = findViewById<LinearLayout>(R.id.audio_ll)
        val video = findViewById<LinearLayout>(R.id.video_ll)
        val link = findViewById<LinearLayout>(R.id.link_ll)

        val iconAll = findViewById<ImageView>(R.id.icon_all)
        val iconKnow = findViewById<ImageView>(R.id.icon_know)
        val iconUnknown = findViewById<ImageView>(R.id.icon_unknow)
        val iconStarred = findViewById<ImageView>(R.id.icon_starred)
        val iconImage = findViewById<ImageView>(R.id.icon_image)
        val iconAudio = findViewById<ImageView>(R.id.icon_audio)
        val iconVideo = findViewById<ImageView>(R.id.icon_video)
        val iconLink = findViewById<ImageView>(R.id.icon_link)

        val conversation3 = findViewById<TextView>(R.id.conversation_all)
        val conversation2 = findViewById<TextView>(R.id.conversation_know)
        val conversation4 = findViewById<TextView>(R.id.conversation_unknow)
        val conversation5 = findViewById<TextView>(R.id.conversation_starred)
        val conversation6 = findViewById<TextView>(R.id.conversation_image)
        val conversation7 = findViewById<TextView>(R.id.conversation_audio)
        val conversation8 = findViewById<TextView>(R.id.conversation_video)
        val conversation9 = findViewById<TextView>(R.id.conversation_link)
        val tvContact = findViewById<TextView>(R.id.people_label_tv)
        val tvPeopleRecent = findViewById<TextView>(R.id.people_recent_label_tv)
        mAdContainer = findViewById(R.id.advanced_search_container)

        tvContact.setTextColor(ThemeHolder.listTitleColor)
        tvPeopleRecent.setTextColor(ThemeHolder.listTitleColor)
        conversation3.setTextColor(ThemeHolder.listTitleColor)
        conversation2.setTextColor(ThemeHolder.listTitleColor)
        conversation4.setTextColor(ThemeHolder.listTitleColor)
        conversation5.setTextColor(ThemeHolder.listTitleColor)
        conversation6.setTextColor(ThemeHolder.listTitleColor)
        conversation7.setTextColor(ThemeHolder.listTitleColor)
        conversation8.setTextColor(ThemeHolder.listTitleColor)
        conversation9.setTextColor(ThemeHolder.listTitleColor)
        mEmptyTextTv!!.setTextColor(ThemeHolder.listToolbarColor)

        iconAll.imageTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
        iconKnow.imageTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
        iconUnknown.imageTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
        iconStarred.imageTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
        iconImage.imageTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
        iconAudio.imageTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
        iconVideo.imageTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
        iconLink.imageTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
        mProgressBar!!.indeterminateTintList = ColorStateList.valueOf(ThemeHolder.themeColor)

        toolbar.title = ""
        toolbar.setContentInsetStartWithNavigation(0)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        setIndicatorButtonColor(toolbar, ThemeHolder.listToolbarColor)

        // Set Title Font face
        val mediumTypeface = ThemeHolder.mediumTypeface
        // Applies the medium typeface to the first TextView child whose text equals the toolbar
        // title, then stops. If no child matches, every title view keeps its default typeface.
        val count = toolbar.childCount
        for (i in 0 until count) {
            val child = toolbar.getChildAt(i)
            if (child is TextView) {
                val title = child
                if (title.text == toolbar.title) {
                    title.typeface = mediumTypeface
                    break
                }
            }
        }


        // Sets what shows before any query finishes. With no query the shortcut panel is shown.
        // With a query the list is shown and the panel is only INVISIBLE, so the panel keeps its
        // layout space until onQueryComplete decides.
        if (TextUtils.isEmpty(mSearchString)) {
            mSearchNsv!!.visibility = View.VISIBLE
            mSearchList!!.visibility = View.GONE
        } else {
            mSearchNsv!!.visibility = View.INVISIBLE
            mSearchList!!.visibility = View.VISIBLE
        }
        // A horizontal strip. It stays hidden or visible depending on whether the
        // frequent-contacts cursor has rows.
        mContactList!!.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mSearchFavoriteContactAdapter = SearchFavoriteContactAdapter(this, this)
        mContactList!!.adapter = mSearchFavoriteContactAdapter
        // This does nothing without the contacts permission, so the strip is never filled in that
        // case.
        requestContacts()

        // Bind to obtain/create conversations when contacts are clicked
        mLaunchBinding.bind(DataModel.get().createLaunchConversationData(this))

        // DisplayUtils converts 4 dp to pixels. The grid decoration uses that value for all four
        // gap arguments, and the link list gets a separate 12 dp space decoration.
        val spacing: Int = DisplayUtils.dp2px(4f)
        mGridDecoration = GridSectionAverageGapItemDecoration(
            spacing.toFloat(), spacing.toFloat(),
            spacing.toFloat(), spacing.toFloat()
        )
        mSpaceDecoration =
            SpaceItemDecoration(DisplayUtils.dp2px(12f), true)

        mSearchList!!.setHasFixedSize(true)
        mSearchList!!.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mSearchAdapter = AdvancedSearchAdapter(this, this)
        mSearchList!!.adapter = mSearchAdapter
        mContentResolver = contentResolver
        // The observer is registered before mQueryHandler is assigned. onChange checks that
        // mQueryHandler is non-null to cover a change that lands in that gap.
        registerConversationListChangeObserver()
        // Query handler that feeds the search cursor into the adapter
        mQueryHandler = object : AsyncQueryHandler(mContentResolver) {
            // When the activity is already destroyed, the cursor is closed here because no adapter
            // will take it. Otherwise the adapter always receives the cursor, even while a media
            // or link adapter is attached, so showNormalLayout reattaches an adapter that already
            // holds the latest results.
            override fun onQueryComplete(token: Int, cookie: Any?, cursor: Cursor?) {
                super.onQueryComplete(token, cookie, cursor)
                if (isDestroyed) {
                    cursor?.close()
                    return
                }
                mSearchAdapter!!.extraText = mSearchString
                mSearchAdapter!!.changeCursor(cursor)
                // A media or link list is on screen, so its visibility is left untouched.
                if (mSearchList!!.adapter !== mSearchAdapter) {
                    return
                }
                // Example: the pattern "abc" returns no rows, so the empty text shows and the
                // panel is removed. A cleared pattern that returns no rows brings the panel back
                // without the empty text. In both cases the list is hidden.
                if (cursor == null || cursor.count == 0) {
                    if (!TextUtils.isEmpty(mSearchString)) {
                        mEmptyTextTv!!.visibility = View.VISIBLE
                        mSearchNsv!!.visibility = View.GONE
                    } else {
                        mEmptyTextTv!!.visibility = View.GONE
                        mSearchNsv!!.visibility = View.VISIBLE
                    }
                    mSearchList!!.visibility = View.GONE
                } else {
                    mSearchList!!.visibility = View.VISIBLE
                    mSearchNsv!!.visibility = View.INVISIBLE
                    mEmptyTextTv!!.visibility = View.GONE
                }
            }
        }
        // Builds the URI from the initial pattern so the observer and the first query have one to
        // use.
        updateSearchUri()
        mSearchView!!.setSearchChangedListener(object : MessageSearchView.SearchChangedListener {
            override fun onBackPress() {
                showNormalLayout()
            }

            // Nothing is delayed or cancelled here. Each text change stores the pattern, rebuilds
            // the URI and immediately starts another token-0 query.
            override fun textChanged(text: String?) {
                mSearchString = text
                updateSearchUri()
                mQueryHandler!!.startQuery(0, null, mSearchUri, null, null, null, null)
            }
        })
        mSearchView!!.setSearchText(mSearchString)
        // The first four tiles open separate conversation-list or starred-message screens. The
        // last four set a type chip and search in place inside this activity.
        unreadConversationList.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@AdvancedSearchActivity.startActivity(
                    Intent(
                        this@AdvancedSearchActivity,
                        UnreadConversationListActivity::class.java
                    )
                )
            }
        })
        conversationList.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@AdvancedSearchActivity.startActivity(
                    Intent(
                        this@AdvancedSearchActivity,
                        KnownConversationListActivity::class.java
                    )
                )
            }
        })
        unKnown.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@AdvancedSearchActivity.startActivity(
                    Intent(
                        this@AdvancedSearchActivity,
                        UnknownConversationListActivity::class.java
                    )
                )
            }
        })
        starred.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@AdvancedSearchActivity.startActivity(
                    Intent(
                        this@AdvancedSearchActivity,
                        StarredMessageActivity::class.java
                    )
                )
            }
        })
        image.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mSearchView!!.setTypeChip(this@AdvancedSearchActivity.getString(R.string.type_search_image))
                // The same LIKE-style MIME pattern string is used as the database filter, to
                // choose the branch in onSuccess, and to choose the action in
                // OnItemClickTaskListener. All three places must use identical strings.
                searchMediaPart("image/%")
            }
        })
        audio.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mSearchView!!.setTypeChip(this@AdvancedSearchActivity.getString(R.string.type_search_audio))
                searchMediaPart("audio/%")
            }
        })
        video.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mSearchView!!.setTypeChip(this@AdvancedSearchActivity.getString(R.string.type_search_video))
                searchMediaPart("video/%")
            }
        })
        link.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mSearchView!!.setTypeChip(this@AdvancedSearchActivity.getString(R.string.type_search_link))
                showLinkPart()
            }
        })

        // Posts a SearchActionRunnable with code 2 through HandlerUtils, 300 ms after creation.
        HandlerUtils.postDelayed(SearchActionRunnable(this, 2), 300L)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // For VIP users hideBannerAd returns at once, so destroyBanner is only called for non-VIP
        // users.
        hideBannerAd()
        if (mContentResolver != null) {
            mContentResolver!!.unregisterContentObserver(mChangeObserver)
        }
        // Drops a query that has not finished. Any completion that still arrives is caught by the
        // isDestroyed check in onQueryComplete.
        mQueryHandler?.cancelOperation(0)
        // Detaches the search cursor from the adapter so the list no longer holds it.
        mSearchAdapter?.changeCursor(null)
        if (mContactBinding.isBound()) {
            mContactBinding.unbind()
        }
        if (mLaunchBinding.isBound()) {
            mLaunchBinding.unbind()
        }
    }

    /**
     * Opens the keyboard on the search field, then fills the banner area through showBannerAd.
     */
    fun runOpenKeyboardAndShowAd() {
        KeyBoardUtil.openKeyboard(mSearchView!!.getSearchEdt(), this)
        showBannerAd()
    }

    /**
     * Changes the banner container only while the activity is neither finishing nor destroyed.
     */
    fun runHideBannerAdIfActive() {
        if (!isFinishing && !isDestroyed) {
            mAdContainer!!.visibility = View.GONE
        }
    }

    private fun hideBannerAd() {
        if (VipManager.isVip()) {
            return
        }
        mAdContainer!!.visibility = View.GONE
        AdsManager.getInstance().destroyBanner()
    }

    /**
     * Returns the shared list to text-search mode. It removes the media or link decoration,
     * installs a fresh vertical layout manager and reattaches mSearchAdapter with whatever cursor
     * it last received. The panel is shown whatever the current pattern is, and the next query
     * result resets visibility again.
     */
    private fun showNormalLayout() {
        mSearchList!!.visibility = View.GONE
        mSearchNsv!!.visibility = View.VISIBLE
        mEmptyTextTv!!.visibility = View.GONE
        removeItemDecoration()
        mSearchList!!.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mSearchList!!.adapter = mSearchAdapter
    }

    /**
     * The pattern travels as an encoded query parameter. For example, "hi there" becomes
     * .../search?pattern=hi%20there.
     */
    private fun updateSearchUri() {
        mSearchUri = Uri.parse("content://com.android.messaging.datamodel.MessagingContentProvider.plus/search")
            .buildUpon().appendQueryParameter("pattern", mSearchString).build()
    }

    /**
     * The first Back clears the search and shows the panel. Only when the list is hidden and the
     * field is empty does Back leave the activity.
     */
    override fun onBackPressed() {
        if (mSearchList!!.visibility == View.VISIBLE || mSearchView!!.hasSearchText()) {
            showNormalLayout()
            mSearchView!!.onBackPress(false)
            mSearchView!!.setSearchText("")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Redraws the list wallpaper for the new configuration, this time through the overload that
     * also takes this activity as the context.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ConversationWallpapers.get().displayListWallpaper(
            this,
            findViewById(R.id.advanced_search_layout)
        )
    }

    /**
     * ensureBound with the argument checks that the callback belongs to the data that is currently
     * bound.
     */
    override fun onContactCustomColorLoaded(contactPickerData: ContactPickerData) {
        mContactBinding.ensureBound(contactPickerData)
    }

    /**
     * The all-contacts cursor is ignored. Only frequent contacts appear in the strip.
     */
    override fun onAllContactsCursorUpdated(data: Cursor) {}
    /**
     * A cursor with zero rows hides both the strip and its label. The cursor is still handed to
     * the adapter, so the adapter always holds the newest data.
     */
    override fun onFrequentContactsCursorUpdated(data: Cursor) {
        mContactBinding.ensureBound()
        if (data.count > 0) {
            mContactList!!.visibility = View.VISIBLE
            mPeopleLabelTv!!.visibility = View.VISIBLE
        } else {
            mContactList!!.visibility = View.GONE
            mPeopleLabelTv!!.visibility = View.GONE
        }
        mSearchFavoriteContactAdapter!!.changeCursor(data)
    }

    /**
     * Binds the picker data and starts its loaders with the framework LoaderManager. Because of
     * hasInitContact, this setup runs only once while the activity lives.
     */
    private fun requestContacts() {
        // Select contacts data if contacts permission is already granted.
        if (ContactUtil.hasReadContactsPermission() && !hasInitContact) {
            mContactBinding.bind(DataModel.get().createContactPickerData(this, this))
            mContactBinding.getData().init(loaderManager, mContactBinding)
            hasInitContact = true
        }
    }
    /**
     * Tapping a contact asks for a single-recipient conversation with that contact's destination.
     * The answer comes back through onGetOrCreateNewConversation or
     * onGetOrCreateNewConversationFailed.
     */
    override fun onContactListItemClicked(
        contactListItemData: ContactListItemData, v: View
    ) {
        mLaunchBinding.getData().getOrCreateConversation(
            mLaunchBinding,
            arrayOf(contactListItemData.destination as String)
        )
    }


    // Returns true if a contact is selected for a destination
    override fun isContactSelected(contactListItemData: ContactListItemData): Boolean {
        // No contact in the strip is ever shown as selected.
        return false
    }

    /**
     * Opens the conversation from the application context, passing null as the third argument.
     */
    override fun onGetOrCreateNewConversation(conversationId: String) {
        val context: Context = Factory.get().getApplicationContext()
        UIIntents.get().launchConversationActivity(context, conversationId, null)
    }

    override fun onGetOrCreateNewConversationFailed() {
        UiUtils.showToastAtBottom(R.string.conversation_not_ready)
    }

    /**
     * Wraps the single message id in a list and opens the search conversation screen with the
     * current pattern. Audio items and the link dialog's chat action also come through here.
     */
    override fun onConversationClicked(conversationId: String, messageId: Int) {
        val messageIds = ArrayList<Int>()
        messageIds.add(messageId)
        UIIntents.get()
            .launchSearchConversationActivity(
                this@AdvancedSearchActivity,
                conversationId,
                messageIds,
                mSearchString
            )
    }

    /**
     * Shows the spinner. LinkPartTask hides it again in both onSuccess and onFail.
     */
    private fun showLinkPart() {
        mProgressBar!!.visibility = View.VISIBLE
        ThreadUtils.executeByIo(LinkPartTask())
    }

    /**
     * Collects links from text message parts off the main thread, then turns the shared list into
     * a link list.
     */
    inner class LinkPartTask : ThreadUtils.SimpleTask<ArrayList<MessageLinkModel>?>() {
        override fun onFail(t: Throwable?) {
            super.onFail(t)
            mProgressBar!!.visibility = View.GONE
            mEmptyTextTv!!.visibility = View.VISIBLE
        }

        /**
         * Each text part is matched to its conversation. Parts with no links, or whose
         * conversation is not found, are dropped. A part with three links gives three rows that
         * share the same message id and conversation data.
         */
        override fun doInBackground(): ArrayList<MessageLinkModel>? {
            val messageDb: DatabaseWrapper = DataModel.get().database
            val messagePartData =
                MessagesMediaPartUtils.readTextMessagePartData(
                    messageDb
                )
            val result: ArrayList<MessageLinkModel> = ArrayList()
            for (data: MessagePartData in messagePartData) {
                val conversationData: ConversationListItemData? =
                    ConversationListItemData.getExistingConversation(
                        messageDb, data.conversationId.toString()
                    )
                val links: MutableList<String> =
                    TextUtil.getLinkText(data.text)
                if (links.isNotEmpty() && conversationData != null) {
                    for (link: String in links) {
                        result.add(
                            MessageLinkModel(
                                conversationData.name,
                                link,
                                data.messageId,
                                data.conversationId.toLong(),
                                conversationData.timestamp,
                                conversationData.icon,
                                conversationData.participantContactId,
                                conversationData.participantLookupKey,
                                conversationData.otherParticipantNormalizedDestination
                            )
                        )
                    }
                }
            }
            return result
        }

        /**
         * Runs on the main thread. It replaces the current decoration with the 12 dp space
         * decoration and a vertical layout manager before attaching the link adapter. An empty
         * result shows the empty text.
         */
        override fun onSuccess(result: ArrayList<MessageLinkModel>?) {
            mSearchNsv!!.visibility = View.GONE
            mSearchList!!.visibility = View.VISIBLE
            // remove item decoration first
            this@AdvancedSearchActivity.removeItemDecoration()
            mSearchList!!.addItemDecoration(mSpaceDecoration!!)
            val layoutManager =
                LinearLayoutManager(this@AdvancedSearchActivity)
            mSearchList!!.layoutManager = layoutManager
            val adapter = LinkSearchAdapter(result)
            adapter.setOnItemClickListener(ItemClickTaskListener(this, result, 0)::onItemChildClick)
            mSearchList!!.adapter = adapter
            mEmptyTextTv!!.visibility = if (result!!.size == 0) View.VISIBLE else View.GONE
            mProgressBar!!.visibility = View.GONE
        }

        /**
         * The tapped position indexes result directly, so the adapter's positions must match the
         * list order. The dialog's chat action opens the conversation at the message that
         * contained the link.
         */
        fun runLinkItemClick(
            result: ArrayList<MessageLinkModel>?,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val messageLinkModel: MessageLinkModel = result!![position]
            val bottomDialog: LinkPanelBottomDialog =
                LinkPanelBottomDialog.getInstance(messageLinkModel)
            bottomDialog.setOnLinkItemClickListener(object :
                LinkPanelBottomDialog.OnLinkItemClickListener {
                override fun onChat() {
                    this@AdvancedSearchActivity.onConversationClicked(
                        messageLinkModel.conversationId.toString(),
                        messageLinkModel.messageId.toInt()
                    )
                }
            })
            bottomDialog.show(
                this@AdvancedSearchActivity.supportFragmentManager, "LinkPanelBottomDialog"
            )
        }
    }

    /**
     * The grid decoration is swapped in right away on the main thread, before results arrive. A
     * failure still leaves it on the list until the next mode change.
     */
    private fun searchMediaPart(type: String) {
        // Search media part
        mProgressBar!!.visibility = View.VISIBLE
        removeItemDecoration()
        mSearchList!!.addItemDecoration(mGridDecoration!!)
        ThreadUtils.executeByIo(object :
            ThreadUtils.SimpleTask<ArrayList<SearchSection>?>() {
            override fun onFail(t: Throwable?) {
                super.onFail(t)
                mProgressBar!!.visibility = View.GONE
                mEmptyTextTv!!.visibility = View.VISIBLE
            }

            // Reads the parts whose content type matches the pattern and converts them into
            // SearchSection items for the section adapters.
            override fun doInBackground(): ArrayList<SearchSection>? {
                val messageDb: DatabaseWrapper = DataModel.get().database
                val messagePartData =
                    MessagesMediaPartUtils.readMessagePartDataByType(messageDb, type)
                val sectionList = MessagesMediaPartUtils.convertToSectionList(messagePartData)
                return sectionList
            }

            // Each known type installs a 3-column grid with its own adapter and a click listener
            // tagged with the same type. Any other type leaves the list untouched, and only the
            // spinner is hidden.
            override fun onSuccess(sectionList: ArrayList<SearchSection>?) {
                when (type) {
                    "image/%" -> {
                        mSearchNsv!!.visibility = View.GONE
                        mSearchList!!.visibility = View.VISIBLE
                        val layoutManager =
                            GridLayoutManager(this@AdvancedSearchActivity, 3)
                        mSearchList!!.layoutManager = layoutManager
                        val adapter: BaseQuickAdapter<SearchSection, *> =
                            PictureSearchAdapter(sectionList)
                        adapter.setOnItemClickListener(OnItemClickTaskListener(sectionList, "image/%"))
                        mSearchList!!.adapter = adapter
                        mEmptyTextTv!!.visibility =
                            if (sectionList!!.size == 0) View.VISIBLE else View.GONE
                    }

                    "audio/%" -> {
                        mSearchNsv!!.visibility = View.GONE
                        mSearchList!!.visibility = View.VISIBLE
                        val layoutManager1 =
                            GridLayoutManager(this@AdvancedSearchActivity, 3)
                        mSearchList!!.layoutManager = layoutManager1
                        val adapter1: BaseQuickAdapter<SearchSection, *> =
                            AudioSearchAdapter(sectionList)
                        adapter1.setOnItemClickListener(OnItemClickTaskListener(sectionList, "audio/%"))
                        mSearchList!!.adapter = adapter1
                        mEmptyTextTv!!.visibility =
                            if (sectionList!!.size == 0) View.VISIBLE else View.GONE
                    }
                    "video/%" -> {
                        mSearchNsv!!.visibility = View.GONE
                        mSearchList!!.visibility = View.VISIBLE
                        val layoutManager2 =
                            GridLayoutManager(this@AdvancedSearchActivity, 3)
                        mSearchList!!.layoutManager = layoutManager2
                        val adapter2: BaseQuickAdapter<SearchSection, *> =
                            VideoSearchAdapter(sectionList)
                        adapter2.setOnItemClickListener(OnItemClickTaskListener(sectionList, "video/%"))
                        mSearchList!!.adapter = adapter2
                        mEmptyTextTv!!.visibility =
                            if (sectionList!!.size == 0) View.VISIBLE else View.GONE
                    }
                }
                mProgressBar!!.visibility = View.GONE
            }
        })
    }

    /**
     * Keeps the same section list that was given to the adapter, so each tapped position indexes
     * it directly. An item whose object is not a MessagePartData throws inside the try, which is
     * caught, so tapping that item does nothing.
     */
    inner class OnItemClickTaskListener constructor(sectionList: ArrayList<SearchSection>?, type: String) :
        OnItemClickListener {
        private val sectionList: ArrayList<SearchSection>? = sectionList
        private val type: String = type

        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Images open the picture viewer and videos open the player. Audio items open the
            // conversation at their message instead of playing.
            when (type) {
                "image/%" -> runPictureItemClick(sectionList, adapter, view, position)
                "audio/%" -> runConversationItemClick(sectionList, adapter, view, position)
                "video/%" -> runVideoItemClick(sectionList, adapter, view, position)
            }
        }

        /**
         * Opens the viewer with the part's content URI as a string, its conversation and message
         * ids as longs, and its content type.
         */
        fun runPictureItemClick(
            sectionList: ArrayList<SearchSection>?,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            try {
                val messageData: MessagePartData? =
                    sectionList!![position].getObject() as MessagePartData?
                PictureViewerActivity.start(
                    this@AdvancedSearchActivity,
                    2,
                    UriUtil.stringFromUri(messageData!!.contentUri),
                    messageData.conversationId.toLong(),
                    messageData.messageId.toLong(),
                    messageData.contentType
                )
            } catch (e: Exception) {
            }
        }

        fun runConversationItemClick(
            sectionList: ArrayList<SearchSection>?,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            try {
                val messageData: MessagePartData? =
                    sectionList!![position].getObject() as MessagePartData?
                this@AdvancedSearchActivity.onConversationClicked(
                    messageData!!.conversationId.toString(),
                    messageData.messageId.toInt()
                )
            } catch (e: Exception) {
            }
        }

        /**
         * Works like the picture handler but starts VideoPlayerActivity. A missing or mistyped
         * item is caught and ignored.
         */
        fun runVideoItemClick(
            sectionList: ArrayList<SearchSection>?,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            try {
                val messageData: MessagePartData? =
                    sectionList!![position].getObject() as MessagePartData?
                VideoPlayerActivity.start(
                    this@AdvancedSearchActivity,
                    2,
                    UriUtil.stringFromUri(messageData!!.contentUri),
                    messageData.conversationId.toLong(),
                    messageData.messageId.toLong(),
                    messageData.contentType
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Up closes the keyboard first, then takes the same path as Back. The first press therefore
     * clears a search rather than leaving.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // The Up button, so go back
            android.R.id.home -> {
                KeyBoardUtil.closeKeyboard(mSearchView!!.getSearchEdt(), this)
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * The second argument is true, so changes to any URI below the MmsSms content URI also reach
     * ChangeObserver.
     */
    private fun registerConversationListChangeObserver() {
        mContentResolver?.registerContentObserver(
            Telephony.MmsSms.CONTENT_URI, true,
            mChangeObserver
        )
    }

    /**
     * Only the decoration at index 0 is checked, and the stored instance of the same type is
     * removed. Each mode calls this before adding its own decoration, which keeps at most one
     * decoration installed at a time.
     */
    private fun removeItemDecoration() {
        if (mSearchList!!.itemDecorationCount > 0) {
            when (mSearchList!!.getItemDecorationAt(0)) {
                is SpaceItemDecoration -> {
                    mSearchList!!.removeItemDecoration(mSpaceDecoration!!)
                }
                is GridSectionAverageGapItemDecoration -> {
                    mSearchList!!.removeItemDecoration(mGridDecoration!!)
                }
            }
        }
    }

    /**
     * VIP users, and builds where ads are disabled, get a hidden container. Everyone else gets a
     * native ad loaded into the container under the bottom-banner category.
     */
    private fun showBannerAd() {
        if (VipManager.isVip() || !AdConfig.adsEnabled) {
            mAdContainer!!.visibility = View.GONE
            return
        }
        mAdContainer!!.visibility = View.VISIBLE
        AdsManager.getInstance().showNative(
            CAT_BANNER_BOTTOM, mAdContainer!!,
            {},
            AdvancedSearchCallback(this, 0)
        )
    }

    companion object {
        private const val TAG = "AdvancedSearchActivity"
        /**
         * Delay in milliseconds between a provider change and the repeated search query.
         */
        private const val QUERY_DELAY = 1500L
        private const val CAT_BANNER_BOTTOM: String = "BANNER_BOTTOM"
    }
}
