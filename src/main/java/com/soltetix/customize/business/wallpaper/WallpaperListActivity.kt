/*
 * Screen that lists wallpapers and lets the user pick an image, crop it, and hand the result to
 * the view model. initView styles the toolbar and list and starts LoadWallpaperList, while
 * createObserver wires three view-model LiveData to handlers. A picked image arrives under request
 * code 1 and goes to UCrop at a 9:16 ratio. The crop result is copied to a file through
 * CopyUriToFile, with FallbackUriToFile as the error path. requestPermission keeps one pending
 * callback at a time.
 */
package com.soltetix.customize.business.wallpaper

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.SimpleItemAnimator
import com.calvofen.sms.messenger.messages.block.FunctionObserver
import com.soltetix.architecture.base.activity.BaseVmVbActivity
import com.soltetix.architecture.ext.launch
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.widget.SpaceItemDecoration
import com.soltetix.customize.business.wallpaper.adapter.WallpaperListAdapter
import com.soltetix.customize.databinding.ActivityWallpaperListBinding
import com.yalantis.ucrop.UCrop
import app.customize.ThemeHolder
import java.io.File

class WallpaperListActivity :
    BaseVmVbActivity<WallpaperListViewModel, ActivityWallpaperListBinding>() {

    var adapter: WallpaperListAdapter? = null

    /**
     * Holds only the latest callback. If requestPermission is called again before the first result
     * arrives, the second callback replaces the first, and the first caller is never told.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null

    // Any one permission granted counts (on API 34 partial photo access is enough).
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            permissionCallback?.invoke(result.values.any { it })
        }

    /** Asks for permissions; callback hears whether access was granted. */
    fun requestPermission(callback: (Boolean) -> Unit, vararg permissions: String) {
        // The callback is stored before launching because the result comes back later through
        // permissionLauncher.
        permissionCallback = callback
        permissionLauncher.launch(arrayOf(*permissions))
    }

    override fun createObserver() {
        mViewModel.wallpapers.observe(this, FunctionObserver(WallpaperListLoadedHandler(this), 16))
        mViewModel.loading.observe(this, FunctionObserver(WallpaperFileSelectedHandler(this), 16))
        mViewModel.selectedWallpaper.observe(this, FunctionObserver(WallpaperPickResultHandler(this), 16))
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar((mViewBind as ActivityWallpaperListBinding).toolbar)

        val mediumTypeface = ThemeHolder.mediumTypeface
        // Apply the typeface to the text view that shows the toolbar title
        (mViewBind as ActivityWallpaperListBinding).toolbar.run {
            // The children are scanned for the TextView whose text equals the toolbar title. The
            // loop stops at the first match and changes nothing if none matches.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is TextView && child.text == title) {
                    child.typeface = mediumTypeface
                    break
                }
            }
        }

        mViewBind.wallpaperListRv.run {
            // setHasFixedSize tells RecyclerView that item changes do not resize the list itself.
            // Change animations are switched off so updated items redraw in place without a
            // crossfade.
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(DisplayUtils.dp2px(16f), true))
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // Loads the list at startup. WallpaperListSetter receives the result and
        // WallpaperListErrorIgnorer receives any error.
        mViewModel.launch(LoadWallpaperList, WallpaperListSetter(mViewModel), WallpaperListErrorIgnorer)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                // A cancelled pick, or one without an intent or URI, is dropped without any
                // message.
                if (resultCode != RESULT_OK || data == null) return
                val uri = data.data ?: return
                // The crop output always goes to the same cache file, so each new crop overwrites
                // the previous one.
                val cacheFile = File(cacheDir, "wallpaper.png")
                val destinationUri: Uri = Uri.fromFile(cacheFile)
                // start(this) opens the crop screen for a result, so its outcome returns to this
                // method under UCrop.REQUEST_CROP.
                UCrop.of(uri, destinationUri)
                    .useSourceImageAspectRatio()
                    .withAspectRatio(9f, 16f)
                    .start(this)
            }

            UCrop.REQUEST_CROP -> {
                // A null intent or a null output URI both skip the copy, so a failed crop leaves
                // the view model untouched.
                if (data == null) return
                val resultUri = UCrop.getOutput(data)
                if (resultUri != null) {
                    // WrapFileAsSuccess handles a successful copy. FallbackUriToFile, given the
                    // same resultUri, handles a failed one.
                    mViewModel.launch(
                        CopyUriToFile(this, resultUri),
                        WrapFileAsSuccess(mViewModel),
                        FallbackUriToFile(resultUri, mViewModel)
                    )
                }
            }
        }
    }
}
