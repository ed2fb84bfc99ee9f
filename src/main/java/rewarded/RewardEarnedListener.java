/*
 * Pays out when the user finishes a rewarded ad. The owner's AdSetup supplies the reward flag, the
 * currency type, the currency manager and the analytics event used.
 */
package rewarded;

import ads.AdSetup;

import com.android.volley.RequestQueue;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import core.UnboxedEnum;

import data.DataHolder;

import util.AppUtils;

/** A reward listener switched on kind: 17 pays the rewarded ad's reward. */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    /** The app's volley queue, when one has been made; MainActivity.onStop cancels in it. */
    public static RequestQueue requestQueue;

    public final Object owner;
    public final int kind;

    public RewardEarnedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onUserEarnedReward() {
        switch (this.kind) {
            case 17:
                // For kind 17 the owner must be a RewardedAdHolder, or the cast throws
                // ClassCastException.
                AdSetup manager = ((RewardedAdHolder) this.owner).manager;
                // rewardEarned is set before paying, whatever the currency type.
                manager.rewardEarned = true;
                // Ordinal 0 is COINS, since stored value 1 minus 1 gives 0; so only coin rewards
                // add the 60 coins.
                if (UnboxedEnum.ordinal(manager.rewardCurrencyType) == 0) {
                    manager.currencyManager.addCoins(60);
                }
                // The event is logged with no parameters for every reward.
                AppUtils.logEvent(manager.analytics, manager.eventName, new DataHolder[0]);
                break;
        }
    }
}
