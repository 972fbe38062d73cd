/*
 * Stand-in for the support library's ViewPager: shows one page of its adapter at a time inside
 * itself. The first page is made once the pager is on screen, after the activity's onCreate has
 * returned, since the pages read what onCreate stores, and only while the pager is still in its
 * window: a pager that has left it (its activity ended first) makes no page.
 */
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    private FragmentPagerAdapter adapter;
    private int currentItem = -1;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        post(() -> {
            if (currentItem < 0 && isAttachedToWindow()) setCurrentItem(0);
        });
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (item == currentItem) return;
        int previous = currentItem;
        currentItem = item;
        adapter.showPage(this, previous, item);
    }
}
