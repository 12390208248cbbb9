// Stand-in for the video player view JCVideoPlayerStandard (fm.jiecao.jcvideoplayer_lib): an empty
// black view that keeps the URL given to setUp; full screen, play, release and the progress dialog
// change nothing visible and nothing is played.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class JCVideoPlayerStandard extends FrameLayout {

    private String mUrl;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setUp(String url, int screen, Object... objects) {
        mUrl = url;
    }

    public void startWindowFullscreen() {
    }

    public void play() {
    }

    public void dismissProgressDialog() {
    }

    public void release() {
    }
}
