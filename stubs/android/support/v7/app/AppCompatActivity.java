/*
 * Stand-in for the support library's AppCompatActivity: hands on to the framework's
 * android.app.Activity; getSupportFragmentManager() gives its fragment manager. The app adds its
 * pages anew on every creation, so the framework is not asked to restore the pages of an earlier
 * instance.
 */
package android.support.v7.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

public class AppCompatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
