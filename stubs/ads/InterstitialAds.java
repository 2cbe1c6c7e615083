// Stand-in for the ad network's interstitial, which is not part of this project: it shows no ad
// and starts the intent at once.
package ads;

import android.app.Activity;
import android.content.Intent;

public class InterstitialAds {

    public void showAndStart(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
