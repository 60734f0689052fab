package com.android.messaging.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.EditText;

import com.android.messaging.util.log.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The user's verification-code keywords, in the order added, kept as a JSON array in their own
 * preferences file. keywordsList is loaded once at construction and changed in place.
 */
public class CaptchaKeywordsUtils {
    private static final String PREFS_NAME = "captcha_keywords";
    private static final String KEY_KEYWORDS = "keywords";

    private final SharedPreferences prefs;
    public final ArrayList<String> keywordsList = new ArrayList<>();

    public CaptchaKeywordsUtils(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        try {
            JSONArray array = new JSONArray(prefs.getString(KEY_KEYWORDS, "[]"));
            for (int i = 0; i < array.length(); i++) {
                keywordsList.add(array.getString(i));
            }
        } catch (JSONException e) {
            LogUtil.e("CaptchaKeywordsUtils", "stored keywords unreadable", e);
        }
    }

    /** Adds the trimmed text of the field; blank text and a keyword already listed are skipped. */
    public void addKeywords(EditText editText) {
        String keyword = editText.getText().toString().trim();
        if (TextUtils.isEmpty(keyword) || keywordsList.contains(keyword)) {
            return;
        }
        keywordsList.add(keyword);
        save();
    }

    public void removeStringFromList(String keyword) {
        if (keywordsList.remove(keyword)) {
            save();
        }
    }

    private void save() {
        prefs.edit().putString(KEY_KEYWORDS, new JSONArray(keywordsList).toString()).apply();
    }
}
