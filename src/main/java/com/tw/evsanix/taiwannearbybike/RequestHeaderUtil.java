/*
 * Adds two headers, k1/v1 then k2/v2, to the given OkHttp builder and builds the request.
 */
package com.tw.evsanix.taiwannearbybike;

import okhttp3.Request;

public final class RequestHeaderUtil {
    public static Request buildRequest(Request.Builder builder, String k1, String v1, String k2, String v2) {
        return builder.addHeader(k1, v1).addHeader(k2, v2).build();
    }
}
