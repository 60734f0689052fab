/*
 * Lets one class serve as many Firebase component factories. Each instance stores an id, and
 * create passes the container to the static registrar method that id selects. Ids 0 to 9 map to
 * AbtRegistrar, TransportRegistrar, FirebasePerfRegistrar, ExecutorsRegistrar and
 * FirebaseInstallationsRegistrar methods. Any other id, negatives included, goes to
 * DefaultUserAgentPublisher.
 */
package app.firebase;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

/** Component factory that dispatches to a registrar's factory method chosen by id. */
public final class RegistrarFactory implements ComponentFactory {
    /**
     * Fixed at construction, so every create call on an instance uses the same registrar method.
     */
    public final int id;

    public RegistrarFactory(int i3) {
        id = i3;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // new RegistrarFactory(5).create(c) returns ExecutorsRegistrar.g(c), while an id of 10 or
        // -1 takes the default branch.
        switch (id) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return TransportRegistrar.c(componentContainer);
            case 2:
                return TransportRegistrar.b(componentContainer);
            case 3:
                return TransportRegistrar.a(componentContainer);
            case 4:
                return FirebasePerfRegistrar.a(componentContainer);
            case 5:
                return ExecutorsRegistrar.g(componentContainer);
            case 6:
                return ExecutorsRegistrar.e(componentContainer);
            case 7:
                return ExecutorsRegistrar.a(componentContainer);
            case 8:
                return ExecutorsRegistrar.d(componentContainer);
            case 9:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            default:
                return DefaultUserAgentPublisher.a(componentContainer);
        }
    }
}
