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
        final String lowerText = text.toLowerCase(Locale.getDefault());
        final String lowerQuery = query.toLowerCase(Locale.getDefault());
        final StringBuilder html = new StringBuilder();
        int from = 0;
        int index = lowerText.indexOf(lowerQuery);
        while (index >= 0) {
            html.append(TextUtils.htmlEncode(text.substring(from, index)))
                    .append("<font color=\"").append(colorHex).append("\">")
                    .append(TextUtils.htmlEncode(text.substring(index, index + lowerQuery.length())))
                    .append("</font>");
            from = index + lowerQuery.length();
            index = lowerText.indexOf(lowerQuery, from);
        }
        return html.append(TextUtils.htmlEncode(text.substring(from))).toString();
    }
}
