// Stand-in for the tag SDK's privacy states.
package com.zentatix.lib.core;

public enum ETCPrivacyState {
    ENABLED, DISABLED, WAITING_FOR_CONSENT
}
