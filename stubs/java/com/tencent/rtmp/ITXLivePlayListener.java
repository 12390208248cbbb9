// Stand-in for the live player listener ITXLivePlayListener (com.tencent.rtmp). The stand-in
// TXLivePlayer plays nothing, so it never calls these.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
