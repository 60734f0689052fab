package schedule

/** Posted when a scheduled message is reset to the unscheduled state. */
class ScheduleMessageEvent
