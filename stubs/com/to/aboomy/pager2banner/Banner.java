package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Working replacement for the outside pager view, which no registry here serves: a frame holding
 * an androidx ViewPager2 that does the paging; v(true) turns the pages every few seconds.
 */
public class Banner extends FrameLayout {
    private static final long TURN_INTERVAL_MS = 3000;
    private final ViewPager2 viewPager;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getItemCount());
            }
            postDelayed(this, TURN_INTERVAL_MS);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        viewPager.setAdapter(adapter);
    }

    /** Moves to the page at position. */
    public void w(int position, boolean smoothScroll) {
        viewPager.setCurrentItem(position, smoothScroll);
    }

    /** Switches automatic page turning on or off. */
    public void v(boolean autoTurn) {
        removeCallbacks(turnPage);
        if (autoTurn) {
            postDelayed(turnPage, TURN_INTERVAL_MS);
        }
    }

    /** Registers a page callback, which gets the adapter's positions. */
    public void y(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }
}
