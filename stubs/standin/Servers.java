// Stand-in for the servers that the libraries reach (ad networks, consent): none is here.
package standin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.TextView;

public final class Servers {

    public static final String NO_AD = "No ad: none is served for an empty id";

    /** Without a network, the consent server is not reached. */
    public static boolean reachable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The ad servers' rule here: an ad is made from any id that is not empty. */
    public static boolean serves(String id) {
        return id != null && !id.isEmpty();
    }

    /** Fills a banner with a line naming the id's ad; false when none is served. */
    public static boolean fill(ViewGroup banner, String id) {
        if (!serves(id)) {
            return false;
        }
        TextView ad = new TextView(banner.getContext());
        ad.setText(id);
        banner.addView(ad);
        return true;
    }
}
