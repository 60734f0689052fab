/*
 * Handles every click on the about screen with one listener whose constructor id picks the action.
 * It can open the store page, show the policy or terms page in a web view, or show the changelog
 * or open-source list parsed from XML resources in a dialog. It can also start an in-app update
 * check, or, for any other id, show an about dialog. The owning activity supplies the context,
 * resources and strings for all branches.
 */
package com.calvofen.sms.messenger.messages.about

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.util.Log
import android.view.View
import callbacks.UpdateFailureListener
import com.android.messaging.R
import com.google.tool.AppUpdater
import com.google.tool.UpdateInfoHandler
import com.google.tool.UpdateInstallListener
import com.soltetix.architecture.webview.WebViewActivity
import app.dialog.DialogClickListener
import app.senddelay.DialogColorListener
import app.util3.AppUtils
import util.CommonUtils

class AboutClickListener(private val owner: AboutActivity, private val clickId: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (clickId) {
            0 -> {
                val appPackageName = owner.packageName
                // Tries the store app's market scheme first. If no activity can handle it, the
                // ActivityNotFoundException handler opens the web page for the same package.
                try {
                    owner.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    owner.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
            }

            1 -> WebViewActivity.openWebViewFromUrl(
                owner,
                "https://app-docs.example/2023/07/privacy-policy.html",
                owner.getString(R.string.app_privacy_policy)
            )

            2 -> WebViewActivity.openWebViewFromUrl(
                owner,
                "https://app-docs.example/2023/08/terms-of-service.html",
                owner.getString(R.string.app_terms_service)
            )

            3 -> {
                val builder = AlertDialog.Builder(owner, R.style.tools_spam_alert_dialog)
                    .setTitle(R.string.about_changelog_title)
                // next() and nextTag() move the parser past the document start to the first
                // element before CommonUtils.parseChangelog reads the entries. Any exception is
                // printed and yields null.
                val changelog: Array<Spanned>? = try {
                    val changelogParser = owner.resources.getXml(R.xml.changelog)
                    changelogParser.next()
                    changelogParser.nextTag()
                    CommonUtils.parseChangelog(changelogParser)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                // The adapter turns each parsed Spanned into one list row. The list has no item
                // click handler, only an OK button that dismisses the dialog.
                val dialog = builder.setAdapter(AboutListAdapter(owner, changelog!!), null)
                    .setPositiveButton(android.R.string.ok, null).create()
                dialog.setOnShowListener(DialogColorListener(dialog, 9))
                dialog.show()
            }

            4 -> {
                val builder = AlertDialog.Builder(owner, R.style.tools_spam_alert_dialog)
                    .setTitle(R.string.about_open_source_title)
                // Uses the same parser steps as the changelog branch and produces one string per
                // library for the adapter's open-source mode.
                val licenses: Array<String>? = try {
                    val licensesParser = owner.resources.getXml(R.xml.open_source)
                    licensesParser.next()
                    licensesParser.nextTag()
                    AppUtils.parseOpenSourceLicenses(licensesParser)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                val dialog = builder.setAdapter(AboutListAdapter(owner, licenses!!), null)
                    .setPositiveButton(android.R.string.ok, null).create()
                dialog.setOnShowListener(DialogColorListener(dialog, 7))
                dialog.show()
            }

            5 -> {
                // The install listener, holding the snackbar callback, is registered before
                // appUpdateInfo is requested. The info task sends success to UpdateInfoHandler and
                // failure to UpdateFailureListener, and both get the no-update text.
                val updateManager = AppUpdater(owner)
                val onUpdateDownloaded = UpdateFailedSnackbar(owner, updateManager)
                val noUpdateText = owner.getString(R.string.no_available_update)
                Log.d("InAppUpdateManager", "checkForUpdates")
                updateManager.appUpdateManager.registerListener(
                    UpdateInstallListener(updateManager, onUpdateDownloaded)
                )
                val appUpdateInfo = updateManager.appUpdateManager.appUpdateInfo
                val onUpdateInfo = UpdateInfoHandler(updateManager, owner, noUpdateText)
                appUpdateInfo.addOnSuccessListener { onUpdateInfo(it) }
                    .addOnFailureListener(UpdateFailureListener(10, owner, noUpdateText))
            }

            else -> {
                // Reached for id 6, which the clear-cache row uses, and for any other id not
                // matched above.
                val dialog = AlertDialog.Builder(owner, R.style.tools_spam_alert_dialog)
                    .setTitle(R.string.settings_about)
                    .setMessage(R.string.about_licensed_under)
                    .setPositiveButton(
                        android.R.string.ok,
                        DialogClickListener(owner, 2)
                    ).create()
                dialog.setOnShowListener(DialogColorListener(dialog, 8))
                dialog.show()
            }
        }
    }
}
