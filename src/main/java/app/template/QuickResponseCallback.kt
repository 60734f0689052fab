package app.template

/** The quick-response screen's handler, as the list's touch helper holds it; no member is called. */
interface QuickResponseCallback
