/*
 * Table from PasswordStyle ordinal to switch case number: PATTERN gives 1 and PIN gives 2. Any
 * other constant, or one absent at run time (NoSuchFieldError is caught), stays 0.
 */
package app.lock;

import consts.PasswordStyle;

public abstract class PasswordStyleSwitchMap {
    public static final int[] $SwitchMap$consts$PasswordStyle = new int[PasswordStyle.values().length];

    static {
        try {
            $SwitchMap$consts$PasswordStyle[PasswordStyle.PATTERN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$consts$PasswordStyle[PasswordStyle.PIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
