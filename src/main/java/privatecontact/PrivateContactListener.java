package privatecontact;

/** The screen that hosts the private contacts list; the list's row actions report to it. */
public interface PrivateContactListener {
}
