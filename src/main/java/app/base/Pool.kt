package app.base

/** Marker type app.contacts2.MultiTypeHelper is registered under; nothing is called through it. */
interface Pool
