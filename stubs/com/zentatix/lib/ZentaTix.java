// Stand-in for the tag SDK's container object: keeps permanent data and sends each execute()
// as a hit to the stand-in server (server_url + "privacy/tag").
package com.zentatix.lib;

import android.content.Context;

import com.zentatix.lib.core.TCHTTPOperation;
import com.zentatix.lib.core.TCHTTPOperationInformation;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ZentaTix {
    private final int siteID;
    private final int containerID;
    private final Context context;
    private final Map<String, String> permanentData = new ConcurrentHashMap<>();

    public ZentaTix(int siteID, int containerID, Context context) {
        this.siteID = siteID;
        this.containerID = containerID;
        this.context = context.getApplicationContext();
    }

    public void addPermanentData(String key, String value) {
        permanentData.put(key, value);
    }

    public String getPermanentData(String key) {
        return permanentData.get(key);
    }

    public void removePermanentData(String key) {
        permanentData.remove(key);
    }

    /** Sends the permanent data and then the app vars (which win on equal keys) as one hit. */
    public void execute(TCAppVars appVars) {
        Map<String, String> vars = new LinkedHashMap<>(permanentData);
        vars.putAll(appVars.data);
        StringBuilder url = new StringBuilder(TCHTTPOperation.serverUrl(context))
                .append("privacy/tag?site=").append(siteID).append("&container=").append(containerID);
        try {
            for (Map.Entry<String, String> entry : vars.entrySet()) {
                url.append('&').append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        TCHTTPOperationInformation info = new TCHTTPOperationInformation();
        info.url = url.toString();
        info.hitType = TCHTTPOperationInformation.EType.HTTP_REQUEST;
        new TCHTTPOperation(info, context).treatOperationAsync();
    }
}
