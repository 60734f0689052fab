package app.storage;

/**
 * The telephony SMS provider's side of one sync pass (SyncSession.provider). SyncSession only
 * holds it; nothing in the app calls a member of it yet.
 */
public final class MessageStore {
}
