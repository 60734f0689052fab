package app.actions

/** Where a rate-us prompt was asked from; travels in the dialog's arguments under "key_from". */
enum class ActionType {
    CUSTOMIZE,
    QUIT_APP,
    SETTING,
}
