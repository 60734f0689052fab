package app.reminder

/**
 * The kinds of reminder the reminder view can show.
 */
enum class ReminderType {
    NOTIFICATION,
    SMS_PERMISSION,
    BATTERY,
}
