/*
 * Runs a local HTTP server whose pages carry only a title and opens threads whose messages link to
 * it. It finds AsyncWebPreview views by walking the window's view tree, laying out every
 * RecyclerView on the way so that its rows exist. The second test holds back one page with a latch
 * and rebinds two rows to each other's messages. It then checks that the late page lands only on
 * the row bound to its own message.
 */
package com.android.messaging.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.ui.AsyncWebPreview;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 27: a message with a link shows the linked page's preview (a local page stands for the web). */
@RunWith(RobolectricTestRunner.class)
public class WebPreviewTest {

    /** A local site: /menu is titled "Lunch menu"; /dinner, titled "Dinner", is served once the latch opens. */
    private static HttpServer serve(final CountDownLatch served) throws IOException {
        // Port 0 lets the system pick a free port, which the tests read back through
        // getAddress().getPort(). A backlog of 0 takes the system default.
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool means a held /dinner request takes up one thread while other requests are
        // still answered.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            final boolean dinner = exchange.getRequestURI().getPath().equals("/dinner");
            try {
                if (dinner) {
                    // Only the /dinner request waits, until the latch reaches zero; a latch made
                    // with a count of 0 lets it pass at once.
                    served.await();
                }
            } catch (InterruptedException e) {
                // An HttpHandler may throw only IOException, so the interrupt is wrapped in one.
                throw new IOException(e);
            }
            final byte[] page = ("<html><head><title>" + (dinner ? "Dinner" : "Lunch menu") + "</title></head></html>")
                    .getBytes(StandardCharsets.UTF_8);
            // The length given is the exact byte count of the UTF-8 body, so the response is sent
            // with a fixed content length.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void linkInAMessageShowsItsPreview() throws Exception {
        // A latch with a count of 0 holds back no page.
        final HttpServer server = serve(new CountDownLatch(0));
        try {
            final Activity thread = ComposerScreens.openThread("see http://127.0.0.1:" + server.getAddress().getPort() + "/menu");

            // The lambda may only capture effectively final variables, so the found view is stored
            // in a one-element array.
            final AsyncWebPreview[] preview = new AsyncWebPreview[1];
            // The search is run again on each poll, because the rows and their previews appear
            // only after the data and the page have loaded.
            DeviceMessages.waitFor(() -> (preview[0] = find(thread.getWindow().getDecorView())) != null
                    && preview[0].getVisibility() == View.VISIBLE);
            assertEquals("Lunch menu",
                    ((TextView) preview[0].findViewById(R.id.preview_title)).getText().toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aReusedRowShowsOnlyItsOwnMessagesPreview() throws Exception {
        final CountDownLatch dinnerServed = new CountDownLatch(1);
        final HttpServer server = serve(dinnerServed);
        try {
            final String site = "see http://127.0.0.1:" + server.getAddress().getPort();
            // The menu's message comes first, as in the test above (the app keeps previews by message id).
            DeviceMessages.receiveSms("+12025550101", site + "/menu", 500L);
            final Activity thread = ComposerScreens.openThread(site + "/dinner");
            final List<ConversationMessageView> rows = new ArrayList<>();
            DeviceMessages.waitFor(() -> {
                rows.clear();
                find(thread.getWindow().getDecorView(), rows);
                // Passes once both rows exist and the menu preview has loaded; the dinner page
                // cannot load yet because its latch is still closed.
                return rows.size() == 2 && rows.stream().anyMatch(row -> "Lunch menu".equals(title(row)));
            });
            // The test does not rely on the rows' order: the row showing the menu title is the
            // menu row, and the other is the dinner row.
            final ConversationMessageView menu = "Lunch menu".equals(title(rows.get(0))) ? rows.get(0) : rows.get(1);
            final ConversationMessageView dinner = menu == rows.get(0) ? rows.get(1) : rows.get(0);
            final MessageData menuData = menu.getData();
            final MessageData dinnerData = dinner.getData();

            // The list reuses the menu's row for the dinner message, whose page is still loading.
            menu.bind(dinnerData, 1f);
            // The dinner page is still held back, so the rebound row must drop the menu preview
            // rather than keep showing it.
            assertEquals(null, title(menu));
            // And the dinner's row for the menu message: the dinner page, once loaded, is not put on it.
            dinner.bind(menuData, 1f);
            // Opening the latch releases the pending /dinner response.
            dinnerServed.countDown();
            // Binding is repeated on each poll because the page loads asynchronously; each pass
            // binds the same data again until the dinner title appears.
            DeviceMessages.waitFor(() -> {
                menu.bind(dinnerData, 1f);
                return "Dinner".equals(title(menu));
            });
            // Runs any callbacks still posted on the main looper, so a late result has had its
            // chance to reach the other row.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Lunch menu", title(dinner));
        } finally {
            // Counting down again ensures a failed test leaves no server thread waiting; a count
            // that is already zero stays zero.
            dinnerServed.countDown();
            server.stop(0);
        }
    }

    /** The title of the row's preview, or null when it shows none. */
    private static String title(final View row) {
        // The row must contain a preview view. A preview that is not VISIBLE counts as no preview
        // and gives null.
        final AsyncWebPreview preview = find(row);
        return preview.getVisibility() == View.VISIBLE
                ? ((TextView) preview.findViewById(R.id.preview_title)).getText().toString() : null;
    }

    /** A list is laid out, so that it has its rows. */
    private static void layOut(final View view) {
        // Only a RecyclerView is laid out here, since it makes no rows until measured and laid
        // out; its height is at most 1920 so it can wrap its content.
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, view.getMeasuredHeight());
        }
    }

    /**
     * Depth-first search in child order that returns the first AsyncWebPreview found, or null if
     * there is none.
     */
    private static AsyncWebPreview find(final View view) {
        layOut(view);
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

    /** Adds the message rows under the view to rows. */
    private static void find(final View view, final List<ConversationMessageView> rows) {
        // A message row is collected without searching inside it. Any other view group is laid out
        // first, so that a list's rows exist before its children are walked.
        if (view instanceof ConversationMessageView) {
            rows.add((ConversationMessageView) view);
        } else if (view instanceof ViewGroup) {
            layOut(view);
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }
}
