package com.meltavio.kajou.config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsUtils {

    private static final String KEY_OTP_TEMP = "otp";

    /**
     * list of template used
     */
    public static final String[] TEMPLATE_OTP_SMS = {
            "Bonjour, le code d'activation de votre compte Kajou est : {otp}",
            "{hash} Bonjour, le code d'activation est : {otp}"} ;

    /**
     *
     * @param smsBody sms content
     * @return {@code String} otp code
     */
    public static String getOtpFromSms(String smsBody) {
        // An empty string, not null, means no template matched.
        String result = "";
        /**
         * Attempts to convert the received sms [smsBody] with each template in the list
         * If a a valid template exist, stop the conversion
         * Get the {@code otp} code from this template
         *
         */
        for(int i=0; i< TEMPLATE_OTP_SMS.length;i++){
            String otp = parse(TEMPLATE_OTP_SMS[i], smsBody);
            if(otp != null) {
                result = otp;
                break;
            }
        }
        return result;
    }

   /**
    *
    * @param template a template for sms
    * @param smsContent  sms content
    * @return {@code String} otp code or null if the sms template does not match with this template
    */
    private static String parse(String template, String smsContent) {

        String resultTemplate = template;
        int indexOtp = 0;
        int position = 1;
        // Placeholders are matched lazily, so "{hash} ... {otp}" gives two separate groups.
        Matcher m = Pattern.compile("\\{(.*?)\\}").matcher(resultTemplate);
        while (m.find()) {
            String keyToInsert = m.group();
            // The group number of the placeholder that contains "otp" is what gets returned; the
            // first placeholder is group 1.
            if (keyToInsert.contains(KEY_OTP_TEMP)) {
                indexOtp = position;
            }
            // The template's other text is used as a raw regex, so characters like '.' in it match
            // any character.
            resultTemplate = resultTemplate.replace(keyToInsert, "(.*?)");
            position++;
        }
        // Anchors make the whole SMS match the template, not just a part of it.
        Matcher r = Pattern.compile("^" + resultTemplate + "$").matcher(smsContent);
        if (r.matches()) {
            try {
                // If the template has no otp placeholder, indexOtp stays 0 and group 0, the whole
                // SMS, is returned.
                return r.group(indexOtp);
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    };
}
