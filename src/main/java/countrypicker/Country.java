/*
 * Represents one country dialing entry and builds the static list of them from the code.json
 * asset. loadCountries replaces the list and reads the whole file into a JSON array. It then
 * resolves each entry's flag drawable and display name from its locale and sorts the result with a
 * SortComparator. getKey supplies the value the list items expose as their key.
 */
package countrypicker;

import android.content.Context;
import android.text.TextUtils;

import app.listeners.SortComparator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Country implements ListItem {

    public final int code;
    public final String name;
    public final String translate;
    public final String locale;
    public final String pinyin;
    public final int flagResId;

    public Country(int code, String name, String translate, String pinyin, String locale, int flagResId) {
        this.code = code;
        this.name = name;
        this.translate = translate;
        this.flagResId = flagResId;
        this.locale = locale;
        this.pinyin = pinyin;
    }

    /**
     * Replaced, not cleared, on each load, so references taken earlier still see the previous
     * list.
     */
    public static ArrayList countries = new ArrayList<>();

    public static void loadCountries(Context context) throws IOException, JSONException {
        countries = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open("code.json")));
        StringBuilder builder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        reader.close();
        JSONArray array = new JSONArray(builder.toString());
        for (int j = 0; j < array.length(); j++) {
            JSONObject object = array.getJSONObject(j);
            String locale = object.getString("locale");
            String name = "";
            // An entry with an empty locale keeps an empty name and flag 0, so its row shows no
            // image.
            int flagResId = 0;
            if (!TextUtils.isEmpty(locale)) {
                // Resource names come from the lower-cased locale; for example, US gives flag_us
                // and name_us. getIdentifier returns 0 when no such resource exists, and getString
                // with 0 then throws.
                flagResId = context.getResources().getIdentifier("flag_" + locale.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
                name = context.getString(context.getResources().getIdentifier("name_" + locale.toLowerCase(Locale.ROOT), "string", context.getPackageName()));
            }
            // name and translate both receive the localized name. The key is the JSON pinyin only
            // when the device language is Chinese; otherwise it is the name.
            countries.add(new Country(object.getInt("code"), name, name, "zh".equalsIgnoreCase(Locale.getDefault().getLanguage()) ? object.getString("pinyin") : name, locale, flagResId));
        }
        Collections.sort(countries, new SortComparator(13));
    }

    @Override
    public String getKey() {
        return pinyin; //pinyin
    }

    @Override
    public int hashCode() {
        // Hashes by dialing code alone; equals is inherited, so two distinct objects with the same
        // code hash alike but remain unequal.
        return code;
    }

    @Override
    public String toString() {
        return "Country{" +
                "code=" + code +
                ", name='" + name + '\'' +
                ", translate='" + translate + '\'' +
                ", locale='" + locale + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", flag=" + flagResId +
                '}';
    }
}
