/*
 * Stand-in for the support library's FragmentPagerAdapter: getCount() is the page count,
 * getItem(int) a page, getPageTitle(int) its title. showPage runs the framework fragment
 * transactions for the pager.
 */
package android.support.v4.app;

import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {

    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * Shows page position in container and detaches the page shown before (previous, or -1), so a
     * page makes its view anew each time it is shown. Then the page left gets
     * setUserVisibleHint(false) and the page shown, whose view now exists, setUserVisibleHint(true).
     */
    public void showPage(ViewGroup container, int previous, int position) {
        Fragment left = previous < 0 ? null : getItem(previous);
        Fragment shown = getItem(position);
        android.app.FragmentTransaction transaction = fragmentManager.manager.beginTransaction();
        if (left != null) transaction.detach(left);
        if (shown.isDetached()) transaction.attach(shown);
        else transaction.add(container.getId(), shown);
        transaction.commitNow();
        if (left != null) left.setUserVisibleHint(false);
        shown.setUserVisibleHint(true);
    }
}
