/*
 * Shows a search screen limited to one conversation. Typing a keyword runs an asynchronous
 * provider query, and the rows are filtered down to the conversation named in the launch intent.
 * With no keyword, the screen shows an overview of that conversation's pictures, audio, video and
 * links. Keyword results pass from the query handler's completion callback to a background task,
 * then through a generation counter that drops stale batches. Media and link data are read from
 * the local database on an IO thread. Each "more" label swaps the shared result list to a grid or
 * link adapter, and the back key or showNormalLayout puts the keyword adapter back.
 */
package com.android.messaging.ui.search

import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Telephony
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.messaging.R
import com.android.messaging.datamodel.DataModel
import com.android.messaging.datamodel.data.ConversationData
import com.android.messaging.datamodel.data.ConversationListItemData
import com.android.messaging.datamodel.data.MessagePartData
import com.android.messaging.ui.BugleActionBarActivity
import com.android.messaging.ui.ConversationWallpapers
import com.android.messaging.ui.UIIntents
import com.android.messaging.ui.search.adapter.ConversationSearchAdapter
import com.android.messaging.ui.search.adapter.LinkSearchAdapter
import com.android.messaging.ui.search.adapter.MediaAudioSearchAdapter
import com.android.messaging.ui.search.adapter.MediaLinkSearchAdapter
import com.android.messaging.ui.search.adapter.MediaPictureSearchAdapter
import com.android.messaging.ui.search.adapter.MediaVideoSearchAdapter
import com.android.messaging.ui.search.adapter.AudioSearchAdapter
import com.android.messaging.ui.search.adapter.PictureSearchAdapter
import com.android.messaging.ui.search.adapter.VideoSearchAdapter
import com.android.messaging.ui.starred.PictureViewerActivity
import com.android.messaging.ui.starred.VideoPlayerActivity
import com.android.messaging.util.TextUtil
import com.android.messaging.util.UriUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.util.HandlerUtils
import com.soltetix.architecture.util.KeyBoardUtil
import com.soltetix.architecture.util.ThreadUtils
import com.soltetix.architecture.widget.GridSectionAverageGapItemDecoration
import com.soltetix.architecture.widget.SpaceItemDecoration
import com.soltetix.customize.iap.VipManager
import androidx.recyclerview.widget.GridLayoutManager
import app.customize.ThemeHolder
import ads.AdsManager
import config.AdConfig
import app.lock.AppLockProvider
import ui.search.ConversationClickListener

/**
 * The activity implements ConversationClickListener so that the keyword adapter, the media click
 * handlers and the link dialog can all open a conversation at one message through
 * onConversationClicked.
 */
class ConversationSearchActivity : BugleActionBarActivity(), ConversationClickListener {
    
    /**
     * This list is shared by three kinds of content: keyword hits, grids of media sections and the
     * full link list. Whichever view switched to last decides its adapter, layout manager and
     * decoration.
     */
    private lateinit var mSearchList: RecyclerView
    private lateinit var mEmptyTextTv: TextView
    private lateinit var mSearchView: MessageSearchView
    /**
     * This scroll view holds the media and link overview. It is shown when there is no keyword, or
     * after a keyword query returns nothing while the keyword is empty.
     */
    private lateinit var mMediaNsv: NestedScrollView
    private lateinit var mPictureRvList: RecyclerView
    private lateinit var mVideoRvList: RecyclerView
    private lateinit var mAudioRvList: RecyclerView
    private lateinit var mLinkRvList: RecyclerView
    private lateinit var mPictureGroup: Group
    private lateinit var mAudioGroup: Group
    private lateinit var mVideoGroup: Group
    private lateinit var mLinkGroup: Group
    private lateinit var mPictureMoreTv: TextView
    private lateinit var mAudioMoreTv: TextView
    private lateinit var mVideoMoreTv: TextView
    private lateinit var mLinkMoreTv: TextView
    private lateinit var mProgressBar: ProgressBar

    /**
     * This is the current keyword. It is null until the search view reports text, and it is also
     * passed on when a conversation is opened so the next screen gets the same keyword.
     */
    private var mSearchString: String? = null
    /**
     * The query URI is rebuilt from mSearchString by updateSearchUri. It must be rebuilt before
     * each startQuery, because the handler and the change observer both read this field when they
     * run.
     */
    private var mSearchUri: Uri? = null

    private lateinit var mSearchAdapter: ConversationSearchAdapter
    private lateinit var mSpaceDecoration: SpaceItemDecoration
    private lateinit var mGridDecoration: GridSectionAverageGapItemDecoration

    private var mQueryHandler: AsyncQueryHandler? = null
    /**
     * This counter goes up once for each completed provider query. A background result is applied
     * only if no newer query has completed since its own query did.
     */
    private var mQueryGeneration = 0
    private var mContentResolver: ContentResolver? = null
    
    /**
     * The conversation id is kept as a String because that is how it arrives in the intent. Result
     * rows carry a Long id, so the filter compares against the Long converted to text.
     */
    private var mConversationId: String? = null
    private var mAvatarUri: String? = null
    /**
     * The participant contact id defaults to -1 when the intent lacks the extra. It is copied
     * unchanged onto each keyword result model.
     */
    private var mParticipantContactId: Long = 0
    private var mParticipantLookupKey: String? = null
    private var mOtherParticipantNormalizedDestination: String? = null

    private lateinit var mAdContainer: FrameLayout

    /**
     * These four lists are filled on an IO thread by showMediaPart and then read on the main
     * thread by the overview adapters and click handlers. They stay null until that task finishes,
     * and the "!!" reads below depend on that order.
     */
    private var pictureList: ArrayList<MessagePartData>? = null
    private var audioList: ArrayList<MessagePartData>? = null
    private var videoList: ArrayList<MessagePartData>? = null
    private var linksList: ArrayList<MessageLinkModel>? = null

    // Re-runs the current search shortly after the message store changes.
    private val mChangeObserver: ContentObserver = ChangeObserver()

    /**
     * This observer is bound to a main-looper handler, so onChange and the delayed runnable it
     * posts both run on the UI thread.
     */
    inner class ChangeObserver : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            // Changes caused by this observer's own registration are ignored. A change that
            // arrives before initSearch has built the URI and the handler schedules nothing. Each
            // change that passes these checks posts its own delayed runnable, and runnables still
            // pending are not cancelled.
            if (!selfChange && mSearchUri != null && mQueryHandler != null) {
                Handler(Looper.getMainLooper()).postDelayed(SearchActionRunnable(this, 1), 1500L)
            }
        }

        fun runDelayedQuery() {
            // The query reads mSearchUri when it runs, not when it is posted, so a keyword typed
            // during the 1.5 s delay is the one that gets queried.
            mQueryHandler!!.startQuery(0, null, mSearchUri, null, null, null, null)
        }
    }

    /**
     * The order here matters. Views are bound first, initSearch creates the adapter and
     * mQueryHandler, and updateSearchUri builds the URI. Only then does setSearchList install the
     * text listener, which calls startQuery with both of those.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setStatusBarColor2(this, 0, ThemeHolder.lightStatusBar)
        setContentView(R.layout.conversation_search_act)
        ConversationWallpapers.get().displayListWallpaper(findViewById(R.id.root_layout))
        // The extras read here are the same keys that start() writes into the intent.
        if (intent != null) {
            mConversationId = intent.getStringExtra("conversation_id")
            mAvatarUri = intent.getStringExtra("avatar_icon")
            mParticipantContactId = intent.getLongExtra("participant_contact_id", -1L)
            mParticipantLookupKey = intent.getStringExtra("participant_lookup_key")
            mOtherParticipantNormalizedDestination = intent.getStringExtra("other_participant_normalized_destination")
        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        mSearchList = findViewById(R.id.search_list)
        mEmptyTextTv = findViewById(R.id.empty_view)
        mSearchView = findViewById(R.id.searchView)
        mMediaNsv = findViewById(R.id.cl_media)
        mPictureMoreTv = findViewById(R.id.photo_more)
        mAudioMoreTv = findViewById(R.id.audio_more)
        mVideoMoreTv = findViewById(R.id.video_more)
        mLinkMoreTv = findViewById(R.id.link_more)
        val photoNoTv = findViewById<TextView>(R.id.photo_no)
        val audioNoTv = findViewById<TextView>(R.id.audio_no)
        val videoNoTv = findViewById<TextView>(R.id.video_no)
        val linkNoTv = findViewById<TextView>(R.id.link_no)
        mPictureRvList = findViewById(R.id.picture_rv_list)
        mAudioRvList = findViewById(R.id.audio_rv_list)
        mVideoRvList = findViewById(R.id.video_rv_list)
        mLinkRvList = findViewById(R.id.link_rv_list)
        mPictureGroup = findViewById(R.id.picture_group)
        mAudioGroup = findViewById(R.id.audio_group)
        mVideoGroup = findViewById(R.id.video_group)
        mLinkGroup = findViewById(R.id.link_group)
        mProgressBar = findViewById(R.id.progress_bar)
        mAdContainer = findViewById(R.id.ad_container)
        toolbar.title = ""
        toolbar.setContentInsetStartWithNavigation(0)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        setIndicatorButtonColor(toolbar, ThemeHolder.listToolbarColor)
        val typeface = ThemeHolder.mediumTypeface
        // The typeface is applied only to the first direct child TextView whose text matches the
        // toolbar title, and the loop then stops.
        for (i in 0 until toolbar.childCount) {
            val childAt = toolbar.getChildAt(i)
            if (childAt is TextView) {
                val textView = childAt
                if (textView.text == toolbar.title) {
                    textView.typeface = typeface
                    break
                }
            }
        }
        mEmptyTextTv.setTextColor(ThemeHolder.listToolbarColor)
        photoNoTv.setTextColor(ThemeHolder.listTitleColor)
        audioNoTv.setTextColor(ThemeHolder.listTitleColor)
        videoNoTv.setTextColor(ThemeHolder.listTitleColor)
        linkNoTv.setTextColor(ThemeHolder.listTitleColor)
        mPictureMoreTv.setTextColor(ThemeHolder.listTitleColor)
        mAudioMoreTv.setTextColor(ThemeHolder.listTitleColor)
        mVideoMoreTv.setTextColor(ThemeHolder.listTitleColor)
        mLinkMoreTv.setTextColor(ThemeHolder.listTitleColor)
        // Each "more" label puts a type chip in the search view and then fills the shared result
        // list with every item of that kind. Pictures, audio and video become section grids; links
        // become a full vertical list.
        mPictureMoreTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mSearchView.setTypeChip(getString(R.string.pictures_label))
                searchMediaPart("image/%")
            }
        })
        mAudioMoreTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mSearchView.setTypeChip(getString(R.string.sound_label))
                searchMediaPart("audio/%")
            }
        })
        mVideoMoreTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mSearchView.setTypeChip(getString(R.string.video_label))
                searchMediaPart("video/%")
            }
        })
        mLinkMoreTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mSearchView.setTypeChip(getString(R.string.links_label))
                showLinkPart()
            }
        })
        initSearch()
        updateSearchUri()
        setSearchList()
        showMediaPart()
        // A runnable is posted 300 ms after creation through HandlerUtils. What it does is not
        // shown in this class.
        HandlerUtils.postDelayed(ConversationSearchRunnable(this, 1), 300L)
    }

    /**
     * Members of the VIP program, and everyone when banners are turned off in AdConfig, get the ad
     * container hidden. Everyone else gets it shown and filled with a native ad under the
     * placement key "BANNER_BOTTOM".
     */
    fun showBannerAd() {
        val permanentPlan = VipManager.permanentPlan
        if (VipManager.isVip() || !AdConfig.bannerEnabled) {
            mAdContainer.visibility = View.GONE
        } else {
            mAdContainer.visibility = View.VISIBLE
            AdsManager.getInstance().showNative("BANNER_BOTTOM", mAdContainer, {
            }, AdvancedSearchCallback(this, 1))
        }
    }

    fun hideBannerAd() {
        // The isFinishing and isDestroyed checks stop the container from being changed after the
        // activity has begun to close, for example when an ad callback arrives late.
        if (!isFinishing && !isDestroyed) {
            mAdContainer.visibility = View.GONE
        }
    }

    private fun hideNativeAd() {
        val permanentPlan = VipManager.permanentPlan
        // For VIP members this returns before destroying anything, because showBannerAd never
        // loaded an ad for them.
        if (VipManager.isVip()) {
            return
        }
        mAdContainer.visibility = View.GONE
        AdsManager.getInstance().destroyBanner()
    }

    private fun setSearchList() {
        // Back presses from inside the search view return the screen to the overview. Each text
        // change rebuilds the URI and starts a new provider query, using the same token 0 each
        // time.
        mSearchView.setSearchChangedListener(object : MessageSearchView.SearchChangedListener {
            override fun onBackPress() {
                showNormalLayout()
            }

            override fun textChanged(keyword: String?) {
                mSearchString = keyword
                updateSearchUri()
                mQueryHandler!!.startQuery(0, null, mSearchUri, null, null, null, null)
            }
        })
        // This puts the stored keyword, null on first launch, into the search field before a
        // second delayed runnable is posted.
        mSearchView.setSearchText(mSearchString)
        Handler(Looper.getMainLooper()).postDelayed(ConversationSearchRunnable(this, 0), 350L)
    }

    fun openKeyboard() {
        KeyBoardUtil.openKeyboard(mSearchView.searchEdt, this)
    }

    /**
     * The keyword becomes the "pattern" query parameter, so "pizza" gives
     * .../search?pattern=pizza. The provider receives no selection or projection; the query
     * parameter is the only filter.
     */
    private fun updateSearchUri() {
        mSearchUri = Uri.parse("content://com.android.messaging.datamodel.MessagingContentProvider.plus/search")
            .buildUpon().appendQueryParameter("pattern", mSearchString).build()
    }

    /**
     * This must run before setSearchList and updateSearchUri are used for queries. It creates the
     * adapter, the content resolver, the observer registration and mQueryHandler. It also builds
     * both item decorations once, so they can later be swapped in and out by reference.
     */
    private fun initSearch() {
        mSearchList.setHasFixedSize(true)
        val dp2px = DisplayUtils.dp2px(4.0f).toFloat()
        // The grid decoration uses a 4 dp gap on all four sides. The space decoration uses 12 dp
        // and is shared with every overview list.
        mGridDecoration = GridSectionAverageGapItemDecoration(dp2px, dp2px, dp2px, dp2px)
        mSpaceDecoration = SpaceItemDecoration(DisplayUtils.dp2px(12.0f), true)
        mSearchList.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        mSearchAdapter = ConversationSearchAdapter(this)
        mSearchList.setAdapter(mSearchAdapter)
        AppLockProvider.setupRecyclerView(mSearchList, 0)
        mContentResolver = getContentResolver()
        registerConversationListChangeObserver()
        mQueryHandler = object : AsyncQueryHandler(mContentResolver) {
            // AsyncQueryHandler delivers this callback on the thread that created the handler,
            // which is the main thread here. Reading the cursor and building the models is then
            // passed to a cached-pool thread.
            override fun onQueryComplete(token: Int, cookie: Any?, cursor: Cursor?) {
                super.onQueryComplete(token, cookie, cursor)
                // The adapter's highlight key is set right away, but the rows are replaced later.
                // If a background result is dropped as stale, the key already reflects the newest
                // keyword.
                mSearchAdapter.searchKey = mSearchString
                // This captures the generation for this batch. Suppose query A completes
                // (generation 1) and query B completes (generation 2) before A's task finishes.
                // A's onSuccess then sees 1 != 2 and discards its rows.
                val generation = ++mQueryGeneration
                ThreadUtils.executeByCached(object : ThreadUtils.SimpleTask<List<ConversationSearchModel>>() {
                    override fun onFail(t: Throwable?) {
                        super.onFail(t)
                        mEmptyTextTv.visibility = View.VISIBLE
                    }

                    override fun doInBackground(): List<ConversationSearchModel> {
                        val models = ArrayList<ConversationSearchModel>()
                        // A null or already closed cursor yields an empty list, which onSuccess
                        // treats as "no hits".
                        if (cursor != null && !cursor.isClosed) {
                            try {
                                while (cursor.moveToNext()) {
                                    // Column indices are looked up again for every row.
                                    val nameIndex = cursor.getColumnIndex("name")
                                    val addressIndex = cursor.getColumnIndex("address")
                                    val bodyIndex = cursor.getColumnIndex("body")
                                    val subjectIndex = cursor.getColumnIndex("sub")
                                    val conversationIdIndex = cursor.getColumnIndex("conv_id")
                                    val messageIdIndex = cursor.getColumnIndex("messages_id")
                                    val name = cursor.getString(nameIndex)
                                    val address = cursor.getString(addressIndex)
                                    val body = cursor.getString(bodyIndex)
                                    val subject = cursor.getString(subjectIndex)
                                    val conversationId = cursor.getLong(conversationIdIndex)
                                    val messageId = cursor.getLong(messageIdIndex)
                                    // Only rows from this screen's conversation are kept. When
                                    // mConversationId is null, nothing matches and the result is
                                    // always empty.
                                    if (mConversationId != null && mConversationId == conversationId.toString()) {
                                        val simpleModel = ConversationSearchModel(name, body, address, conversationId, messageId, subject)
                                        // Each hit gets the avatar and participant details from
                                        // the launch intent, not values from the cursor.
                                        simpleModel.setIcon(mAvatarUri)
                                        simpleModel.setParticipantContactId(mParticipantContactId)
                                        simpleModel.setParticipantLookupKey(mParticipantLookupKey)
                                        simpleModel.setParticipantDestination(mOtherParticipantNormalizedDestination)
                                        models.add(simpleModel)
                                    }
                                }
                            } finally {
                                // The cursor is closed in a finally block, so it is released even
                                // if reading a row throws.
                                cursor.close()
                            }
                        }
                        return models
                    }

                    override fun onSuccess(result: List<ConversationSearchModel>?) {
                        // Stale batches are dropped before any view is touched, so an older query
                        // cannot overwrite newer results.
                        if (generation != mQueryGeneration) return
                        // On a non-empty result the adapter's own list is cleared and refilled in
                        // place, then fully redrawn.
                        if (result != null && !result.isEmpty()) {
                            mSearchList.visibility = View.VISIBLE
                            mEmptyTextTv.visibility = View.GONE
                            mMediaNsv.visibility = View.GONE
                            val modelList = mSearchAdapter.modelList
                            modelList.clear()
                            modelList.addAll(result)
                            mSearchAdapter.notifyDataSetChanged()
                        } else {
                            // An empty result has two meanings. With a keyword it means "no
                            // matches" and shows the empty text. With an empty keyword it means no
                            // search is active, and the overview is shown instead.
                            if (!TextUtils.isEmpty(mSearchString)) {
                                mEmptyTextTv.visibility = View.VISIBLE
                                mMediaNsv.visibility = View.GONE
                            } else {
                                mEmptyTextTv.visibility = View.GONE
                                mMediaNsv.visibility = View.VISIBLE
                            }
                            mSearchList.visibility = View.GONE
                        }
                    }
                })
            }
        }
    }

    /**
     * All four lists are loaded on one IO task and then bound on the main thread. Each overview
     * section is configured only when its list is non-empty; otherwise its group visibility is
     * left unchanged.
     */
    private fun showMediaPart() {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {
                val dBase = DataModel.get().getDatabase()
                // The same query helper serves pictures, audio and video, with a content-type
                // pattern and the conversation id.
                pictureList = MessagesMediaPartUtils.readMessagePartData(dBase, "image/%", mConversationId)
                audioList = MessagesMediaPartUtils.readMessagePartData(dBase, "audio/%", mConversationId)
                videoList = MessagesMediaPartUtils.readMessagePartData(dBase, "video/%", mConversationId)
                linksList = getLinkPartData()
                return true
            }

            override fun onSuccess(result: Boolean?) {
                if (result == true) {
                    if (pictureList != null && !pictureList!!.isEmpty()) {
                        mPictureGroup.visibility = View.VISIBLE
                        val pictureSearchAdapter = MediaPictureSearchAdapter(pictureList!!)
                        // Each overview adapter gets a click listener built with its own index (0
                        // to 3), and the listener's onItemChildClick is registered as a method
                        // reference.
                        pictureSearchAdapter.setOnItemClickListener(ConversationSearchItemClickListener(this@ConversationSearchActivity, 0)::onItemChildClick)
                        mPictureRvList.setHasFixedSize(true)
                        // The same mSpaceDecoration instance is added to each overview list and
                        // can also be added to the shared result list.
                        mPictureRvList.addItemDecoration(mSpaceDecoration)
                        mPictureRvList.setLayoutManager(LinearLayoutManager(this@ConversationSearchActivity, RecyclerView.HORIZONTAL, false))
                        mPictureRvList.setAdapter(pictureSearchAdapter)
                        // The adapter runnable is queued on the list view's message queue, so it
                        // runs after the adapter and layout manager set here.
                        mPictureRvList.post(MediaAdapterRunnable(this@ConversationSearchActivity, pictureSearchAdapter, 0))
                    }
                    if (audioList != null && !audioList!!.isEmpty()) {
                        mAudioGroup.visibility = View.VISIBLE
                        val audioSearchAdapter = MediaAudioSearchAdapter(audioList!!)
                        audioSearchAdapter.setOnItemClickListener(ConversationSearchItemClickListener(this@ConversationSearchActivity, 1)::onItemChildClick)
                        mAudioRvList.setHasFixedSize(true)
                        mAudioRvList.addItemDecoration(mSpaceDecoration)
                        mAudioRvList.setLayoutManager(LinearLayoutManager(this@ConversationSearchActivity, RecyclerView.HORIZONTAL, false))
                        mAudioRvList.setAdapter(audioSearchAdapter)
                        mAudioRvList.post(MediaAdapterRunnable(this@ConversationSearchActivity, audioSearchAdapter, 1))
                    }
                    if (videoList != null && !videoList!!.isEmpty()) {
                        mVideoGroup.visibility = View.VISIBLE
                        val videoSearchAdapter = MediaVideoSearchAdapter(videoList!!)
                        videoSearchAdapter.setOnItemClickListener(ConversationSearchItemClickListener(this@ConversationSearchActivity, 2)::onItemChildClick)
                        mVideoRvList.setHasFixedSize(true)
                        mVideoRvList.addItemDecoration(mSpaceDecoration)
                        mVideoRvList.setLayoutManager(LinearLayoutManager(this@ConversationSearchActivity, RecyclerView.HORIZONTAL, false))
                        mVideoRvList.setAdapter(videoSearchAdapter)
                        mVideoRvList.post(MediaAdapterRunnable(this@ConversationSearchActivity, videoSearchAdapter, 2))
                    }
                    if (linksList != null && !linksList!!.isEmpty()) {
                        mLinkGroup.visibility = View.VISIBLE
                        val linkSearchAdapter = MediaLinkSearchAdapter(linksList!!)
                        linkSearchAdapter.setOnItemClickListener(ConversationSearchItemClickListener(this@ConversationSearchActivity, 3)::onItemChildClick)
                        mLinkRvList.setHasFixedSize(true)
                        mLinkRvList.addItemDecoration(mSpaceDecoration)
                        // Links use a vertical layout manager; the three media rows scroll
                        // horizontally.
                        mLinkRvList.setLayoutManager(LinearLayoutManager(this@ConversationSearchActivity))
                        mLinkRvList.setAdapter(linkSearchAdapter)
                        mLinkRvList.post(MediaAdapterRunnable(this@ConversationSearchActivity, linkSearchAdapter, 3))
                    }
                }
            }
        })
    }

    /**
     * The progress bar is shown first and then hidden in whichever callback the task ends with,
     * success or failure.
     */
    private fun showLinkPart() {
        mProgressBar.visibility = View.VISIBLE
        ThreadUtils.executeByIo(LinkPartTask())
    }

    /**
     * This task loads every link in the conversation and puts them into the shared result list.
     * Being an inner class, it can reach the activity's views and its private link click handler.
     */
    inner class LinkPartTask : ThreadUtils.SimpleTask<ArrayList<MessageLinkModel>?>() {
        override fun onFail(t: Throwable?) {
            super.onFail(t)
            mProgressBar.visibility = View.GONE
            mEmptyTextTv.visibility = View.VISIBLE
        }

        override fun doInBackground(): ArrayList<MessageLinkModel>? {
            return getLinkPartData()
        }

        override fun onSuccess(result: ArrayList<MessageLinkModel>?) {
            mMediaNsv.visibility = View.GONE
            mSearchList.visibility = View.VISIBLE
            // Any decoration left from an earlier view is removed before the space decoration is
            // added, so the list carries only one of the two decorations at a time.
            removeItemDecoration()
            mSearchList.addItemDecoration(mSpaceDecoration)
            mSearchList.setLayoutManager(LinearLayoutManager(this@ConversationSearchActivity))
            val linkSearchAdapter = LinkSearchAdapter(result)
            linkSearchAdapter.setOnItemClickListener(ItemClickTaskListener(this, result, 1)::onItemChildClick)
            mSearchList.setAdapter(linkSearchAdapter)
            // The empty text depends on the number of links. A null result would already have
            // failed in LinkSearchAdapter or here.
            if (result!!.size != 0) {
                mEmptyTextTv.visibility = View.GONE
            } else {
                mEmptyTextTv.visibility = View.VISIBLE
            }
            mProgressBar.visibility = View.GONE
        }

        /**
         * This forwards to the activity's private handler so that ItemClickTaskListener, built
         * with this task, can open the link dialog.
         */
        fun handleLinkItemClick(list: ArrayList<MessageLinkModel>, adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
            this@ConversationSearchActivity.handleLinkItemClick(list, adapter, view, index)
        }
    }

    /**
     * The type string is both the key checked in doInBackground and onSuccess and the pattern
     * passed to readMessagePartData. Only "image/%", "audio/%" and "video/%" are handled.
     */
    private fun searchMediaPart(type: String) {
        mProgressBar.visibility = View.VISIBLE
        // The decoration is swapped to the grid gap before the background read, so the grid
        // appears with its spacing as soon as the adapter is set.
        removeItemDecoration()
        mSearchList.addItemDecoration(mGridDecoration)
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<ArrayList<SearchSection>?>() {
            override fun onFail(t: Throwable?) {
                super.onFail(t)
                mProgressBar.visibility = View.GONE
                mEmptyTextTv.visibility = View.VISIBLE
            }

            override fun doInBackground(): ArrayList<SearchSection>? {
                val dBase = DataModel.get().getDatabase()
                if (type == "image/%") {
                    // Rows are grouped into SearchSection items by convertToSectionList. The click
                    // handlers later read each section's `object` field as a MessagePartData.
                    return MessagesMediaPartUtils.convertToSectionList(
                        MessagesMediaPartUtils.readMessagePartData(dBase, "image/%", mConversationId))
                }
                if (type == "audio/%") {
                    return MessagesMediaPartUtils.convertToSectionList(
                        MessagesMediaPartUtils.readMessagePartData(dBase, "audio/%", mConversationId))
                }
                if (type == "video/%") {
                    return MessagesMediaPartUtils.convertToSectionList(
                        MessagesMediaPartUtils.readMessagePartData(dBase, "video/%", mConversationId))
                }
                // Any other type string gives null. onSuccess then skips every branch and only
                // hides the progress bar.
                return null
            }

            override fun onSuccess(result: ArrayList<SearchSection>?) {
                if (type == "image/%") {
                    mMediaNsv.visibility = View.GONE
                    mSearchList.visibility = View.VISIBLE
                    // All three media kinds use a three-column grid in the shared list.
                    mSearchList.setLayoutManager(GridLayoutManager(this@ConversationSearchActivity, 3))
                    val pictureSearchAdapter = PictureSearchAdapter(result)
                    pictureSearchAdapter.setOnItemClickListener(ConversationSectionClickListener(this@ConversationSearchActivity, result, 0)::onItemChildClick)
                    mSearchList.setAdapter(pictureSearchAdapter)
                    mEmptyTextTv.visibility = if (result!!.size == 0) View.VISIBLE else View.GONE
                } else if (type == "audio/%") {
                    mMediaNsv.visibility = View.GONE
                    mSearchList.visibility = View.VISIBLE
                    mSearchList.setLayoutManager(GridLayoutManager(this@ConversationSearchActivity, 3))
                    val audioSearchAdapter = AudioSearchAdapter(result)
                    audioSearchAdapter.setOnItemClickListener(ConversationSectionClickListener(this@ConversationSearchActivity, result, 1)::onItemChildClick)
                    mSearchList.setAdapter(audioSearchAdapter)
                    mEmptyTextTv.visibility = if (result!!.size == 0) View.VISIBLE else View.GONE
                } else if (type == "video/%") {
                    mMediaNsv.visibility = View.GONE
                    mSearchList.visibility = View.VISIBLE
                    mSearchList.setLayoutManager(GridLayoutManager(this@ConversationSearchActivity, 3))
                    val videoSearchAdapter = VideoSearchAdapter(result)
                    videoSearchAdapter.setOnItemClickListener(ConversationSectionClickListener(this@ConversationSearchActivity, result, 2)::onItemChildClick)
                    mSearchList.setAdapter(videoSearchAdapter)
                    mEmptyTextTv.visibility = if (result!!.size == 0) View.VISIBLE else View.GONE
                }
                mProgressBar.visibility = View.GONE
            }
        })
    }

    /**
     * This runs on a background thread. Every text part in the conversation is scanned for links,
     * and each link becomes one model. A message holding two URLs gives two models with the same
     * message id.
     */
    private fun getLinkPartData(): ArrayList<MessageLinkModel> {
        val dBase = DataModel.get().getDatabase()
        val textMessagePartData = MessagesMediaPartUtils.readTextMessagePartData(dBase, mConversationId)
        val links = ArrayList<MessageLinkModel>()
        for (data in textMessagePartData) {
            // The conversation row is read again for each text part. It supplies the name,
            // timestamp, icon and participant details copied onto every link model.
            val existingConversation = ConversationListItemData.getExistingConversation(dBase, data.conversationId.toString())
            val linkText = TextUtil.getLinkText(data.text)
            // A part that has no links is skipped, and so is a part whose conversation row cannot
            // be found.
            if (!linkText.isEmpty() && existingConversation != null) {
                for (link in linkText) {
                    links.add(MessageLinkModel(
                        existingConversation.getName(),
                        link,
                        data.messageId,
                        data.conversationId.toLong(),
                        existingConversation.getTimestamp(),
                        existingConversation.getIcon(),
                        existingConversation.getParticipantContactId(),
                        existingConversation.getParticipantLookupKey(),
                        existingConversation.getOtherParticipantNormalizedDestination()
                    ))
                }
            }
        }
        return links
    }

    /**
     * Only the decoration at index 0 is inspected. If it is one of the two known decorations, that
     * shared instance is removed; any other decoration is left alone.
     */
    private fun removeItemDecoration() {
        if (mSearchList.getItemDecorationCount() > 0) {
            val itemDecorationAt = mSearchList.getItemDecorationAt(0)
            if (itemDecorationAt is SpaceItemDecoration) {
                mSearchList.removeItemDecoration(mSpaceDecoration)
            } else if (itemDecorationAt is GridSectionAverageGapItemDecoration) {
                mSearchList.removeItemDecoration(mGridDecoration)
            }
        }
    }

    override fun onBackPressed() {
        // While results are showing or the field holds text, back resets the screen instead of
        // leaving it. Showing the overview, collapsing the search view and clearing the text all
        // happen here, and the activity finishes only on a later back press.
        if (mSearchList.visibility == View.VISIBLE || mSearchView.hasSearchText()) {
            showNormalLayout()
            mSearchView.onBackPress(false)
            mSearchView.setSearchText("")
            return
        }
        super.onBackPressed()
    }

    /**
     * This restores the state onCreate sets up. It shows the overview, removes any decoration, and
     * puts back the vertical layout and keyword adapter that the media or link views replaced.
     */
    private fun showNormalLayout() {
        mSearchList.visibility = View.GONE
        mMediaNsv.visibility = View.VISIBLE
        mEmptyTextTv.visibility = View.GONE
        removeItemDecoration()
        mSearchList.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        mSearchList.setAdapter(mSearchAdapter)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideNativeAd()
        // The observer is unregistered only when the resolver was set, which matches the condition
        // registerConversationListChangeObserver needed to register it.
        if (mContentResolver != null) {
            mContentResolver!!.unregisterContentObserver(mChangeObserver)
        }
    }

    private fun registerConversationListChangeObserver() {
        if (mContentResolver != null) {
            // Passing true for notifyForDescendants means changes under any child URI of the
            // combined SMS/MMS URI also trigger the observer.
            mContentResolver!!.registerContentObserver(Telephony.MmsSms.CONTENT_URI, true, mChangeObserver)
        }
    }

    /**
     * The single message id is wrapped in a list, and the current keyword is sent along so the
     * conversation screen receives it.
     */
    override fun onConversationClicked(conversationId: String?, messageId: Int) {
        val messageIds = ArrayList<Int>()
        messageIds.add(messageId)
        UIIntents.get().launchSearchConversationActivity(this, conversationId, messageIds, mSearchString)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The wallpaper is drawn again for the new configuration; this overload also takes the
        // activity as a context.
        ConversationWallpapers.get().displayListWallpaper(this, findViewById(R.id.root_layout))
    }

    /**
     * This handles clicks in the picture grid, where positions index into the section list. Any
     * failure, such as a bad cast, a null list or an index out of range, is caught and the click
     * is ignored.
     */
    fun onPictureItemClick(list: ArrayList<SearchSection>?, adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        try {
            val messagePartData = list!![index].`object` as MessagePartData
            PictureViewerActivity.start(this, 2,
                UriUtil.stringFromUri(messagePartData.getContentUri()),
                messagePartData.getConversationId().toLong(),
                messagePartData.getMessageId().toLong(),
                messagePartData.getContentType()
            )
        } catch (e: Exception) {
        }
    }

    fun onAudioItemClick(list: ArrayList<SearchSection>?, adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        try {
            val messagePartData = list!![index].`object` as MessagePartData
            // Audio has no viewer of its own here. Clicking it opens the conversation at the
            // message that holds the clip.
            onConversationClicked(messagePartData.getConversationId().toString(), messagePartData.getMessageId().toInt())
        } catch (e: Exception) {
        }
    }

    fun onVideoItemClick(list: ArrayList<SearchSection>?, adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        try {
            val messagePartData = list!![index].`object` as MessagePartData
            VideoPlayerActivity.start(this, 2,
                UriUtil.stringFromUri(messagePartData.getContentUri()),
                messagePartData.getConversationId().toLong(),
                messagePartData.getMessageId().toLong(),
                messagePartData.getContentType()
            )
        } catch (e: Exception) {
        }
    }

    /**
     * The link dialog is given the clicked model. Its "chat" action opens the conversation at the
     * message that contains the link.
     */
    private fun handleLinkItemClick(list: ArrayList<MessageLinkModel>, adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        val messageLinkModel = list[index]
        val instance = LinkPanelBottomDialog.getInstance(messageLinkModel)
        instance.setOnLinkItemClickListener(object : LinkPanelBottomDialog.OnLinkItemClickListener {
            override fun onChat() {
                onConversationClicked(messageLinkModel.getConversationId().toString(), messageLinkModel.getMessageId().toInt())
            }
        })
        instance.show(supportFragmentManager, "LinkPanelBottomDialog")
    }

    /**
     * This overload serves the horizontal overview row. Here the position indexes pictureList
     * directly, not a list of sections.
     */
    fun onPictureItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        try {
            val messagePartData = pictureList!![position]
            PictureViewerActivity.start(this, 2,
                UriUtil.stringFromUri(messagePartData.getContentUri()),
                messagePartData.getConversationId().toLong(),
                messagePartData.getMessageId().toLong(),
                messagePartData.getContentType()
            )
        } catch (e: Exception) {
        }
    }

    fun onAudioItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        try {
            val messagePartData = audioList!![position]
            onConversationClicked(messagePartData.getConversationId().toString(), messagePartData.getMessageId().toInt())
        } catch (e: Exception) {
        }
    }

    fun onVideoItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        try {
            val messagePartData = videoList!![position]
            VideoPlayerActivity.start(this, 2,
                UriUtil.stringFromUri(messagePartData.getContentUri()),
                messagePartData.getConversationId().toLong(),
                messagePartData.getMessageId().toLong(),
                messagePartData.getContentType()
            )
        } catch (e: Exception) {
        }
    }

    /**
     * This has no try block, so it expects linksList to be loaded, which it is by the time the
     * overview link list can be clicked.
     */
    fun onLinkItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        handleLinkItemClick(linksList!!, adapter, view, position)
    }

    /**
     * The label counts the items the row does not show. For example, 12 pictures with 5 shown in
     * the adapter gives "more" with 7; when the adapter shows all of them, the label is hidden.
     */
    fun updatePictureMoreText(adapter: MediaPictureSearchAdapter) {
        val size = pictureList!!.size - adapter.itemCount
        if (size > 0) {
            mPictureMoreTv.visibility = View.VISIBLE
            mPictureMoreTv.text = getString(R.string.more_search, size)
        } else {
            mPictureMoreTv.visibility = View.GONE
        }
    }

    fun updateAudioMoreText(adapter: MediaAudioSearchAdapter) {
        val size = audioList!!.size - adapter.itemCount
        if (size > 0) {
            mAudioMoreTv.visibility = View.VISIBLE
            mAudioMoreTv.text = getString(R.string.more_search, size)
        } else {
            mAudioMoreTv.visibility = View.GONE
        }
    }

    fun updateVideoMoreText(adapter: MediaVideoSearchAdapter) {
        val size = videoList!!.size - adapter.itemCount
        if (size > 0) {
            mVideoMoreTv.visibility = View.VISIBLE
            mVideoMoreTv.text = getString(R.string.more_search, size)
        } else {
            mVideoMoreTv.visibility = View.GONE
        }
    }

    fun updateLinkMoreText(adapter: MediaLinkSearchAdapter) {
        val size = linksList!!.size - adapter.itemCount
        if (size > 0) {
            mLinkMoreTv.visibility = View.VISIBLE
            mLinkMoreTv.text = getString(R.string.more_search, size)
        } else {
            mLinkMoreTv.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // The keyboard is closed before going through onBackPressed, so the Up button follows
            // the same reset-or-finish rule as the back key.
            KeyBoardUtil.closeKeyboard(mSearchView.searchEdt, this)
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    companion object {
        private const val TAG = "AdvancedSearchActivity"

        @JvmStatic
        fun start(context: Context, conversationId: String?, conversationData: ConversationData) {
            val intent = Intent(context, ConversationSearchActivity::class.java)
            intent.putExtra("conversation_id", conversationId)
            val conversationMetadata = conversationData.getConversationMetadata()
            intent.putExtra("avatar_icon", conversationMetadata.getIcon())
            intent.putExtra("participant_contact_id", conversationMetadata.getParticipantContactId())
            intent.putExtra("participant_lookup_key", conversationMetadata.getParticipantLookupKey())
            intent.putExtra("other_participant_normalized_destination", conversationMetadata.getOtherParticipantNormalizedDestination())
            context.startActivity(intent)
        }
    }
}
