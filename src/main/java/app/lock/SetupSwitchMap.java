/*
 * Lookup tables from enum ordinals to switch case numbers, for PasswordStyle (PATTERN 1, PIN 2)
 * and SetupStep (NORMAL_FIRST_SET 1, NORMAL_SECOND_SET 2). Each assignment catches
 * NoSuchFieldError on its own, so a constant missing at run time leaves its slot 0 and the rest
 * still fill.
 */
package app.lock;

import consts.PasswordStyle;
import consts.SetupStep;

public abstract class SetupSwitchMap {
    public static final int[] $SwitchMap$consts$PasswordStyle = new int[PasswordStyle.values().length];
    public static final int[] $SwitchMap$consts$SetupStep;

    static {
        try {
            $SwitchMap$consts$PasswordStyle[PasswordStyle.PATTERN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$consts$PasswordStyle[PasswordStyle.PIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // Sized from SetupStep.values(), so every step has a slot; steps not listed keep 0, which
        // matches no case.
        $SwitchMap$consts$SetupStep = new int[SetupStep.values().length];
        try {
            $SwitchMap$consts$SetupStep[SetupStep.NORMAL_FIRST_SET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$consts$SetupStep[SetupStep.NORMAL_SECOND_SET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
