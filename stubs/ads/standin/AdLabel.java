// Stand-in shared by the ad SDKs' banner and native views: no network, no real ad. A loaded ad
// shows its ad unit id.
package standin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdLabel extends TextView {
    public AdLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdLabel(Context context, String adUnitId) {
        super(context);
        loadAd(adUnitId);
    }

    public void loadAd(String adUnitId) {
        setText(adUnitId);
        setVisibility(VISIBLE);
    }
}
