package ui.anim

/** The listener a conversation guide keeps; the guide's end animation reads the wrapper it was given. */
interface AnimationCallback
