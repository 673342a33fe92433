// Stand-in for AndroidX AppCompat.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity here; AppCompat's extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
