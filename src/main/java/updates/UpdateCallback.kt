package updates

/** Marker type app.listeners.CallbackDispatcher is registered under; nothing is called through it. */
interface UpdateCallback
