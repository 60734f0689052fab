/*
 * Collects user feedback (a category tab, free text and optional attached photos) and sends it by
 * email when the Done menu item is pressed. Picked photos arrive in onActivityResult, collect in
 * selectedUris, and are mirrored into FeedbackAdapter as one photo item per URI followed by the
 * add-photo button. On Done, with no photos a mailto chooser is opened. With photos, handlers of
 * multi-send are queried, and those whose package name matches either of two substrings get
 * prebuilt labeled intents, which are added to a chooser as initial choices. Each message body is
 * device info, CRLF, the feature text, CRLF, the typed text, and the activity finishes after Done
 * whether or not sending started.
 */
package com.calvofen.sms.messenger.messages.feedback

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.messaging.R
import com.android.messaging.databinding.ActivityFeedbackBinding
import com.soltetix.architecture.base.activity.BaseVbActivity
import com.soltetix.architecture.util.DisplayUtils
import com.noober.background.drawable.DrawableCreator
import app.customize.ThemeHolder
import feedback.ui.FeedbackItem
import feedback.ui.FeedbackTabClickListener
import feedback.ui.LengthTextWatcher
import feedback.ui.PhotoRemoveFunction
import feedback.PickPhotoListener
import app.util3.AppUtils

class FeedbackActivity : BaseVbActivity<ActivityFeedbackBinding>() {
    /**
     * Built at field initialization with listeners that hold this activity, so photo picking and
     * removal are routed back here.
     */
    val adapter = FeedbackAdapter(PickPhotoListener(this), PhotoRemoveFunction(this))
    /** List of all the selected images URIs **/
    val selectedUris = ArrayList<Uri>()
    /**
     * Stays null until onCreateOptionsMenu inflates the menu, and remains null if the menu has no
     * action_done item.
     */
    var menuItem: MenuItem? = null

    companion object {
        @JvmStatic
        fun createRoundedBackground(context: Context): Drawable {
            return DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dp2px(16f).toFloat())
                .setSolidColor(context.getColor(R.color.black_100))
                .setStrokeColor(context.getColor(R.color.black_20))
                .build();
        }

        @JvmStatic
        fun createAccentBackground(context: Context): Drawable {
            return DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dp2px(16f).toFloat())
                .setSolidColor(ThemeHolder.themeColor)
                .setStrokeColor(context.getColor(R.color.black_20))
                .build();
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = mViewBind.toolbar
        setupToolbar(toolbar)

        setIndicatorButtonColor(toolbar, resources.getColor(R.color.black_60))

        val mediumTypeface = ThemeHolder.mediumTypeface
        // The toolbar's title TextView is found by matching its text to the toolbar title; only
        // the first match gets the medium typeface, and with no match the title keeps its default
        // face.
        for (i in 0 until toolbar.childCount) {
            val view = toolbar.getChildAt(i)
            if (view is TextView && view.text == toolbar.title) {
                view.typeface = mediumTypeface
                break
            }
        }

        // Photos and the add button scroll in a single horizontal row.
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBind.recyclerView.adapter = adapter
        // The list starts with only the add-photo button, so the adapter shows its empty-state
        // icon.
        adapter.submitList(listOf(FeedbackItem(isButton = true)))

        // All three category tabs start with the neutral rounded background, and
        // createAccentBackground is not applied here.
        mViewBind.tvReportBug.background = createRoundedBackground(this)
        mViewBind.tvNewFeature.background = createRoundedBackground(this)
        mViewBind.tvOthers.background = createRoundedBackground(this)

        // Each tab passes its own index (0, 1 or 2) to the listener along with this activity.
        mViewBind.tvReportBug.setOnClickListener(FeedbackTabClickListener(this, 0))
        mViewBind.tvNewFeature.setOnClickListener(FeedbackTabClickListener(this, 1))
        mViewBind.tvOthers.setOnClickListener(FeedbackTabClickListener(this, 2))

        // The text watcher is created with this activity and the value 0.
        mViewBind.etContent.addTextChangedListener(LengthTextWatcher(this, 0))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 1 are handled; any other code falls through after the
        // super call.
        if (requestCode == 1) {
            // If result is not OK, it means user cancelled OR some error happened. Don't do anything in this case.
            if (resultCode != RESULT_OK || data == null) {
                return
            }
            // A null data URI adds nothing and leaves the list unchanged.
            val selectedImage = data.data
            selectedImage?.let {
                // URIs accumulate across picks with no duplicate check, so picking the same image
                // twice attaches it twice.
                selectedUris.add(it)
                // The adapter list is rebuilt from every URI with the button last: after two picks
                // it is [photo1, photo2, button].
                val items = selectedUris.map { FeedbackItem(it) }.toMutableList()
                items.add(FeedbackItem(isButton = true))
                adapter.submitList(items)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.simple_toolbar_menu, menu)
        menuItem = menu?.findItem(R.id.action_done)
        // Icon tint lists exist from API 26 on; older versions tint the icon drawable with a
        // SRC_ATOP color filter instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menuItem?.setIconTintList(ColorStateList.valueOf(ThemeHolder.themeColor))
        } else {
            menuItem?.icon?.setColorFilter(ThemeHolder.themeColor, PorterDuff.Mode.SRC_ATOP)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
       when(item.itemId) {
           R.id.action_done -> {
               val feature = mViewBind.tvFeatureWant.text.toString()
               val userText = mViewBind.etContent.text.toString()
               // For example, feature "Dark mode" and text "Please" give "Dark mode\r\nPlease"
               // before the device info is prepended.
               val content = feature + "\r\n" + userText
               // This is the same list as selectedUris, not a copy; each intent below gets its own
               // ArrayList copy of it.
               val imagePaths = selectedUris
               val email = "support@contact.example"
               val recipients = arrayOf(email)
               val subject = getString(R.string.app_name) + " " + getString(R.string.contact_us)
               if (imagePaths.isEmpty()) {
                   val emailIntent = Intent()
                   // SENDTO with a bare mailto: URI limits the chooser to apps that handle mailto
                   // links.
                   emailIntent.setAction("android.intent.action.SENDTO")
                   emailIntent.setData(Uri.parse("mailto:"))
                   emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients)
                   emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                   emailIntent.putExtra(
                       Intent.EXTRA_TEXT, AppUtils.getDeviceInfo() + "\r\n" + content
                   )
                   try {
                       startActivity(
                           Intent.createChooser(emailIntent, getString(R.string.apphelper_emailchooser)))
                   } catch (ex: ActivityNotFoundException) {
                       Toast.makeText(applicationContext, (getText(
                           R.string.there_no_email_client_installed)), Toast.LENGTH_SHORT).show()
                   }
               }
               else {
                   try {
                       val pm = packageManager
                       val sendIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                       sendIntent.setType("*/*")
                       // Lists every activity that accepts ACTION_SEND_MULTIPLE with any MIME
                       // type; only matching packages are turned into labeled intents.
                       val resInfo = pm.queryIntentActivities(sendIntent, 0)
                       val finalIntent: MutableList<LabeledIntent> = ArrayList()
                       for (resolveInfo in resInfo) {
                           val packageName = resolveInfo.activityInfo.packageName
                           // The match is a case-sensitive substring test on the package name, and
                           // packages that match neither branch are skipped.
                           if (packageName.contains("android.email", false)) {
                               val intent = Intent()
                               intent.setPackage(packageName)
                               intent.setAction(Intent.ACTION_SEND_MULTIPLE)
                               intent.setType("*/*")
                               intent.putExtra(Intent.EXTRA_EMAIL, recipients)
                               intent.putExtra(
                                   Intent.EXTRA_TEXT, AppUtils.getDeviceInfo() + "\r\n" + content
                               )
                               intent.putParcelableArrayListExtra(
                                   Intent.EXTRA_STREAM, ArrayList(imagePaths)
                               )
                               intent.putExtra(Intent.EXTRA_TITLE, "Color SMS Support")
                               intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                               intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                               // setFlags replaces all flags with read permission, so the
                               // receiving app can open the attached content URIs.
                               intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                               finalIntent.add(
                                   LabeledIntent(
                                       intent, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon
                                   )
                               )
                           } else if (packageName.contains("com.google.android.gm", false)) {
                               val intent = Intent()
                               intent.setComponent(
                                   ComponentName(
                                       packageName, resolveInfo.activityInfo.name
                                   )
                               )
                               intent.setAction(Intent.ACTION_SEND_MULTIPLE)
                               intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                               intent.putExtra(Intent.EXTRA_EMAIL, recipients)
                               intent.putExtra(
                                   Intent.EXTRA_TEXT, AppUtils.getDeviceInfo() + "\r\n" + content
                               )
                               intent.putParcelableArrayListExtra(
                                   Intent.EXTRA_STREAM, ArrayList(imagePaths)
                               )
                               intent.putExtra(Intent.EXTRA_TITLE, "Color SMS Support")
                               intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                               intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                               finalIntent.add(
                                   LabeledIntent(
                                       intent, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon
                                   )
                               )
                           }
                       }
                       // If no package matched, this array is empty and the chooser offers only
                       // the generic targets.
                       val finalAppsToShare = finalIntent.toTypedArray()
                       // The chooser wraps an untyped ACTION_SEND_MULTIPLE carrying the same content.
                       // The filtered apps are added through EXTRA_INITIAL_INTENTS so they appear as
                       // extra choices.
                       val targetIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                       targetIntent.putExtra(Intent.EXTRA_EMAIL, recipients)
                       targetIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                       targetIntent.putExtra(
                           Intent.EXTRA_TEXT, AppUtils.getDeviceInfo() + "\r\n" + content
                       )
                       targetIntent.putParcelableArrayListExtra(
                           Intent.EXTRA_STREAM, ArrayList(imagePaths)
                       )
                       // addFlags keeps any existing flags and adds read permission for the
                       // attached URIs.
                       targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                       val chooserIntent = Intent.createChooser(
                           targetIntent,
                           getString(R.string.apphelper_emailchooser)
                       )
                       chooserIntent.putExtra(
                           Intent.EXTRA_INITIAL_INTENTS, finalAppsToShare
                       )
                       startActivity(chooserIntent)
                   } catch (ex: ActivityNotFoundException) {
                       Toast.makeText(applicationContext, (getText(
                           R.string.there_no_email_client_installed)), Toast.LENGTH_SHORT).show()
                   }
               }

               // Finishing happens after both branches, even when the no-email-client toast was
               // shown.
               finish()
           }
           android.R.id.home -> {
               finish()
           }
       }
        // The superclass is called for every item, including after finish has been requested.
        return super.onOptionsItemSelected(item)
    }
}
