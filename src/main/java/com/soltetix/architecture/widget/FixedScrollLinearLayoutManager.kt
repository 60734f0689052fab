package com.soltetix.architecture.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical LinearLayoutManager for lists of fixed-size rows (the ringtone list); its callers only
 * construct it.
 */
class FixedScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context)
