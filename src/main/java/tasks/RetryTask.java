/*
 * Calls load on the stored holder, casting it by kind; any kind other than 10 takes the rewarded
 * branch.
 */
package tasks;

import ads.InterstitialAdHolder;
import ads.RewardedAdHolder;

/** Loads the holder again: kind 10 an InterstitialAdHolder, 11 a RewardedAdHolder. */
public final class RetryTask implements Runnable {
    public final Object holder;
    public final int kind;

    public RetryTask(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((InterstitialAdHolder) holder).load();
        } else {
            ((RewardedAdHolder) holder).load();
        }
    }
}
