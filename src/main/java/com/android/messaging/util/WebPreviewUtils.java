/*
 * Fetches the page for the first link in a message on a two-thread pool and pulls the title,
 * description and image from its HTML. The result is cached per message id and handed to the view
 * on the main thread. Two maps share the instance lock: finished previews, and the futures of
 * loads still pending, which keep one load per message at a time. A failed load is not cached, so
 * a later startTask for that message tries again; cancelTask drops and interrupts a pending load.
 */
package com.android.messaging.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;

import com.android.messaging.datamodel.model.WebPreview;
import com.android.messaging.ui.AsyncWebPreview;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads the preview (title, description, image) of the first link of a message, once per message,
 * and shows it in the message's preview view.
 */
public class WebPreviewUtils {
    private static final int TIMEOUT_MS = 10000;
    /** Only the head of a page is read; the meta tags are there. */
    private static final int MAX_CHARS = 64 * 1024;

    private static WebPreviewUtils sInstance;

    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, WebPreview> mPreviews = new HashMap<>();
    private final Map<String, Future<?>> mTasks = new HashMap<>();

    public static synchronized WebPreviewUtils getInstance() {
        if (sInstance == null) {
            sInstance = new WebPreviewUtils();
        }
        return sInstance;
    }

    public synchronized void startTask(final Context context, final String messageId,
            final String messageText, final AsyncWebPreview view) {
        final Activity activity = context instanceof Activity ? (Activity) context : null;
        if (messageId == null) {
            return;
        }
        if (mPreviews.containsKey(messageId)) {
            view.setPreview(activity, mPreviews.get(messageId));
            return;
        }
        final List<String> links = TextUtil.getLinkText(messageText);
        // A message without a link has no preview; one whose preview is loading shows none yet (a
        // reused view may still hold another message's).
        view.setPreview(activity, null);
        // A pending future for this message means a load is already under way, so no second one
        // starts.
        if (links.isEmpty() || mTasks.containsKey(messageId)) {
            return;
        }
        final String url = links.get(0).startsWith("http") ? links.get(0) : "http://" + links.get(0);
        mTasks.put(messageId, mExecutor.submit(() -> {
            final WebPreview preview = load(url);
            // Takes the same lock as startTask and cancelTask, because this runs on a pool thread.
            synchronized (WebPreviewUtils.this) {
                mTasks.remove(messageId);
                if (preview != null) {
                    mPreviews.put(messageId, preview);
                }
            }
            mMainHandler.post(() -> {
                // The view may show another message by now.
                if (messageId.equals(view.getMessageId())) {
                    view.setPreview(activity, preview);
                }
            });
        }));
    }

    public synchronized void cancelTask(final String messageId) {
        final Future<?> task = mTasks.remove(messageId);
        if (task != null) {
            // Interrupts a load that is already running; a load that has not yet started never
            // runs.
            task.cancel(true);
        }
    }

    private static WebPreview load(final String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setInstanceFollowRedirects(true);
            final StringBuilder html = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    connection.getInputStream(), StandardCharsets.UTF_8))) {
                final char[] buffer = new char[4096];
                int read;
                // Reading stops once 64K characters are held. The check comes before each
                // 4096-char read, so up to 4095 more can land, for at most 69,631 in all.
                while (html.length() < MAX_CHARS && (read = reader.read(buffer)) != -1) {
                    html.append(buffer, 0, read);
                }
            }
            String title = meta(html, "og:title");
            if (title == null) {
                // Without og:title, the first title element is used; DOTALL lets it span lines,
                // and the lazy group stops at the first closing tag.
                final Matcher matcher = Pattern.compile("<title[^>]*>(.*?)</title>",
                        Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(html);
                title = matcher.find() ? unescape(matcher.group(1).trim()) : null;
            }
            String description = meta(html, "og:description");
            if (description == null) {
                description = meta(html, "description");
            }
            // og:image is taken as written, with entities decoded, and may be null; the url stored
            // is the one requested, not the one reached after redirects.
            return new WebPreview(url, title, description, meta(html, "og:image"));
        } catch (Exception e) {
            // Any failure (bad address, HTTP error status, timeout, parse error) yields null,
            // which is not cached.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The content of the meta tag whose property or name is key, or null. */
    private static String meta(final CharSequence html, final String key) {
        // The key is quoted literally and must sit between quotes, so description does not match
        // og:description; only the first matching tag is examined.
        final Matcher matcher = Pattern.compile("<meta[^>]+(?:property|name)=[\"']"
                + Pattern.quote(key) + "[\"'][^>]*>", Pattern.CASE_INSENSITIVE).matcher(html);
        if (!matcher.find()) {
            return null;
        }
        final Matcher content = Pattern.compile("content=[\"']([^\"']*)[\"']",
                Pattern.CASE_INSENSITIVE).matcher(matcher.group());
        // An empty content attribute counts as no value.
        return content.find() && !TextUtils.isEmpty(content.group(1))
                ? unescape(content.group(1)) : null;
    }

    private static String unescape(final String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }
}
