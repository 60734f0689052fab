package consts;

/**
 * How the private box password is entered. The number is what PREF_KEY_PASSWORD_STYLE stores.
 */
public enum PasswordStyle {
    PATTERN(0),
    PIN(1);

    private final int value;

    PasswordStyle(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The style stored under the number; an unknown number gives the pattern. */
    public static PasswordStyle valueOf(int value) {
        for (PasswordStyle style : values()) {
            if (style.value == value) {
                return style;
            }
        }
        return PATTERN;
    }
}
