// Stand-in for the tag SDK's hit variables: the key/value pairs one execute() sends.
package com.zentatix.lib;

import java.util.LinkedHashMap;
import java.util.Map;

public class TCAppVars {
    final Map<String, String> data = new LinkedHashMap<>();

    public void addData(String key, String value) {
        data.put(key, value);
    }
}
