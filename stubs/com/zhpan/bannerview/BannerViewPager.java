// Stand-in for zhpan's BannerViewPager (not served by any registry here): a ViewPager2 of adapter pages. Page
// style 4 (multi-page scale) shows the neighbours revealWidth wide on each side, scaled down to the given scale;
// with auto-play on, the pages advance every 3 seconds. Pages do not loop.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    public static final int MULTI_PAGE_SCALE = 4;
    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private int pageStyle;
    private float pageScale = 1f;
    private int pageMargin;
    private int revealWidth;
    private boolean autoPlay = true;
    private int pendingItem = -1;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getItemCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getItemCount());
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        this.pageStyle = pageStyle;
        this.pageScale = pageScale;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * The argument is ignored and pages never loop, whereas the library loops them when it is
     * true.
     */
    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T> setRTLMode(boolean rtl) {
        viewPager.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        if (viewPager.getAdapter() == null) {
            pendingItem = item;
        } else {
            viewPager.setCurrentItem(item);
        }
    }

    public void create(List<T> data) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(pageMargin));
        if (pageStyle == MULTI_PAGE_SCALE) {
            RecyclerView inner = (RecyclerView) viewPager.getChildAt(0);
            int padding = revealWidth + pageMargin;
            inner.setPadding(padding, 0, padding, 0);
            inner.setClipToPadding(false);
            transformer.addTransformer((page, position) -> {
                float scale = pageScale + (1f - pageScale) * (1f - Math.min(1f, Math.abs(position)));
                page.setScaleY(scale);
            });
        }
        viewPager.setPageTransformer(transformer);
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        if (pendingItem >= 0) {
            viewPager.setCurrentItem(pendingItem, false);
            pendingItem = -1;
        }
        removeCallbacks(autoPlayTask);
        if (autoPlay) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }
}
