/*
 * Collects optional settings and ad registrations, then apply pushes them into an AdsManager in
 * one pass. Each Boolean left null leaves the matching manager flag unchanged. The completion
 * callback runs last, after every request has been handed to the registrar.
 */
package ads;

import app.ads.layout.ADS;
import app.ads.request.AdRequestBuilder;
import app.ads.setup.SetupCallback;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdsConfig {

    public final LinkedHashMap adRequests;
    public final AdsManager manager;
    public final ResultCallback callback;

    public Boolean enabled;
    public Boolean connectivityEnabled;
    public Boolean districEnabled;
    public Boolean loggerEnabled;
    public Boolean orientationEnabled;

    public AdsConfig(AdsManager manager, SetupCallback callback) {
        this.manager = manager;
        this.callback = callback;
        adRequests = new LinkedHashMap();
    }

    public void apply() {
        // registerCallbacks runs only when enabled is given, and after the flag is set, so the
        // triggers and lifecycle observer follow the new value.
        if (enabled != null) {
            manager.enabled.set(enabled);
            manager.registerCallbacks();
        }
        if (loggerEnabled != null) {
            manager.loading.set(loggerEnabled);
        }
        if (connectivityEnabled != null) {
            ((AtomicBoolean) manager.connectivity.reloadOnNetwork).set(connectivityEnabled);
        }
        if (districEnabled != null) {
            ((AtomicBoolean) manager.connectivity.reloadOnRotation).set(districEnabled);
        }
        if (orientationEnabled != null) {
            ((AtomicBoolean) manager.lifecycleHelper.secondary).set(orientationEnabled);
        }
        // Entries map alias to ad; AdsRegistrar skips any alias the manager already holds, so
        // applying the same requests twice adds nothing new.
        if (!adRequests.isEmpty()) {
            adRequests.forEach(new AdsRegistrar(manager));
        }
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Starts a request that points back to this config, with the MEDIUM_1 layout as its default.
     */
    public AdRequestBuilder createRequest(String alias) {
        AdRequestBuilder request = new AdRequestBuilder();
        request.config = this;
        request.alias = alias;
        request.layoutRes = ADS.MEDIUM_1.layoutRes;
        return request;
    }
}
