package com.android.messaging.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;

/** Text of search results: the links in a message, and the matches of a query marked in colour. */
public final class TextUtil {
    private TextUtil() {
    }

    /** The web links in the text, in order. */
    public static ArrayList<String> getLinkText(final String text) {
        final ArrayList<String> links = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return links;
        }
        final Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            links.add(matcher.group());
        }
        return links;
    }

    /**
     * The text as HTML (for Html.fromHtml) with every case-insensitive occurrence of the query in
     * a font of colorHex (such as "#FF0000"); the escaped text alone if there is no query.
     */
    public static String highlightText(final Context context, final String text,
            final String query, final String colorHex) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        if (TextUtils.isEmpty(query)) {
            return TextUtils.htmlEncode(text);
        }
        final StringBuilder html = new StringBuilder();
        int from = 0;
        int index = indexOfIgnoreCase(text, query, 0);
        while (index >= 0) {
            html.append(TextUtils.htmlEncode(text.substring(from, index)))
                    .append("<font color=\"").append(colorHex).append("\">")
                    .append(TextUtils.htmlEncode(text.substring(index, index + query.length())))
                    .append("</font>");
            from = index + query.length();
            index = indexOfIgnoreCase(text, query, from);
        }
        return html.append(TextUtils.htmlEncode(text.substring(from))).toString();
    }

    private static int indexOfIgnoreCase(final String text, final String query, final int from) {
        for (int i = from; i + query.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, query, 0, query.length())) {
                return i;
            }
        }
        return -1;
    }
}
