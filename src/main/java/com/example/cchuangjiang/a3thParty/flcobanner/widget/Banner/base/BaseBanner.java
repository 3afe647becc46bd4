/*
 * Lays out a full-size ViewPager with a bottom bar holding a title and dot indicators, all styled
 * from two attribute sets read once in the constructor. A subclass supplies data through setSource
 * and item views through onCreateItemView. startScroll installs a fresh adapter over mDatas,
 * builds one dot per item, styles page 0 and arms the timer. Auto-scroll runs on a main-looper
 * Handler: scrollTask advances a page and reposts itself every period, pauseScroll and goOnScroll
 * cancel and rearm it, and touches pause it. Every page selection goes through onPageChange, which
 * recolours the dots, plays an optional animation, updates the title and may hide the bar.
 */
package com.example.cchuangjiang.a3thParty.flcobanner.widget.Banner.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.cchuangjiang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-scrolling banner: a ViewPager of item views made by the subclass, with a bottom bar of
 * title and indicator dots, configured by the bb_* attributes.
 */
public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends RelativeLayout {
    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The adapter, scrollTask and onPageChange all read this list live. setSource alone rebuilds
     * neither the adapter nor the dots, so startScroll has to follow it.
     */
    protected List<E> mDatas = new ArrayList<>();
    private final ViewPager viewPager;
    private final LinearLayout bar, indicators;
    private final TextView titleView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Height-to-width ratio used by onMeasure; the default of -1 turns it off.
     */
    private final float scale;
    /**
     * delay is the wait before the first automatic step and period the wait between later steps,
     * both in milliseconds.
     */
    private final long delay, period;
    private final boolean autoScrollEnable, loopEnable, indicatorShow, titleShow, barShowWhenLast;
    private final int indicatorWidth, indicatorHeight, indicatorGap, indicatorStyle, selectColor, unselectColor, selectRes, unselectRes;
    private final float cornerRadius;
    private Class<?> selectAnimClass;
    private OnBannerItemClickListener onItemClickL;
    /**
     * Set only by startScroll; until then goOnScroll arms nothing.
     */
    private boolean scrolling;
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            int count = mDatas.size();
            int next = viewPager.getCurrentItem() + 1;
            // The step is animated when a next page exists. Past the last page it jumps to 0
            // without animation only when looping is enabled; otherwise it stays on the last page.
            if (next < count) viewPager.setCurrentItem(next, true);
            else if (loopEnable) viewPager.setCurrentItem(0, false);
            // The task reposts itself on every run, so it keeps running until pauseScroll removes
            // it.
            handler.postDelayed(this, period);
        }
    };

    public BaseBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseBanner);
        scale = ta.getFloat(R.styleable.BaseBanner_bb_scale, -1);
        loopEnable = ta.getBoolean(R.styleable.BaseBanner_bb_isLoopEnable, true);
        // The attribute is in seconds; the default 5 gives 5000 ms.
        delay = ta.getInt(R.styleable.BaseBanner_bb_delay, 5) * 1000L;
        period = ta.getInt(R.styleable.BaseBanner_bb_period, 5) * 1000L;
        autoScrollEnable = ta.getBoolean(R.styleable.BaseBanner_bb_isAutoScrollEnable, true);
        int barColor = ta.getColor(R.styleable.BaseBanner_bb_barColor, Color.TRANSPARENT);
        barShowWhenLast = ta.getBoolean(R.styleable.BaseBanner_bb_isBarShowWhenLast, true);
        int indicatorGravity = ta.getInt(R.styleable.BaseBanner_bb_indicatorGravity, Gravity.CENTER);
        int padLeft = ta.getDimensionPixelSize(R.styleable.BaseBanner_bb_barPaddingLeft, dp(10));
        // Vertical padding defaults to 6dp when the indicators are centred and 2dp otherwise.
        int padTop = ta.getDimensionPixelSize(R.styleable.BaseBanner_bb_barPaddingTop, dp(indicatorGravity == Gravity.CENTER ? 6 : 2));
        int padRight = ta.getDimensionPixelSize(R.styleable.BaseBanner_bb_barPaddingRight, dp(10));
        int padBottom = ta.getDimensionPixelSize(R.styleable.BaseBanner_bb_barPaddingBottom, dp(indicatorGravity == Gravity.CENTER ? 6 : 2));
        int textColor = ta.getColor(R.styleable.BaseBanner_bb_textColor, Color.WHITE);
        float textSize = ta.getDimension(R.styleable.BaseBanner_bb_textSize, sp(12.5f));
        titleShow = ta.getBoolean(R.styleable.BaseBanner_bb_isTitleShow, true);
        indicatorShow = ta.getBoolean(R.styleable.BaseBanner_bb_isIndicatorShow, true);
        // The first TypedArray is recycled before the indicator attributes are obtained.
        ta.recycle();
        ta = context.obtainStyledAttributes(attrs, R.styleable.BaseIndicatorBanner);
        // Style 1 uses the drawable resources below; any other value draws rounded rectangles in
        // the two colours (see dotDrawable).
        indicatorStyle = ta.getInt(R.styleable.BaseIndicatorBanner_bb_indicatorStyle, 0);
        indicatorWidth = ta.getDimensionPixelSize(R.styleable.BaseIndicatorBanner_bb_indicatorWidth, dp(6));
        indicatorHeight = ta.getDimensionPixelSize(R.styleable.BaseIndicatorBanner_bb_indicatorHeight, dp(6));
        indicatorGap = ta.getDimensionPixelSize(R.styleable.BaseIndicatorBanner_bb_indicatorGap, dp(6));
        cornerRadius = ta.getDimension(R.styleable.BaseIndicatorBanner_bb_indicatorCornerRadius, dp(3));
        selectColor = ta.getColor(R.styleable.BaseIndicatorBanner_bb_indicatorSelectColor, Color.WHITE);
        unselectColor = ta.getColor(R.styleable.BaseIndicatorBanner_bb_indicatorUnselectColor, 0x88ffffff);
        selectRes = ta.getResourceId(R.styleable.BaseIndicatorBanner_bb_indicatorSelectRes, 0);
        unselectRes = ta.getResourceId(R.styleable.BaseIndicatorBanner_bb_indicatorUnselectRes, 0);
        ta.recycle();

        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(barColor);
        bar.setPadding(padLeft, padTop, padRight, padBottom);
        LayoutParams barLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barLp.addRule(ALIGN_PARENT_BOTTOM);
        addView(bar, barLp);
        titleView = new TextView(context);
        titleView.setTextColor(textColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        titleView.setSingleLine(true);
        titleView.setVisibility(titleShow ? VISIBLE : GONE);
        indicators = new LinearLayout(context);
        indicators.setGravity(Gravity.CENTER);
        indicators.setVisibility(indicatorShow ? VISIBLE : GONE);
        // When centred, the bar stacks the title above the dots. Otherwise the bar is a horizontal
        // row where the title takes the remaining width and the dots sit at its left or right.
        if (indicatorGravity == Gravity.CENTER) {
            bar.setOrientation(LinearLayout.VERTICAL);
            bar.setGravity(Gravity.CENTER_HORIZONTAL);
            bar.addView(titleView);
            bar.addView(indicators);
        } else {
            // Zero width with weight 1 and WRAP_CONTENT (-2) height lets the title fill whatever
            // space the dots leave.
            bar.addView(titleView, new LinearLayout.LayoutParams(0, -2, 1));
            if (indicatorGravity == Gravity.LEFT) bar.addView(indicators, 0);
            else bar.addView(indicators);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageChange(position);
            }
        });
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: 6dp at density 2.75 gives 16.5 + 0.5, which truncates to
        // 17.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private float sp(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }

    protected abstract View onCreateItemView(int position);

    protected void onTitleSelect(TextView tv, int position) {
    }

    @SuppressWarnings("unchecked")
    public T setSource(List<E> list) {
        // Null becomes an empty list; any other list is stored as the same instance, not a copy.
        mDatas = list == null ? new ArrayList<E>() : list;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setSelectAnimClass(Class<?> selectAnimClass) {
        this.selectAnimClass = selectAnimClass;
        return (T) this;
    }

    public void setOnItemClickL(OnBannerItemClickListener onItemClickL) {
        this.onItemClickL = onItemClickL;
    }

    public void startScroll() {
        // Cancelling first keeps repeated calls from leaving two copies of scrollTask posted.
        pauseScroll();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // A new view is requested on every instantiate call, and its click reports the
                // adapter position, which is also the index into mDatas.
                View item = onCreateItemView(position);
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickL != null) onItemClickL.onItemClick(position);
                    }
                });
                container.addView(item);
                return item;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        indicators.removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);
            // The first dot has no left margin, so the gap appears only between dots.
            lp.leftMargin = i == 0 ? 0 : indicatorGap;
            indicators.addView(dot, lp);
        }
        // Styles the dots and title for page 0 directly, together with the new adapter.
        onPageChange(0);
        scrolling = true;
        goOnScroll();
    }

    public void pauseScroll() {
        handler.removeCallbacks(scrollTask);
    }

    public void goOnScroll() {
        handler.removeCallbacks(scrollTask);
        // The task is armed only after startScroll has run, when auto-scroll is enabled and when
        // there is more than one item.
        if (scrolling && autoScrollEnable && mDatas.size() > 1) handler.postDelayed(scrollTask, delay);
    }

    private void onPageChange(int position) {
        if (mDatas.isEmpty()) return;
        for (int i = 0; i < indicators.getChildCount(); i++) {
            View dot = indicators.getChildAt(i);
            dot.setBackground(dotDrawable(i == position));
            // Scale is reset because a select animation may have scaled the previously selected
            // dot.
            dot.setScaleX(1);
            dot.setScaleY(1);
        }
        // The class is used through reflection and needs a public no-argument constructor and a
        // public playOn(View) method; any failure is silently ignored.
        if (selectAnimClass != null && position < indicators.getChildCount()) {
            try {
                Object anim = selectAnimClass.getConstructor().newInstance();
                selectAnimClass.getMethod("playOn", View.class).invoke(anim, indicators.getChildAt(position));
            } catch (Exception ignored) {
            }
        }
        onTitleSelect(titleView, position);
        // The bar is hidden only on the last page, and only when barShowWhenLast is false.
        bar.setVisibility(barShowWhenLast || position != mDatas.size() - 1 ? VISIBLE : GONE);
    }

    private Drawable dotDrawable(boolean selected) {
        // A resource is used only in style 1 and only when its id is non-zero; otherwise a rounded
        // rectangle is drawn instead.
        if (indicatorStyle == 1 && (selected ? selectRes : unselectRes) != 0) {
            return getContext().getDrawable(selected ? selectRes : unselectRes);
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(selected ? selectColor : unselectColor);
        return drawable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A height that is not already exact is replaced by width × scale; for example, width 1080
        // with scale 0.5 gives an exact height of 540.
        if (scale > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * scale);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // A touch pauses auto-scroll, and release or cancel rearms it with the full initial delay.
        if (action == MotionEvent.ACTION_DOWN) pauseScroll();
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) goOnScroll();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending task once the view leaves the window.
        pauseScroll();
    }
}
