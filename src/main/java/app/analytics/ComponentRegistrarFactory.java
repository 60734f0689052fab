/*
 * One ComponentFactory implementation whose mode picks which of four Firebase creator methods
 * builds the component. The stored arg is handed to that creator together with the
 * ComponentContainer supplied when the component is requested.
 */
package app.analytics;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    /**
     * Selects the creator. Values 0, 1 and 2 name specific registrars, and every other value,
     * negative ones included, falls to the Crashlytics branch.
     */
    public final int mode;

    /**
     * Must match the mode: a Qualified for modes 0 to 2 and a CrashlyticsRegistrar otherwise, or
     * the cast in create throws ClassCastException.
     */
    public final Object arg;

    public ComponentRegistrarFactory(Object obj, int i) {
        this.mode = i;
        this.arg = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.mode) {
            case 0:
                return FirebasePerfRegistrar.b((Qualified) this.arg, componentContainer);
            case 1:
                return DefaultHeartBeatController.c((Qualified) this.arg, componentContainer);
            case 2:
                return RemoteConfigRegistrar.a((Qualified) this.arg, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.arg, componentContainer);
        }
    }
}
