package listeners;

/** The choice made in the "add from" dialog: pick contacts or pick conversations. */
public interface BackupCompletionListener {
    void fromContactsClick();

    void fromConversationClick();
}
