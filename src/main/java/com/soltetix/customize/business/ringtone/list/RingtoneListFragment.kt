/*
 * Shows one ringtone list whose kind comes from the `bundle_type` argument. Type 2 loads the music
 * list through `SelectRingtoneLoader`, and type 3 loads the default ringtones into
 * `ringtoneLoading`. Each emission from either observed LiveData rebuilds the adapter. Tapping a
 * row marks it as the only selected row, notifies the listener, plays it and posts a
 * `RingtonePickEvent`, which makes lists of other types clear their selection. The import and
 * download buttons open the system document picker, and `ActivityResultDelegate` handles its
 * result. The EventBus registration made in `initView` is released in `onDestroy`. Data is loaded
 * in `initData` rather than lazily.
 */
package com.soltetix.customize.business.ringtone.list

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.customize.ThemeHolder
import app.prefs2.RingtonePickEvent
import app.prefs2.RingtoneTabEvent
import app.resources.StringIds
import app.ringtone.RingtoneSelectListener
import com.soltetix.architecture.base.fragment.BaseVmVbFragment
import com.soltetix.architecture.ext.launch
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.widget.FixedScrollLinearLayoutManager
import com.soltetix.customize.data.model.ringtone.RingtoneEntity
import com.soltetix.customize.databinding.FragmentRingtoneListBinding
import com.noober.background.drawable.DrawableCreator
import app.core.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RingtoneListFragment
    : BaseVmVbFragment<RingtoneListViewModel, FragmentRingtoneListBinding>() {

    private lateinit var mRingtoneListAdapter: RingtoneListAdapter
    private var selectionListener: RingtoneSelectListener? = null

    var ringtoneType: Int? = null
    private var ringtone: RingtoneEntity? = null

    override fun createObserver() {
        mViewModel.ringtoneLoading.observe(this) { data ->
            val list = mutableListOf<RingtoneEntity>()
            list.addAll(data)
            setupAdapter(list)
        }
        // An empty list shows the download layout and hides the import button. A non-empty list
        // does the reverse.
        mViewModel.ringtoneListLive.observe(this) { data ->
            if (data.isEmpty()) {
                mViewBind.layoutDownload.visibility = View.VISIBLE
                mViewBind.buttonImport.visibility = View.GONE
            } else {
                mViewBind.layoutDownload.visibility = View.GONE
                mViewBind.buttonImport.visibility = View.VISIBLE
            }
            setupAdapter(data)
        }
        // A non-null value is passed to `addRingtone` as a one-item list.
        mViewModel.ringtoneError.observe(this) { data ->
            data?.let { mViewModel.addRingtone(listOf(it)) }
        }
    }

    private fun setupAdapter(dataList: MutableList<RingtoneEntity>) {
        // A new adapter is built on every emission. selectRingtone needs at least one emission
        // first, and onRingtonePickEvent ignores events before it, since mRingtoneListAdapter is lateinit.
        mRingtoneListAdapter = RingtoneListAdapter(dataList)
        mRingtoneListAdapter.setOnItemClickListener { adapter, view, position ->
            selectRingtone(position)
        }
        mViewBind.recyclerView.adapter = mRingtoneListAdapter
    }

    fun openRingtonePicker() {
        // This is the same command that `onRingtoneTabEvent` posts when the player holds a media
        // player.
        mViewModel.lazyFirst.value.postCommand(2, 0, null)
        val context = requireContext()
        try {
            // Asks for any openable audio document, with read and persistable URI grants. If no
            // activity can handle the intent, the exception message is shown as a long toast
            // instead.
            pickRingtoneLauncher.launch(
                Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("audio/*")
                    .addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context.applicationContext, e.message.toString(), Toast.LENGTH_LONG).show()
        }
    }

    override fun initData() {
        super.initData()
        val ringtoneEntity = ringtone
        // 2: music list, 3: default ringtones
        when (ringtoneType!!) {
            2 -> {
                mViewModel.launch(
                    SelectRingtoneLoader(mViewModel, ringtoneEntity),
                    RingtoneListValueSetter(mViewModel),
                    IgnoreThrowableHandler,
                )
            }
            3 -> {
                // Marks each default ringtone selected when its URI equals the passed ringtone's
                // URI. When no ringtone was passed, the saved ringtone is used instead. For
                // example, with no argument and a saved ringtone at URI X, only the default whose
                // URI is X gets `isSelect` true. On failure the list is replaced with an empty
                // one.
                mViewModel.launch({
                    val defaultRingtones = mViewModel.ringtoneData.getDefaultRingtones()
                    val selectedRingtone = ringtoneEntity ?: mViewModel.ringtoneData.getSavedRingtone()
                    defaultRingtones.forEach {
                        it.isSelect = it.uri == selectedRingtone.uri
                    }
                    defaultRingtones
                }, {
                    mViewModel.ringtoneLoading.value = it
                }, {
                    mViewModel.ringtoneLoading.value = ArrayList()
                })
            }
        }
    }

    // This registers at field initialization, while the fragment is being constructed, because
    // `registerForActivityResult` must be called before the fragment is created.
    private val pickRingtoneLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDelegate(this))

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // `getInt` returns 0 when the key is missing, so `ringtoneType` is non-null whenever
            // arguments exist.
            ringtoneType = it.getInt("bundle_type")
            ringtone = it.getParcelable("key_ringtone")
        }
        when (ringtoneType) {
            2 -> {
                mViewBind.textViewDesc.setText(StringIds.ringtone_music_desc)
            }
            else -> {
                mViewBind.layoutDownload.visibility = View.GONE
            }
        }
        mViewBind.recyclerView.setHasFixedSize(true)
        mViewBind.recyclerView.layoutManager = FixedScrollLinearLayoutManager(requireActivity())

        mViewBind.buttonImport.typeface = ThemeHolder.regularTypeface
        // Action 0 opens the picker for every type. Action 1 opens it only for type 2.
        mViewBind.buttonImport.setOnClickListener(
            PickerClickListener(this, 0),
        )

        mViewBind.buttonDownload.typeface = ThemeHolder.regularTypeface
        mViewBind.buttonDownload.setOnClickListener(
            PickerClickListener(this, 1),
        )

        // Both buttons get one drawable: a solid theme-colored shape with 24dp rounded corners and
        // a theme-colored ripple.
        val drawable = DrawableCreator.Builder()
            .setCornersRadius(DisplayUtils.dp2px(24F).toFloat())
            .setRipple(true, ThemeHolder.themeColor)
            .setSolidColor(ThemeHolder.themeColor)
            .build()
        mViewBind.buttonDownload.background = drawable
        mViewBind.buttonImport.background = drawable

        EventBus.getDefault().register(this)
    }

    fun selectRingtone(position: Int) {
        // `position` indexes the current adapter's data, which is replaced on each new emission.
        val ringtone = mRingtoneListAdapter.data[position]
        selectionListener?.onRingtoneSelected(ringtone)
        // Clears every other row so exactly one row is selected, then redraws all rows.
        mRingtoneListAdapter.data.forEachIndexed { index, ringtoneEntity ->
            ringtoneEntity.isSelect = (index == position)
        }
        mRingtoneListAdapter.notifyDataSetChanged()
        mViewModel.playRingtone(ringtone.uri)
        // The event carries this list's type so that lists of other types clear their selection.
        // `!!` throws if `ringtoneType` was never set.
        EventBus.getDefault().post(RingtonePickEvent(ringtoneType!!))
    }

    override fun lazyLoadData() {
        // 禁用懒加载，在 initData() 中加载数据
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRingtonePickEvent(event: RingtonePickEvent) {
        // Events are ignored while the fragment is detached or before the first emission has built
        // an adapter.
        if (!this.isAdded || !::mRingtoneListAdapter.isInitialized) {
            return
        }
        // An event of this fragment's own type is skipped, so a list never clears its own pick.
        // For example, a type 2 list that receives a type 3 event unselects all of its rows.
        ringtoneType?.let {
            if (event.type == it) {
                return
            }
        }
        mRingtoneListAdapter.data.forEachIndexed { index, ringtoneEntity ->
            ringtoneEntity.isSelect = false
        }
        mRingtoneListAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRingtoneTabEvent(event: RingtoneTabEvent) {
        if (!this.isAdded) {
            return
        }
        // The command is posted only when the player currently holds a media player.
        if (mViewModel.lazyFirst.value.player.mMediaPlayer != null) {
            mViewModel.lazyFirst.value.postCommand(2, 0, null)
        }
    }

    fun setOnItemClickListener(listener: RingtoneSelectListener) {
        // Only one listener is kept; a later call replaces it, and `selectRingtone` reports to it.
        selectionListener = listener
    }
}
