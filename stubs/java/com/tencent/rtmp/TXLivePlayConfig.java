// Stand-in for the live player's TXLivePlayConfig (com.tencent.rtmp): keeps the request headers.
package com.tencent.rtmp;

import java.util.Map;

public class TXLivePlayConfig {

    private Map<String, String> mHeaders;

    public void setHeaders(Map<String, String> headers) {
        mHeaders = headers;
    }
}
