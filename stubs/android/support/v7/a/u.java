/*
 * Stand-in for the support library's activity base under the name the app uses: hands on to the
 * framework's android.app.Activity; f() gives its fragment manager. The app adds its pages anew on
 * every creation, so the framework is not asked to restore the pages of an earlier instance.
 */
package android.support.v7.a;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

public class u extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    public FragmentManager f() {
        return new FragmentManager(getFragmentManager());
    }
}
