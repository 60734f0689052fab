package input;

/**
 * What the Enter key does in the compose field, as stored in the enter-key preference: the
 * keyboard's default, send the message, or insert a new line.
 */
public enum EnterKeyAction {
    DEFAULT,
    SEND,
    ENTER
}
