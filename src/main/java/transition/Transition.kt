package transition

/** A transition made by providers.Provider. */
interface Transition
