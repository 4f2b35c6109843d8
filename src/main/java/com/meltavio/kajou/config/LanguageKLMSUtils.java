/*
 * Looks up a language name in a JSON string under the key isoCode lower-cased plus "_name", so
 * "FR" reads "fr_name". It returns null when the key is missing, the JSON is invalid or isoCode is
 * null.
 */
package com.meltavio.kajou.config;

import org.json.JSONObject;

public class LanguageKLMSUtils {

    public static String getLanguageByIsoCode(String languages, String isoCode) {
        try {
            JSONObject jsonData=new JSONObject(languages);
            String isoLanguage = isoCode.toLowerCase() + "_name";
            if(jsonData.has(isoLanguage)) {
                return jsonData.getString(isoLanguage);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
