/*
 * Packs several Function bodies into one class, picked by the selector given at construction.
 * Selectors 0 and 1 call get on an androidx Supplier and cast the value to Boolean or
 * OnPaidEventListener; BaseAd reads its optional suppliers this way through Optional.map. Every
 * other selector treats the argument as a material DynamicScheme. It returns the result of a
 * static MaterialDynamicColors method, looked up by reflection under the name that case gives.
 */
package app.ads.base;

import androidx.core.util.Supplier;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeFunction implements Function {

    /**
     * Fixed per instance, and apply switches on it on every call, so one instance always runs the
     * same body.
     */
    public final int selector;

    public ColorSchemeFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object argument) {
        switch (selector) {
            case 0:
                // A null from the supplier passes through the cast, and Optional.map then yields
                // an empty Optional.
                return (Boolean) ((Supplier) argument).get();
            case 1:
                return (OnPaidEventListener) ((Supplier) argument).get();
            case 2:
                // From here on the argument must be a DynamicScheme, or the cast throws
                // ClassCastException.
                return dynamicColor("n1", (DynamicScheme) argument);
            case 3:
                return dynamicColor("b2", (DynamicScheme) argument);
            case 4:
                return dynamicColor("N", (DynamicScheme) argument);
            case 5:
                return dynamicColor("l", (DynamicScheme) argument);
            case 6:
                return dynamicColor("n", (DynamicScheme) argument);
            case 7:
                return dynamicColor("n0", (DynamicScheme) argument);
            case 8:
                return dynamicColor("s", (DynamicScheme) argument);
            case 9:
                return dynamicColor("e", (DynamicScheme) argument);
            case 10:
                return dynamicColor("G", (DynamicScheme) argument);
            case 11:
                return dynamicColor("b0", (DynamicScheme) argument);
            case 12:
                return dynamicColor("e0", (DynamicScheme) argument);
            case 13:
                return dynamicColor("F0", (DynamicScheme) argument);
            case 14:
                return dynamicColor("i", (DynamicScheme) argument);
            case 15:
                return dynamicColor("E0", (DynamicScheme) argument);
            case 16:
                return dynamicColor("e2", (DynamicScheme) argument);
            case 17:
                return dynamicColor("C0", (DynamicScheme) argument);
            case 18:
                return dynamicColor("V", (DynamicScheme) argument);
            case 19:
                return dynamicColor("a2", (DynamicScheme) argument);
            case 20:
                return dynamicColor("r0", (DynamicScheme) argument);
            case 21:
                return dynamicColor("p", (DynamicScheme) argument);
            case 22:
                return dynamicColor("t1", (DynamicScheme) argument);
            case 23:
                return dynamicColor("T1", (DynamicScheme) argument);
            case 24:
                return dynamicColor("g0", (DynamicScheme) argument);
            case 25:
                return dynamicColor("z0", (DynamicScheme) argument);
            case 26:
                return dynamicColor("Y", (DynamicScheme) argument);
            case 27:
                return dynamicColor("W0", (DynamicScheme) argument);
            case 28:
                return dynamicColor("I", (DynamicScheme) argument);
            default:
                // Negative selectors and any selector above 28 land here.
                return dynamicColor("H", (DynamicScheme) argument);
        }
    }

    /**
     * Selectors 2 and up are material's own scheme lambdas, which its published jar keeps private:
     * they are called by the name the case gives (the app itself builds only selectors 0 and 1).
     */
    private static Object dynamicColor(String name, DynamicScheme scheme) {
        try {
            // getDeclaredMethod finds the method even if it is not public. It searches only
            // MaterialDynamicColors itself, not its superclasses, and needs exactly one
            // DynamicScheme parameter.
            final java.lang.reflect.Method method =
                    MaterialDynamicColors.class.getDeclaredMethod(name, DynamicScheme.class);
            // Needed to call a non-public method; without it, invoke throws
            // IllegalAccessException.
            method.setAccessible(true);
            // The null receiver works only because the method is static. The raw result is
            // returned unconverted.
            return method.invoke(null, scheme);
        } catch (ReflectiveOperationException e) {
            // A missing name, an access failure or an exception thrown inside the method becomes
            // an unchecked IllegalStateException. This lets apply keep the Function signature
            // without checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
