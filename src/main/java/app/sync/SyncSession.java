/*
 * Groups the pending items list, a database wrapper, a message store and a content resolver into
 * one final-field holder; the list is kept by reference, so later changes to it stay visible.
 */
package app.sync;

import app.storage.MessageStore;

import com.android.messaging.datamodel.DatabaseWrapper;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

public final class SyncSession {
    public final ContentResolver resolver;
    public final DatabaseWrapper store;
    public final MessageStore provider;
    public final List items;

    public SyncSession(ArrayList list, DatabaseWrapper messageDao, MessageStore smsProvider, ContentResolver contentResolver) {
        this.store = messageDao;
        this.provider = smsProvider;
        this.resolver = contentResolver;
        this.items = list;
    }
}
