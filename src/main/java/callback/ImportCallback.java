package callback;

import java.util.ArrayList;

/**
 * Hands a restore's progress listener (kind 13, an ImportSession) to the SMS import; the delivery
 * kinds of androidx.room.e read the retrofit call it belongs to from call.
 */
public final class ImportCallback {
    public final int kind;
    /** The restore's ImportSession, or null when nobody follows the import. */
    public final Object listener;
    public Object call;

    public ImportCallback(int kind, Object listener, boolean unused, ArrayList messages) {
        this.kind = kind;
        this.listener = listener;
    }
}
