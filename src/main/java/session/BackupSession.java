package session;

/** The listener side of a running local backup (the backup dialog's callback). */
public interface BackupSession {
}
