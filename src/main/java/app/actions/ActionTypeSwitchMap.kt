package app.actions

/**
 * The rate-us dialog's branch for each ActionType, by ordinal: 3 customize, 4 quit app. Settings
 * has no branch (0): only the show time is kept.
 */
object ActionTypeSwitchMap {
    @JvmField
    val switchMap = IntArray(ActionType.values().size).also {
        it[ActionType.CUSTOMIZE.ordinal] = 3
        it[ActionType.QUIT_APP.ordinal] = 4
    }
}
