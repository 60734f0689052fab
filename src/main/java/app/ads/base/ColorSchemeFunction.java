package app.ads.base;

import androidx.core.util.Supplier;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * One Function whose behaviour is fixed by the selector given at construction. Selectors 0 and 1
 * unwrap a Supplier, and every other value applies a MaterialDynamicColors method to a
 * DynamicScheme.
 */
public final class ColorSchemeFunction implements Function {

    public final int selector;

    public ColorSchemeFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object argument) {
        // The argument type must match the selector. A Supplier passed for 2 or above, or a scheme
        // passed for 0 or 1, throws ClassCastException.
        switch (selector) {
            case 0:
                // A null from the supplier is returned as null. Optional.map then yields an empty
                // Optional, so callers fall back to their orElse value.
                return (Boolean) ((Supplier) argument).get();
            case 1:
                // Same unwrapping as 0, with the result cast to OnPaidEventListener. A
                // non-listener result throws ClassCastException.
                return (OnPaidEventListener) ((Supplier) argument).get();
            case 2:
                return MaterialDynamicColors.n1((DynamicScheme) argument);
            case 3:
                return MaterialDynamicColors.b2((DynamicScheme)argument);
            case 4:
                return MaterialDynamicColors.N((DynamicScheme)argument);
            case 5:
                return MaterialDynamicColors.l((DynamicScheme)argument);
            case 6:
                return MaterialDynamicColors.n((DynamicScheme)argument);
            case 7:
                return MaterialDynamicColors.n0((DynamicScheme)argument);
            case 8:
                return MaterialDynamicColors.s((DynamicScheme)argument);
            case 9:
                return MaterialDynamicColors.e((DynamicScheme)argument);
            case 10:
                return MaterialDynamicColors.G((DynamicScheme)argument);
            case 11:
                return MaterialDynamicColors.b0((DynamicScheme)argument);
            case 12:
                return MaterialDynamicColors.e0((DynamicScheme)argument);
            case 13:
                return MaterialDynamicColors.F0((DynamicScheme)argument);
            case 14:
                return MaterialDynamicColors.i((DynamicScheme)argument);
            case 15:
                return MaterialDynamicColors.E0((DynamicScheme)argument);
            case 16:
                return MaterialDynamicColors.e2((DynamicScheme)argument);
            case 17:
                return MaterialDynamicColors.C0((DynamicScheme)argument);
            case 18:
                return MaterialDynamicColors.V((DynamicScheme)argument);
            case 19:
                return MaterialDynamicColors.a2((DynamicScheme)argument);
            case 20:
                return MaterialDynamicColors.r0((DynamicScheme)argument);
            case 21:
                return MaterialDynamicColors.p((DynamicScheme)argument);
            case 22:
                return MaterialDynamicColors.t1((DynamicScheme)argument);
            case 23:
                return MaterialDynamicColors.T1((DynamicScheme)argument);
            case 24:
                return MaterialDynamicColors.g0((DynamicScheme)argument);
            case 25:
                return MaterialDynamicColors.z0((DynamicScheme)argument);
            case 26:
                return MaterialDynamicColors.Y((DynamicScheme)argument);
            case 27:
                return MaterialDynamicColors.W0((DynamicScheme)argument);
            case 28:
                return MaterialDynamicColors.I((DynamicScheme)argument);
            // Every selector not listed above lands here, including negatives and values above 28.
            default:
                return MaterialDynamicColors.H((DynamicScheme) argument);
        }
    }
}
