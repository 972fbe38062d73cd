package app.calendar;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.ap;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages and tab titles sit in parallel lists, and addFragment always appends to both. Index i
 * therefore gives a page and its own title.
 */
public class TabPagerAdapter extends ap {

    private final List fragments = new ArrayList<>();
    private final List titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public Fragment a(int position) {
        return (Fragment) fragments.get(position);
    }

    /**
     * Tabs appear in call order.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence b(int position) {
        return (CharSequence) titles.get(position);
    }
}
