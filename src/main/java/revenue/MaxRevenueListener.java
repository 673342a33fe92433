/*
 * Logs each paid MAX impression it is told of as network, revenue and ad unit id under the
 * MaxRevenue tag.
 */
package revenue;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxRevenueListener implements MaxAdRevenueListener {

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        Log.d("MaxRevenue", ad.getNetworkName() + " paid " + ad.getRevenue() + " for " + ad.getAdUnitId());
    }
}
