package functions

/** Marks a setter action type; its callers call no member of it. */
interface ColorSelectAction
