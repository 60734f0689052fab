/*
 * Sets the cache row text; callers invoke it on the main thread.
 */
package com.calvofen.sms.messenger.messages.about

fun AboutActivity.showCacheSize(size: String) {
    mViewBind.tvCache.text = size
}
