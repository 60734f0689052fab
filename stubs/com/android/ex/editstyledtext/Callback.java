// Stand-in for the AOSP editstyledtext library's callback type (com.android.ex.editstyledtext, not served
// here): app.messages.support.MessagingHelper is registered under it; nothing is called through it.
package com.android.ex.editstyledtext;

public interface Callback {
}
