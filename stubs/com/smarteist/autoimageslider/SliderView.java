/*
 * Stands in for SliderView of the autoimageslider library, which no registry here serves. The
 * paging is androidx.viewpager's ViewPager; the auto cycle moves on one page every few seconds,
 * back to the first after the last. It draws no indicator and no page transform.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends ViewPager {
    private static final long CYCLE_DELAY_MS = 3000;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            postDelayed(this, CYCLE_DELAY_MS);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        setAdapter(adapter);
    }

    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void startAutoCycle() {
        removeCallbacks(nextPage);
        postDelayed(nextPage, CYCLE_DELAY_MS);
    }
}
