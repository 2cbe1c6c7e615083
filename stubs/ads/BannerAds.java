// Stand-in for the ad network's banner, which is not part of this project: it loads no banner and
// leaves the frame empty.
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerAds {

    public static void loadBanner(Activity activity, FrameLayout frame) {
    }
}
