// Stand-in for the tag SDK's description of one HTTP request. When notificationName is set, the
// response body is broadcast under that name.
package com.zentatix.lib.core;

public class TCHTTPOperationInformation {
    public enum EType { HTTP_REQUEST }

    public String url;
    public EType hitType;
    public String notificationName;
}
