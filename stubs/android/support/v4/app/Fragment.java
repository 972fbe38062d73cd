/*
 * Stand-in for the support library's Fragment: hands on to the framework's android.app.Fragment.
 * e(boolean) is the hint the pager gives a page when it is shown (true) or left (false).
 */
package android.support.v4.app;

public class Fragment extends android.app.Fragment {

    public void e(boolean isVisibleToUser) {
    }
}
