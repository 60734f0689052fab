/*
 * Passes a picker's selected pending attachment to one of two choosers, fixed by kind at
 * construction. The attachment goes straight to that chooser's static handler.
 */
package com.android.messaging.ui.mediapicker;

import com.android.messaging.datamodel.data.PendingAttachmentData;
import com.calvofen.sms.messenger.messages.template.TemplateSelectionListener;

// Forwards a selected attachment to the chooser picked by kind
public final class DocumentSelectionForwarder implements MediaImagePicker.SelectionListener, DocumentPicker.SelectionListener, TemplateSelectionListener {
    public final int kind;
    public final MediaChooser chooser;

    public DocumentSelectionForwarder(MediaChooser chooser, int kind) {
        this.kind = kind;
        this.chooser = chooser;
    }

    @Override
    public void onDocumentSelected(PendingAttachmentData pendingAttachmentData) {
        switch (kind) {
            // Kind 0 goes to the gallery handler and every other kind to the document handler. The
            // chooser must match the cast type, or the call throws ClassCastException.
            case 0:
                GalleryMediaChooser.onPendingItemAdded((GalleryMediaChooser) chooser, pendingAttachmentData);
                return;
            default:
                DocumentChooser.onPendingItemAdded((DocumentChooser) chooser, pendingAttachmentData);
        }
    }
}
