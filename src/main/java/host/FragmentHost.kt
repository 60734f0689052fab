package host

/** The screen that hosts a fragment (app.messages.support.MessagingHelper's two-argument constructor). */
interface FragmentHost
