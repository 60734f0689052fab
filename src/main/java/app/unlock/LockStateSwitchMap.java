/*
 * Maps each LockState ordinal to a fixed case number (NORMAL 1, SUCCESS 2, DISABLE 3, FAILURE 4),
 * so a switch using these numbers does not depend on the enum's declaration order.
 */
package app.unlock;

// Ordinal lookup table for switches over LockState.
public abstract class LockStateSwitchMap {
    /**
     * Sized from values(), so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$unlock$LockState = new int[LockState.values().length];

    static {
        // Catching NoSuchFieldError lets a missing constant leave its slot at 0 instead of
        // stopping class initialisation.
        try {
            $SwitchMap$unlock$LockState[LockState.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$unlock$LockState[LockState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$unlock$LockState[LockState.DISABLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$unlock$LockState[LockState.FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
