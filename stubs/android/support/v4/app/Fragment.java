/*
 * Stand-in for the support library's Fragment: the framework's android.app.Fragment under the
 * support library's name. The pager calls setUserVisibleHint on the page it leaves (false) and on
 * the page it shows (true).
 */
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
