// Stand-in shared by the ad SDKs' interstitials: no network, no real ad. Shown, it is a dialog
// titled with its ad unit id.
package standin;

import android.app.Dialog;
import android.content.Context;

public class AdDialog extends Dialog {
    public AdDialog(Context context, String adUnitId) {
        super(context);
        setTitle(adUnitId);
    }
}
