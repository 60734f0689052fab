package ads;

/**
 * Told once when an ad step is over (shown, refused or failed), so the caller's flow can go on.
 */
public interface ResultCallback {
    void onComplete();
}
