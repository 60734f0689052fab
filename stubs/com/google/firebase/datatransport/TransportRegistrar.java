// Stand-in for Firebase's data transport registrar (com.google.firebase:firebase-datatransport, not served here):
// the three factory methods the app's component factory calls. Each gives a transport factory whose transports
// write the events to the log; nothing is uploaded.
package com.google.firebase.datatransport;

import android.util.Log;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.components.ComponentContainer;

public class TransportRegistrar {
    /** Factory for the default backend. */
    public static TransportFactory a(ComponentContainer container) {
        return new LocalTransportFactory("cct");
    }

    /** Factory for the legacy backend. */
    public static TransportFactory b(ComponentContainer container) {
        return new LocalTransportFactory("legacy");
    }

    /** Factory for the unqualified transport factory. */
    public static TransportFactory c(ComponentContainer container) {
        return new LocalTransportFactory("legacy");
    }

    private static final class LocalTransportFactory implements TransportFactory {
        private final String backend;

        LocalTransportFactory(String backend) {
            this.backend = backend;
        }

        @Override
        public <T> Transport<T> getTransport(String name, Class<T> payloadType, Transformer<T, byte[]> transformer) {
            return getTransport(name, payloadType, Encoding.of("proto"), transformer);
        }

        @Override
        public <T> Transport<T> getTransport(final String name, Class<T> payloadType, Encoding encoding,
                final Transformer<T, byte[]> transformer) {
            return new Transport<T>() {
                @Override
                public void send(Event<T> event) {
                    schedule(event, null);
                }

                @Override
                public void schedule(Event<T> event, com.google.android.datatransport.TransportScheduleCallback callback) {
                    byte[] bytes = transformer.apply(event.getPayload());
                    Log.d("TransportRegistrar", backend + "/" + name + ": " + bytes.length + " bytes");
                    if (callback != null) {
                        callback.onSchedule(null);
                    }
                }
            };
        }
    }
}
