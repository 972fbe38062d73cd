/*
 * Stand-in for the design library's TabLayout: a scrollable strip with one tab per page of a
 * ViewPager, titled by its adapter; a tap on a tab shows that page.
 */
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabLayout extends HorizontalScrollView {

    private final LinearLayout strip;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        strip.removeAllViews();
        FragmentPagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setTextColor(Color.WHITE);
            tab.setPadding(24, 24, 24, 24);
            tab.setOnClickListener(v -> {
                markSelected(position);
                viewPager.setCurrentItem(position);
            });
            strip.addView(tab);
        }
        markSelected(0);
    }

    /** The selected tab is teal, the others blue-grey. */
    private void markSelected(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setSelected(i == position);
            strip.getChildAt(i).setBackgroundColor(i == position ? 0xFF00695C : 0xFF37474F);
        }
    }
}
