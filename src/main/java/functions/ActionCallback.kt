package functions

/** Marks an action type; its callers call no member of it. */
interface ActionCallback
