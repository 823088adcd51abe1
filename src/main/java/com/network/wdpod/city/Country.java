/*
 * Loads the calling-code list for the pinyin-grouped country list. getAll picks the name column
 * from the device locale, reads the asset and makes a Country for each entry, and each Country
 * computes its pinyin once for PyAdapter's sorting.
 */
package com.network.wdpod.city;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

/**
 * A calling code with the country's name in the device's language.
 */
public class Country implements PyEntity {
    public final int code;
    public final String name;
    public final String pinyin;

    public Country(int code, String name) {
        this.code = code;
        this.name = name;
        this.pinyin = PinyinUtil.getPingYin(name);
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    /**
     * Reads assets/code.json, an array of {"code", "en", "zh", "tw", "locale"}. The name is "zh"
     * for simplified Chinese, "tw" for Taiwan, Hong Kong and Macao, else "en". A failure goes to
     * callback when there is one and leaves the list as far as it was read.
     */
    public static ArrayList<Country> getAll(Context context, ExceptionCallback callback) {
        ArrayList<Country> countries = new ArrayList<>();
        Locale locale = Locale.getDefault();
        String key = "en";
        // Example: zh_CN gives "zh"; zh_HK, zh_TW or any Hant script gives "tw"; en_US or fr_FR
        // gives "en".
        if ("zh".equals(locale.getLanguage())) {
            String region = locale.getCountry();
            key = "TW".equals(region) || "HK".equals(region) || "MO".equals(region)
                    || "Hant".equals(locale.getScript()) ? "tw" : "zh";
        }
        try (InputStream in = context.getAssets().open("code.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream; the whole file is buffered because
            // JSONArray needs the complete text.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // A missing key or a non-integer code throws here, which drops this entry and
                // every entry after it.
                countries.add(new Country(item.getInt("code"), item.getString(key)));
            }
        } catch (IOException e) {
            // With a null callback the failure is silent, and the caller just gets a short or
            // empty list.
            if (callback != null) callback.onIOException(e);
        } catch (JSONException e) {
            if (callback != null) callback.onJSONException(e);
        }
        return countries;
    }
}
