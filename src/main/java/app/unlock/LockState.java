package app.unlock;

/**
 * Four states of the lock: normal, failure, success and disabled.
 */
public enum LockState {
    NORMAL,
    FAILURE,
    SUCCESS,
    DISABLE
}
