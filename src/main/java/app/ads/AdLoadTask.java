/*
 * Runs one ad load on whatever thread executes it, handing the stored tk to the interstitial,
 * rewarded or banner loader that kind selects.
 */
package app.ads;

import com.ironsource.tk;
import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class AdLoadTask implements Runnable {

    // 0 = interstitial, 1 = rewarded, anything else = banner
    public final int kind;

    public final tk task;

    public AdLoadTask(tk task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        // Any kind other than 0 or 1 falls to the banner loader.
        switch (kind) {
            case 0:
                InterstitialAdLoader.b(task);
                break;
            case 1:
                RewardedAdLoader.b(task);
                break;
            default:
                BannerAdLoader.b(task);
                break;
        }
    }
}
