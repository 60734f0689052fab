package selection

/** Marker type app.listeners.CallbackDispatcher is registered under; nothing is called through it. */
interface SelectionListener
