// Stand-in for the tag SDK's HTTP sender. Every request goes to the stand-in server: the scheme,
// host and port of the URL are replaced by those of the app's server_url setting. The request runs
// on a background thread; its response body is broadcast locally (extra "HTTPURLResponse") when
// the information names a notification.
package com.zentatix.lib.core;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class TCHTTPOperation {
    private final TCHTTPOperationInformation info;
    private final Context context;

    public TCHTTPOperation(TCHTTPOperationInformation info, Context context) {
        this.info = info;
        this.context = context.getApplicationContext();
    }

    public static String serverUrl(Context context) {
        return context.getString(context.getResources().getIdentifier("server_url", "string", context.getPackageName()));
    }

    public void treatOperationAsync() {
        Thread thread = new Thread(this::send, "TCHTTPOperation");
        thread.setDaemon(true);
        thread.start();
    }

    private void send() {
        try {
            URL server = new URL(serverUrl(context));
            URL url = new URL(server.getProtocol(), server.getHost(), server.getPort(), new URL(info.url).getFile());
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
            if (info.notificationName != null) {
                Intent response = new Intent(info.notificationName).putExtra("HTTPURLResponse", body);
                LocalBroadcastManager.getInstance(context).sendBroadcast(response);
            }
        } catch (IOException e) {
            TCLogger.getInstance().logMessage("Request failed: " + info.url + " " + e, Log.WARN);
        }
    }
}
