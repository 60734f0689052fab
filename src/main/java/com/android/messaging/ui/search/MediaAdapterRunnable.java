/*
 * Runnable that asks ConversationSearchActivity to refresh a media section's more-text from its
 * adapter, with kind choosing picture, audio, video or link; the adapter is stored under its base
 * type and cast back only when run executes.
 */
package com.android.messaging.ui.search;

import com.android.messaging.ui.search.adapter.MediaAudioSearchAdapter;
import com.android.messaging.ui.search.adapter.MediaLinkSearchAdapter;
import com.android.messaging.ui.search.adapter.MediaPictureSearchAdapter;
import com.android.messaging.ui.search.adapter.MediaVideoSearchAdapter;
import com.soltetix.architecture.base.adapter.BaseBindingQuickAdapter;

public final class MediaAdapterRunnable implements Runnable {
    /**
     * Must be the concrete adapter matching kind: MediaPictureSearchAdapter for 0, audio for 1,
     * video for 2, link for any other; a mismatch throws ClassCastException at run time, not at
     * construction.
     */
    public final BaseBindingQuickAdapter adapter;
    public final ConversationSearchActivity owner;

    public MediaAdapterRunnable(ConversationSearchActivity conversationSearchActivity$8, BaseBindingQuickAdapter baseBindingQuickAdapter, int i) {
        this.kind = i;
        this.owner = conversationSearchActivity$8;
        this.adapter = baseBindingQuickAdapter;
    }

    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.updatePictureMoreText((MediaPictureSearchAdapter) this.adapter);
                return;
            case 1:
                this.owner.updateAudioMoreText((MediaAudioSearchAdapter) this.adapter);
                return;
            case 2:
                this.owner.updateVideoMoreText((MediaVideoSearchAdapter) this.adapter);
                return;
            default:
                this.owner.updateLinkMoreText((MediaLinkSearchAdapter) this.adapter);
                return;
        }
    }
}
