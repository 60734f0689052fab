package session;

/** The listener side of a running restore (import of a backup file). */
public interface ImportSession {
}
