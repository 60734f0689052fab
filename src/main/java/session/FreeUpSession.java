package session;

/** The listener side of a running free-up (deleting backed-up messages). */
public interface FreeUpSession {
}
