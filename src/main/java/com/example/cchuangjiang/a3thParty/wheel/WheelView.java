/*
 * Renders a column of item views from an AbstractWheelAdapter by drawing one reused view at
 * successive offsets, without adding children. The position is kept as currentItem plus a pixel
 * offset from that item's centre. scrollBy folds the offset into the nearest index, so currentItem
 * and the listeners change in the middle of a drag. Drags call scrollBy directly; release starts a
 * Scroller fling whose steps computeScroll feeds into scrollBy, and snap then animates the
 * leftover offset to zero. Item height is measured once from item 0 and cached.
 */
package com.example.cchuangjiang.a3thParty.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.example.cchuangjiang.a3thParty.wheel.adapter.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker wheel: draws its adapter's item views in a column around the centre band, scrolls by
 * drag and fling and snaps to the nearest item.
 */
public class WheelView extends View {
    private AbstractWheelAdapter adapter;
    private int visibleItems = 5;
    private int currentItem;
    /**
     * Pixel distance from the current item's centred position, kept within about half an item by
     * the rounding in scrollBy.
     */
    private float offset;
    private int itemHeight;
    private Drawable centerDrawable;
    private GradientDrawable topShadow, bottomShadow;
    private final List<WheelChangedListener> changingListeners = new ArrayList<>();
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private float lastY;
    /**
     * The Scroller reports absolute Y values starting from 0, and this converts them into
     * per-frame deltas; it is reset before each fling or snap.
     */
    private int lastScrollY;
    /**
     * The last view returned by the adapter, passed back to it for reuse.
     */
    private View cachedItem;
    /**
     * Given to the adapter as a parent for inflation and measuring; it is never attached to the
     * screen.
     */
    private final FrameLayout itemParent;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        itemParent = new FrameLayout(context);
    }

    public void setViewAdapter(AbstractWheelAdapter adapter) {
        this.adapter = adapter;
        // Cached view and height are cleared because the new adapter's views may differ; the index
        // is clamped, becoming 0 when the adapter is empty.
        cachedItem = null;
        itemHeight = 0;
        offset = 0;
        if (currentItem >= count()) changeCurrent(Math.max(0, count() - 1));
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) return;
        // Clamps to the valid range, so index 12 with 10 items becomes 9; any running fling is
        // stopped and the offset cleared.
        index = Math.max(0, Math.min(index, count - 1));
        scroller.forceFinished(true);
        offset = 0;
        changeCurrent(index);
        invalidate();
    }

    public void addChangingListener(WheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setWheelBackground(int resource) {
        setBackgroundResource(resource);
    }

    public void setWheelForeground(int resource) {
        centerDrawable = getContext().getDrawable(resource);
    }

    public void setShadowColor(int start, int middle, int end) {
        int[] colors = {start, middle, end};
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void changeCurrent(int index) {
        int old = currentItem;
        currentItem = index;
        if (old != index) {
            // A copy is iterated so a listener may add listeners during the callback.
            for (WheelChangedListener l : new ArrayList<>(changingListeners)) l.onChanged(this, old, index);
        }
    }

    private View itemView(int index) {
        View view = adapter.getItem(index, cachedItem, itemParent);
        if (view != null) cachedItem = view;
        return view;
    }

    private int getItemHeight() {
        if (itemHeight == 0 && count() > 0) {
            View view = itemView(0);
            if (view != null) {
                // A view with no layout params gets MATCH_PARENT width (-1) and WRAP_CONTENT
                // height (-2), then is measured with no constraints.
                if (view.getLayoutParams() == null) view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                view.measure(unspecified, unspecified);
                itemHeight = view.getMeasuredHeight();
            }
        }
        // Falls back to 40dp when no height could be measured.
        return itemHeight > 0 ? itemHeight : (int) (40 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Desired height is item height × visible items plus padding; for example, 5 × 40 = 200
        // px.
        int desired = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth(), height = getHeight(), h = getItemHeight();
        float center = height / 2f;
        int count = count();
        // Only items within half the view's height of the current one, plus 2 on each side, are
        // drawn. For example, a height of 200 with h = 40 gives 100 / 40 = 2, so current − 4
        // through current + 4.
        int first = Math.max(0, currentItem - (int) (center / h) - 2);
        int last = Math.min(count - 1, currentItem + (int) (center / h) + 2);
        for (int i = first; i <= last; i++) {
            View view = itemView(i);
            if (view == null) continue;
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            view.layout(0, 0, width, h);
            canvas.save();
            // Item i's top is placed so the current item is centred when the offset is zero, with
            // each neighbour one item height away and the whole column shifted up by the offset.
            canvas.translate(0, center - h / 2f + (i - currentItem) * h - offset);
            view.draw(canvas);
            canvas.restore();
        }
        if (centerDrawable != null) {
            centerDrawable.setBounds(0, (int) (center - h / 2f), width, (int) (center + h / 2f));
            centerDrawable.draw(canvas);
        }
        if (topShadow != null) {
            // The shadows fill the space above and below the centre band.
            int shadow = (int) Math.max(0, center - h / 2f);
            topShadow.setBounds(0, 0, width, shadow);
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, height - shadow, width, height);
            bottomShadow.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel does not consume touches.
        if (!isEnabled() || count() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps parents from taking over vertical drags.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes dy positive, which scrolls toward later items.
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                lastScrollY = 0;
                int h = getItemHeight();
                // Bounds are pixel distances from the current position: min reaches item 0 and max
                // reaches the last item. For example, currentItem 3, h 40, offset 10 and 10 items
                // give min −130 and max 230.
                int min = -(currentItem * h) - (int) offset, max = (count() - 1 - currentItem) * h - (int) offset;
                // The velocity is negated to match scrollBy's sign, since an upward finger has
                // negative velocity but moves toward later items.
                scroller.fling(0, 0, 0, -velocity, 0, 0, min, max);
                // A fling that goes nowhere, such as one with zero velocity, snaps immediately.
                if (scroller.getFinalY() == 0) snap();
                invalidate();
                break;
        }
        return true;
    }

    // Moves by dy pixels (positive = towards later items), stopping at both ends.
    private void scrollBy(float dy) {
        int h = getItemHeight(), count = count();
        // pos is the absolute scroll position, clamped to [0, (count − 1) × h]. For example,
        // currentItem 2, h 40, offset 15 and dy 10 give pos 105, index round(2.625) = 3 and offset
        // 105 − 120 = −15.
        float pos = Math.max(0, Math.min(currentItem * h + offset + dy, (count - 1) * h));
        int index = Math.round(pos / h);
        offset = pos - index * h;
        changeCurrent(index);
        invalidate();
    }

    private void snap() {
        lastScrollY = 0;
        // Animates back by the rounded offset over 200 ms; an offset that rounds to 0 is cleared
        // at once.
        if (Math.round(offset) != 0) scroller.startScroll(0, 0, 0, -Math.round(offset), 200);
        else offset = 0;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Each frame applies the distance moved since the previous frame.
            scrollBy(y - lastScrollY);
            lastScrollY = y;
            // A finished fling starts the snap animation; when that finishes, the offset rounds to
            // 0 and the else branch in snap ends the cycle.
            if (scroller.isFinished()) snap();
            postInvalidateOnAnimation();
        }
    }
}
