/*
 * Lists the app's permissions, each with a prompt text and a granted icon, and keeps each pair in
 * step with the system's grant state. initView styles the toolbar, registers a permission launcher
 * and gives every prompt and row its own PermissionClickListener index. Each update method reads
 * one grant and flips its pair. onResume reruns all of them plus the exact-alarm check, so a grant
 * made in system settings shows on return, and a result for request code 1024 reruns the eight
 * permission updates.
 */
package com.calvofen.sms.messenger.messages.permission

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import app.customize.ThemeHolder
import app.listeners.CallbackDispatcher
import app.permission.PermissionClickListener
import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.databinding.ActivityPermissionListBinding
import com.android.messaging.util.OsUtil
import com.soltetix.architecture.base.activity.BaseVbActivity
import com.soltetix.architecture.util.AndroidVersion
import com.soltetix.architecture.util.PermissionUtils

class PermissionListActivity : BaseVbActivity<ActivityPermissionListBinding>() {

    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    /**
     * The Activity Result API requires registerForActivityResult before the activity reaches
     * STARTED, so the launcher registration belongs in this setup and not in onResume or a click
     * handler.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(mViewBind.toolbar)
        setIndicatorButtonColor(mViewBind.toolbar,resources.getColor(R.color.color_white))
        // give the toolbar's title view the medium typeface
        val toolbar: Toolbar = mViewBind.toolbar
        val typeface: Typeface? = ThemeHolder.mediumTypeface
        // Stops at the first TextView whose text equals the title. If no child matches, no
        // typeface is changed.
        for (i in 0 until toolbar.childCount) {
            val childAt = toolbar.getChildAt(i)
            if (childAt is TextView && childAt.text == toolbar.title) {
                childAt.typeface = typeface
                break
            }
        }
        // Each result from the launcher goes to onActivityResult of a CallbackDispatcher built
        // with this activity and 4.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), CallbackDispatcher(this, 4)::onActivityResult)
        // The alarm row is shown only when AndroidVersion.hasS() is true and is GONE otherwise, so
        // its listeners receive no clicks on other versions.
        if(AndroidVersion.hasS()){
            mViewBind.permissionAlarmLayout.visibility = View.VISIBLE
        }else{
            mViewBind.permissionAlarmLayout.visibility = View.GONE
        }
        // The 20 listeners use the indices 0 through 19, each exactly once. With DEFAULT_INDEX at
        // 0, the prompts get 1, 3 to 9 and 11, the rows get 10 and 12 to 19, and battery gets 2.
        // Changing DEFAULT_INDEX moves only the autostart row and the six DEFAULT_INDEX+n prompts,
        // which could collide with the literal indices.
        mViewBind.apply {
            setPermissionSmsTv.setOnClickListener(PermissionClickListener(this@PermissionListActivity,DEFAULT_INDEX+1))
            setPermissionContactsTv.setOnClickListener(PermissionClickListener(this@PermissionListActivity,DEFAULT_INDEX+3))
            setPermissionPhoneTv.setOnClickListener(PermissionClickListener(this@PermissionListActivity,DEFAULT_INDEX+4))
            setPermissionNotificationTv.setOnClickListener(PermissionClickListener(this@PermissionListActivity,DEFAULT_INDEX+5))
            setPermissionCameraTv.setOnClickListener(PermissionClickListener(this@PermissionListActivity,DEFAULT_INDEX+6))
            setPermissionMicrophoneTv.setOnClickListener(PermissionClickListener(this@PermissionListActivity,DEFAULT_INDEX+7))
            setPermissionStorageTv.setOnClickListener(PermissionClickListener(this@PermissionListActivity,8))
            setPermissionOverlayTv.setOnClickListener(PermissionClickListener(this@PermissionListActivity,9))
            setPermissionAlarmTv.setOnClickListener(PermissionClickListener(this@PermissionListActivity,11))
            permissionSmsLayout.setOnClickListener(PermissionClickListener(this@PermissionListActivity,10))
            permissionContactsLayout.setOnClickListener(PermissionClickListener(this@PermissionListActivity,12))
            permissionPhoneLayout.setOnClickListener(PermissionClickListener(this@PermissionListActivity,13))
            permissionNotificationLayout.setOnClickListener(PermissionClickListener(this@PermissionListActivity,14))
            permissionCameraLayout.setOnClickListener(PermissionClickListener(this@PermissionListActivity,15))
            permissionMicrophoneLayout.setOnClickListener(PermissionClickListener(this@PermissionListActivity,16))
            permissionStorageLayout.setOnClickListener(PermissionClickListener(this@PermissionListActivity,17))
            permissionOverlayLayout.setOnClickListener(PermissionClickListener(this@PermissionListActivity,18))
            permissionAlarmLayout.setOnClickListener(PermissionClickListener(this@PermissionListActivity,19))
            permissionAutostartLayout.setOnClickListener(PermissionClickListener(this@PermissionListActivity,DEFAULT_INDEX))
            permissionBatteryLayout.setOnClickListener(PermissionClickListener(this@PermissionListActivity,2))
        }
    }

    /**
     * The grant state drives a pair that is never visible together. The prompt text shows while
     * READ_SMS is denied, and the icon shows once it is granted. The other update methods follow
     * the same pattern with their own check.
     */
    fun updateSmsPermissionState(){
        if (PermissionUtils.checkPermissonAccept(this@PermissionListActivity,Manifest.permission.READ_SMS)){
            mViewBind.setPermissionSmsTv.visibility = View.GONE
            mViewBind.setPermissionSmsIv.visibility = View.VISIBLE
        }else{
            mViewBind.setPermissionSmsTv.visibility = View.VISIBLE
            mViewBind.setPermissionSmsIv.visibility = View.GONE
        }
    }

    fun updateContactsPermissionState(){
        if (PermissionUtils.checkPermissonAccept(this@PermissionListActivity,Manifest.permission.READ_CONTACTS)){
            mViewBind.setPermissionContactsTv.visibility = View.GONE
            mViewBind.setPermissionContactsIv.visibility = View.VISIBLE
        }else{
            mViewBind.setPermissionContactsTv.visibility = View.VISIBLE
            mViewBind.setPermissionContactsIv.visibility = View.GONE
        }
    }

    fun updatePhonePermissionState(){
        if (PermissionUtils.checkPermissonAccept(this@PermissionListActivity,Manifest.permission.READ_PHONE_STATE)){
            mViewBind.setPermissionPhoneTv.visibility = View.GONE
            mViewBind.setPermissionPhoneIv.visibility = View.VISIBLE
        }else{
            mViewBind.setPermissionPhoneTv.visibility = View.VISIBLE
            mViewBind.setPermissionPhoneIv.visibility = View.GONE
        }
    }

    fun updateNotificationPermissionState(){
        // Uses the notification-enabled check instead of a single manifest permission check.
        if (PermissionUtils.areNotificationsEnabled(this@PermissionListActivity)){
            mViewBind.setPermissionNotificationTv.visibility = View.GONE
            mViewBind.setPermissionNotificationIv.visibility = View.VISIBLE
        }else{
            mViewBind.setPermissionNotificationTv.visibility = View.VISIBLE
            mViewBind.setPermissionNotificationIv.visibility = View.GONE
        }
    }

    fun updateCameraPermissionState(){
        if (PermissionUtils.checkPermissonAccept(this@PermissionListActivity,Manifest.permission.CAMERA)){
            mViewBind.setPermissionCameraTv.visibility = View.GONE
            mViewBind.setPermissionCameraIv.visibility = View.VISIBLE
        }else{
            mViewBind.setPermissionCameraTv.visibility = View.VISIBLE
            mViewBind.setPermissionCameraIv.visibility = View.GONE
        }
    }

    fun updateMicrophonePermissionState(){
        if (PermissionUtils.checkPermissonAccept(this@PermissionListActivity,Manifest.permission.RECORD_AUDIO)){
            mViewBind.setPermissionMicrophoneTv.visibility = View.GONE
            mViewBind.setPermissionMicrophoneIv.visibility = View.VISIBLE
        }else{
            mViewBind.setPermissionMicrophoneTv.visibility = View.VISIBLE
            mViewBind.setPermissionMicrophoneIv.visibility = View.GONE
        }
    }

    fun updateOverlayPermissionState(){
        // Overlay access is read from Settings.canDrawOverlays, the special draw-over-apps grant,
        // rather than a runtime permission.
        if (Settings.canDrawOverlays(this@PermissionListActivity)){
            mViewBind.setPermissionOverlayTv.visibility = View.GONE
            mViewBind.setPermissionOverlayIv.visibility = View.VISIBLE
        }else{
            mViewBind.setPermissionOverlayTv.visibility = View.VISIBLE
            mViewBind.setPermissionOverlayIv.visibility = View.GONE
        }
    }
    fun updateStoragePermissionState(){
        if (PermissionUtils.isStoragePermissionGranted(this@PermissionListActivity)){
            mViewBind.setPermissionStorageTv.visibility = View.GONE
            mViewBind.setPermissionStorageIv.visibility = View.VISIBLE
        }else{
            mViewBind.setPermissionStorageTv.visibility = View.VISIBLE
            mViewBind.setPermissionStorageIv.visibility = View.GONE
        }
    }

    /**
     * Only request code 1024 is handled. When OsUtil reports that all required permissions are
     * held, the app-wide hook runs first, and then all eight rows refresh. The alarm row is not
     * refreshed here; it waits for onResume.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1024) {
            if (OsUtil.hasRequiredPermissions()) {
                Factory.get().onRequiredPermissionsAcquired()
            }
            updateNotificationPermissionState()
            updateSmsPermissionState()
            updateContactsPermissionState()
            updatePhonePermissionState()
            updateCameraPermissionState()
            updateMicrophonePermissionState()
            updateStoragePermissionState()
            updateOverlayPermissionState()
        }
    }

    /**
     * Runs on every return to the screen, including coming back from a system settings page, so
     * all nine rows match the current grants.
     */
    override fun onResume() {
        super.onResume()
        updateNotificationPermissionState()
        updateSmsPermissionState()
        updateContactsPermissionState()
        updatePhonePermissionState()
        updateCameraPermissionState()
        updateMicrophonePermissionState()
        updateStoragePermissionState()
        updateOverlayPermissionState()
        val alarmManager =
            this.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // canScheduleExactAlarms exists only from API 31 (S), and the || short-circuits so it is
        // never called below S. On API 30, for example, the first test is true and the row shows
        // the granted icon.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            mViewBind.setPermissionAlarmTv.visibility = View.GONE
            mViewBind.setPermissionAlarmIv.visibility = View.VISIBLE
        }else{
            mViewBind.setPermissionAlarmTv.visibility = View.VISIBLE
            mViewBind.setPermissionAlarmIv.visibility = View.GONE
        }
    }
    /**
     * DEFAULT_INDEX is the autostart row's index and the base for six prompt indices.
     */
    companion object{
        const val DEFAULT_INDEX = 0
    }

}
