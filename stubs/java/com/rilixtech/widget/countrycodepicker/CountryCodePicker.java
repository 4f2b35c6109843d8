package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * Stand-in for the unserved CountryCodePicker library (com.rilixtech.widget.countrycodepicker): a
 * view showing the selected country's flag and phone code; a tap opens the list of countries to
 * pick from. getSelectedCountryCode() gives the code without "+" (e.g. "225").
 */
public class CountryCodePicker extends TextView {

    /** ISO 3166 code and phone code of each country offered: the African countries and France. */
    private static final String[][] COUNTRIES = {
            {"DZ", "213"}, {"AO", "244"}, {"BJ", "229"}, {"BW", "267"}, {"BF", "226"},
            {"BI", "257"}, {"CM", "237"}, {"CV", "238"}, {"CF", "236"}, {"TD", "235"},
            {"KM", "269"}, {"CG", "242"}, {"CD", "243"}, {"CI", "225"}, {"DJ", "253"},
            {"EG", "20"}, {"GQ", "240"}, {"ER", "291"}, {"SZ", "268"}, {"ET", "251"},
            {"FR", "33"}, {"GA", "241"}, {"GM", "220"}, {"GH", "233"}, {"GN", "224"},
            {"GW", "245"}, {"KE", "254"}, {"LS", "266"}, {"LR", "231"}, {"LY", "218"},
            {"MG", "261"}, {"MW", "265"}, {"ML", "223"}, {"MR", "222"}, {"MU", "230"},
            {"MA", "212"}, {"MZ", "258"}, {"NA", "264"}, {"NE", "227"}, {"NG", "234"},
            {"RW", "250"}, {"ST", "239"}, {"SN", "221"}, {"SC", "248"}, {"SL", "232"},
            {"SO", "252"}, {"ZA", "27"}, {"SS", "211"}, {"SD", "249"}, {"TZ", "255"},
            {"TG", "228"}, {"TN", "216"}, {"UG", "256"}, {"ZM", "260"}, {"ZW", "263"},
    };

    private int mSelected;

    public CountryCodePicker(Context context) {
        super(context);
        init();
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Starts on the country of the mobile network, else of the device's locale, when it is in the
     * list; else on the first one.
     */
    private void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        int index = tm == null ? -1 : indexOfCountry(tm.getNetworkCountryIso());
        if (index < 0) {
            index = indexOfCountry(getResources().getConfiguration().locale.getCountry());
        }
        select(index >= 0 ? index : 0);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker();
            }
        });
    }

    /** The phone code of the selected country, without "+". */
    public String getSelectedCountryCode() {
        return COUNTRIES[mSelected][1];
    }

    /** Selects the first country with this phone code; an unknown code leaves the selection as it is. */
    public void setCountryForPhoneCode(int phoneCode) {
        String code = String.valueOf(phoneCode);
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i][1].equals(code)) {
                select(i);
                return;
            }
        }
    }

    private static int indexOfCountry(String iso) {
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i][0].equalsIgnoreCase(iso)) {
                return i;
            }
        }
        return -1;
    }

    private void select(int index) {
        mSelected = index;
        setText(flag(COUNTRIES[index][0]) + " +" + COUNTRIES[index][1]);
    }

    private void showPicker() {
        String[] items = new String[COUNTRIES.length];
        for (int i = 0; i < COUNTRIES.length; i++) {
            String iso = COUNTRIES[i][0];
            items[i] = flag(iso) + " " + new Locale("", iso).getDisplayCountry() + " (+" + COUNTRIES[i][1] + ")";
        }
        new AlertDialog.Builder(getContext())
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        select(which);
                    }
                })
                .show();
    }

    /** The flag emoji of an ISO 3166 code: its two letters as regional indicator symbols. */
    private static String flag(String iso) {
        int first = 0x1F1E6 + iso.charAt(0) - 'A';
        int second = 0x1F1E6 + iso.charAt(1) - 'A';
        return new String(Character.toChars(first)) + new String(Character.toChars(second));
    }
}
