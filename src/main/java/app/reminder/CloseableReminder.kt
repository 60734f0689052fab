package app.reminder

/**
 * Marks a reminder that the user may hide (see Reminder.isCloseable).
 */
interface CloseableReminder
