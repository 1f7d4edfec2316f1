package com.zentatix.lib.privacy;

import java.util.Map;

/**
 * What the app hears back from {@link TCPrivacy}; register it with TCPrivacy.registerCallback.
 */
public interface TCPrivacyCallbacks {
    /** The consent now in force, as PRIVACY_CAT_ / PRIVACY_VEN_ keys with "1" or "0"; empty when refused. */
    void consentUpdated(Map<String, String> consent);

    /** The saved consent is too old: ask the user again. */
    void consentOutdated();

    /** The privacy configuration changed. */
    void consentCategoryChanged();
}
