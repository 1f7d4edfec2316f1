// Stand-in for the tag SDK privacy module's IAB CMP storage: the consent string and the
// CMP-present flag, kept in the app's default SharedPreferences under the IAB in-app keys.
package com.iab.gdpr.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class TCCMPStorage {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static void setCmpPresentValue(Context context, boolean present) {
        preferences(context).edit().putBoolean("IABConsent_CMPPresent", present).apply();
    }

    public static void setConsentString(Context context, String consentString) {
        preferences(context).edit().putString("IABConsent_ConsentString", consentString).apply();
    }

    /** @return the saved consent string decoded, or null when none is saved */
    public static VendorConsent getVendorConsent(Context context) {
        String consentString = preferences(context).getString("IABConsent_ConsentString", "");
        return consentString.isEmpty() ? null : VendorConsentDecoder.fromBase64String(consentString);
    }
}
