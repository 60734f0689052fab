package app.version;

/**
 * A listener which is notified about the app version state.
 */
public interface VersionChangeListener {
    /**
     * Called on the first installation of the app
     * @param version the current version.
     */
    void onFirstInstall(int version);

    /**
     * Called on the first time this version of the app has started
     * after the version is changed.
     * @param oldVersion the previous version of the app.
     * @param newVersion the current version.
     */
    void onUpgrade(int oldVersion, int newVersion);

    /**
     * Called when the version hasn't changed.
     * @param version the current version.
     */
    void onSameVersion(int version);
}
