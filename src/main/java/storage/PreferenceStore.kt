package storage

import android.content.SharedPreferences

/**
 * Holds the preferences file a repository reads and writes (the ringtone choices).
 */
class PreferenceStore(val preferences: SharedPreferences)
