package N0

/** The private box lock state the security settings read. */
object PrefsHolder {
    /** True once a private box password (PIN or pattern) has been saved. */
    fun hasPassword(): Boolean = app.privatebox.PrefsHolder.isPasswordSet()
}
