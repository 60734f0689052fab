/*
 * Row view for one blocked participant: onFinishInflate looks up the child views and wires the
 * remove button, and bind fills them from a ParticipantListItemData, so inflation must finish
 * before bind is called. bind shows the display name wrapped left-to-right and hands the avatar
 * URI, contact id, lookup key and normalized destination to the ContactIconView. A background
 * image behind the icon is cleared when the avatar type is "r". Otherwise, with random contacts
 * disabled, it shows one bitmap shared through ThemeHolder, loaded from an asset the first time it
 * is needed. Tapping remove unblocks whichever participant was bound last.
 */
package com.android.messaging.ui.blocked

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.BidiFormatter
import androidx.core.text.TextDirectionHeuristicsCompat

import app.customize.ThemeHolder

import com.android.messaging.R
import com.android.messaging.datamodel.data.ParticipantListItemData
import com.android.messaging.ui.ContactIconView
import com.android.messaging.ui.appsettings.AppSettings
import com.android.messaging.util.AvatarUriUtil
import com.soltetix.architecture.util.BitmapUtils

class BlockedParticipantListItemView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    private lateinit var mNameTextView: TextView
    private var mContactIconView: ContactIconView? = null
    private var mContactIconBg: ImageView? = null
    /**
     * Holds the participant from the latest bind; the remove button acts on it.
     */
    private var mData: ParticipantListItemData? = null

    fun bind(data: ParticipantListItemData) {
        mData = data
        val bidiFormatter = BidiFormatter.getInstance()
        val displayName = bidiFormatter.unicodeWrap(data.getDisplayName(), TextDirectionHeuristicsCompat.LTR);
        mNameTextView.setText(displayName)
        mContactIconView!!.setImageResourceUri(
            data.getAvatarUri(), data.getContactId(),
            data.getLookupKey(), data.getNormalizedDestination()
        )
        mNameTextView.setText(displayName)
        // A null avatar URI yields a null type, which is not "r", so such rows go to the
        // background branch.
        if ("r" == if (data.getAvatarUri() == null) null else AvatarUriUtil.getAvatarType(
                data.getAvatarUri()
            )
        ) {
            mContactIconBg!!.setImageDrawable(null)
        } else {
            var drawable: BitmapDrawable? = null
            // When random contacts are enabled, drawable stays null and the background is cleared.
            if (!AppSettings.isRandomContactEnabled()) {
                // Load the shared avatar background once and cache it.
                drawable = ThemeHolder.avatarBitmap
                if (drawable == null) {
                    // Loaded only while the shared ThemeHolder.avatarBitmap is null; storing the
                    // result lets later rows reuse it.
                    drawable = BitmapUtils.getBitmapFromAsset(getContext(), ThemeHolder.avatarUrl)
                    ThemeHolder.avatarBitmap = drawable
                }
            }
            mContactIconBg!!.setImageDrawable(drawable)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mNameTextView = findViewById(R.id.name)
        mContactIconView = findViewById(R.id.contact_icon_view)
        findViewById<TextView>(R.id.btn_remove).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Unblocks through the bound data, so a tap before the first bind would fail on
                // the null check.
                mData!!.unblock(context)
            }
        })
        mContactIconBg = findViewById(R.id.contact_icon_bg)
    }
}
