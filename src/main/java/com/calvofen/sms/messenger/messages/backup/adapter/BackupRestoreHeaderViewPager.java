package com.calvofen.sms.messenger.messages.backup.adapter;

import android.content.Context;
import android.util.AttributeSet;

import com.android.messaging.ui.CustomHeaderViewPager;

/** The backup screen's pager: a backup page and a restore page under their tabs. */
public class BackupRestoreHeaderViewPager extends CustomHeaderViewPager {

    public BackupRestoreHeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
