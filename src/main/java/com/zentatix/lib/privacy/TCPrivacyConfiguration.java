/*
 * Keeps the privacy configuration JSON and the IAB vendor-list version in the SDK's shared
 * preferences and asks the server for fresh copies. The two initiate methods only start
 * asynchronous requests tagged with a notification name, so their answers come back later as
 * broadcasts rather than return values, and the update methods store such answers.
 * preSaveOfflineJSON seeds the stored configuration from a bundled asset, so a later server answer
 * has a previous version to compare against. updateConfiguration saves each valid answer and
 * announces a version change by local broadcast.
 */
package com.zentatix.lib.privacy;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentatix.lib.core.TCHTTPOperation;
import com.zentatix.lib.core.TCHTTPOperationInformation;
import com.zentatix.lib.core.TCLogger;
import com.zentatix.lib.core.TCSharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The privacy configuration and the IAB vendor-list version: fetched from the server named by the
 * app's server_url setting, kept in the SDK's preferences. The answers come back as the broadcasts
 * TCPrivacy listens to.
 */
class TCPrivacyConfiguration {
    private static final String OFFLINE_ASSET = "privacy_configuration.json";
    private static final String CONFIGURATION = "PRIVACY_CONFIGURATION";
    private static final String VENDOR_LIST_VERSION = "IAB_VENDOR_LIST_VERSION";

    /** Stores the configuration shipped with the app when none has been saved yet. */
    static void preSaveOfflineJSON(Context context) {
        // An empty stored value counts as nothing saved; any saved configuration, even an old one,
        // is left as it is, so this method never overwrites it with the asset.
        if (!TCSharedPreferences.retrieveInfoFromSharedPreferences(CONFIGURATION, context).equals("")) {
            return;
        }
        // try-with-resources closes the asset stream. A missing or unreadable asset only logs an
        // error and leaves the preference empty.
        try (InputStream in = context.getAssets().open(OFFLINE_ASSET)) {
            TCSharedPreferences.saveInfoToSharedPreferences(CONFIGURATION, new String(in.readAllBytes(), StandardCharsets.UTF_8), context);
        } catch (IOException e) {
            TCLogger.getInstance().logMessage("No offline privacy configuration: " + e.getMessage(), Log.ERROR);
        }
    }

    /**
     * server_url is joined to the path as it is, so it has to end with the separator. For example,
     * site 12 and privacy 3 give <server_url>privacy/config?site=12&privacy=3.
     */
    static void initiateConfigurationUpdate(int siteID, int privacyID, Context context) {
        request(serverUrl(context) + "privacy/config?site=" + siteID + "&privacy=" + privacyID,
                "TCNotification: Privacy Configuration Response", context);
    }

    static void initiateVendorList(Context context) {
        request(serverUrl(context) + "privacy/vendorlist", "TCNotification: IAB Vendor List Response", context);
    }

    /**
     * Stores the configuration. When its version differs from the stored one, broadcasts
     * "Configuration changed", with "resetSave" when the new configuration asks for a new consent.
     */
    static void updateConfiguration(String json, Context context) {
        try {
            // Invalid JSON throws here, before anything is saved, so the stored configuration
            // stays as it was.
            JSONObject configuration = new JSONObject(json);
            // The old copy is read before the new one is written, because the version check below
            // needs the previous value.
            String saved = TCSharedPreferences.retrieveInfoFromSharedPreferences(CONFIGURATION, context);
            TCSharedPreferences.saveInfoToSharedPreferences(CONFIGURATION, json, context);
            // No broadcast on the first save or when the versions match. optInt reads a missing
            // version as 0. Stored version 3 against new version 4 broadcasts; 4 against 4 does
            // not. If the stored copy is not valid JSON, the exception is caught below after the
            // new configuration has already been saved.
            if (!saved.equals("") && new JSONObject(saved).optInt("version") != configuration.optInt("version")) {
                Intent changed = new Intent("TCNotification: Configuration changed");
                // resetSave travels as the string "true", not as a boolean extra, and is absent
                // otherwise.
                if (configuration.optBoolean("resetSave")) {
                    changed.putExtra("resetSave", "true");
                }
                LocalBroadcastManager.getInstance(context).sendBroadcast(changed);
            }
        } catch (JSONException e) {
            TCLogger.getInstance().logMessage("Bad privacy configuration: " + e.getMessage(), Log.ERROR);
        }
    }

    static void updateVendorList(String json, Context context) {
        try {
            // getInt throws when vendorListVersion is missing or not an integer, so nothing is
            // stored and the earlier version stays.
            int version = new JSONObject(json).getInt("vendorListVersion");
            TCSharedPreferences.saveInfoToSharedPreferences(VENDOR_LIST_VERSION, String.valueOf(version), context);
        } catch (JSONException e) {
            TCLogger.getInstance().logMessage("Bad IAB vendor list: " + e.getMessage(), Log.ERROR);
        }
    }

    /** @return the version of the last vendor list received, 0 when none */
    static int getVendorListVersion(Context context) {
        String version = TCSharedPreferences.retrieveInfoFromSharedPreferences(VENDOR_LIST_VERSION, context);
        // The version is kept as its decimal string, so parseInt undoes the String.valueOf in
        // updateVendorList.
        return version.equals("") ? 0 : Integer.parseInt(version);
    }

    private static String serverUrl(Context context) {
        // The resource is looked up by name at run time, so the host app has to define a string
        // named server_url. If it does not, getIdentifier gives 0 and getString throws
        // Resources.NotFoundException.
        return context.getString(context.getResources().getIdentifier("server_url", "string", context.getPackageName()));
    }

    private static void request(String url, String notificationName, Context context) {
        TCHTTPOperationInformation info = new TCHTTPOperationInformation();
        info.url = url;
        info.hitType = TCHTTPOperationInformation.EType.HTTP_REQUEST;
        info.notificationName = notificationName;
        // Only starts the request. Its result is announced under notificationName.
        new TCHTTPOperation(info, context).treatOperationAsync();
    }
}
