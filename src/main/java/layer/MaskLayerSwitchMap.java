/*
 * Holds two tables that turn Lottie MaskMode and LayerType ordinals into fixed case numbers, 1 to
 * 4 for mask modes and 1 to 7 for layer types, so switches using these numbers do not depend on
 * the library's constant order. Both tables are filled once, in the static initialiser.
 */
package layer;

import com.airbnb.lottie.model.content.Mask.MaskMode;
import com.airbnb.lottie.model.layer.Layer.LayerType;

// Ordinal lookup tables for switches over MaskMode and LayerType.
public abstract class MaskLayerSwitchMap {

    /**
     * Its length follows the enum as loaded at runtime; a constant not assigned below keeps 0,
     * which matches none of the numbered cases.
     */
    public static final int[] $SwitchMap$mask$MaskMode = new int[MaskMode.values().length];
    /**
     * Created in the static block rather than here, ahead of its first write.
     */
    public static final int[] $SwitchMap$layer$LayerType;

    static {
        // Each write has its own try, so a constant missing at runtime skips only that entry and
        // the rest still load.
        try {
            $SwitchMap$mask$MaskMode[MaskMode.MASK_MODE_NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$mask$MaskMode[MaskMode.MASK_MODE_SUBTRACT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$mask$MaskMode[MaskMode.MASK_MODE_INTERSECT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$mask$MaskMode[MaskMode.MASK_MODE_ADD.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        // Must come before the LayerType writes below, which would otherwise index a null array
        // and throw NullPointerException.
        $SwitchMap$layer$LayerType = new int[LayerType.values().length];

        try {
            $SwitchMap$layer$LayerType[LayerType.SHAPE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$layer$LayerType[LayerType.PRE_COMP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$layer$LayerType[LayerType.SOLID.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$layer$LayerType[LayerType.IMAGE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$layer$LayerType[LayerType.NULL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$layer$LayerType[LayerType.TEXT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            // UNKNOWN gets its own number, 7, rather than sharing the 0 left in unmapped slots.
            $SwitchMap$layer$LayerType[LayerType.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
