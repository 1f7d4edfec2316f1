// Stand-in for the tag SDK's core variables (#TC_SDK_ID#, #TC_USER_AGENT#), set by TCCoreInitialisation.
package com.zentatix.lib.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TCCoreVariables {
    private static final TCCoreVariables INSTANCE = new TCCoreVariables();
    private final Map<String, String> data = new ConcurrentHashMap<>();

    public static TCCoreVariables getInstance() {
        return INSTANCE;
    }

    /** @return the variable's value, or null when it is not a core variable */
    public String getData(String name) {
        return data.get(name);
    }

    void setData(String name, String value) {
        data.put(name, value);
    }
}
