package com.android.messaging.ui.conversation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.ui.AsyncWebPreview;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 27: a message with a link shows the linked page's preview (a local page stands for the web). */
@RunWith(RobolectricTestRunner.class)
public class WebPreviewTest {

    @Test
    public void linkInAMessageShowsItsPreview() throws Exception {
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final byte[] page = "<html><head><title>Lunch menu</title></head></html>"
                .getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        try {
            final Activity thread = ComposerScreens.openThread("see http://127.0.0.1:" + server.getAddress().getPort() + "/menu");

            final AsyncWebPreview[] preview = new AsyncWebPreview[1];
            DeviceMessages.waitFor(() -> (preview[0] = find(thread.getWindow().getDecorView())) != null
                    && preview[0].getVisibility() == View.VISIBLE);
            assertEquals("Lunch menu",
                    ((TextView) preview[0].findViewById(R.id.preview_title)).getText().toString());
        } finally {
            server.stop(0);
        }
    }

    private static AsyncWebPreview find(final View view) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, view.getMeasuredHeight());
        }
        if (view instanceof AsyncWebPreview) {
            return (AsyncWebPreview) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final AsyncWebPreview found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
