/*
 * Draws a vertical wheel of strings: the selected one is centered, and its neighbours shrink and
 * fade with distance from the middle. Drag events in onTouchEvent add to scrollOffset. Each time
 * the offset passes half an item spacing, the selection moves by one, either by rotating the list
 * (loop mode) or by changing selectedIndex. On release, a Timer ticks every 10 ms and posts to a
 * Handler, which walks scrollOffset back to zero in SCROLL_STEP increments and then reports the
 * centered string to the listener. Text sizes come from the measured height, so nothing is drawn
 * before onMeasure.
 */
package com.example.cchuangjiang.a3thParty.customview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.cchuangjiang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DatePickerView extends View {

    /**
     * 绘制居中文字的画笔
     */
    private Paint centerPaint;
    /**
     * 绘制两边文字的画笔
     */
    private Paint sidePaint;
    /**
     * data
     */
    private List<String> items;
    /**
     * 是否是循环的
     */
    private boolean isLoop = true;
    /**
     * 选中项
     */
    private int selectedIndex;
    /**
     * 最大的字体
     */
    private float maxTextSize = 80;
    /**
     * 最小的字体
     */
    private float minTextSize = 40;
    /**
     * 最大的字体透明度
     */
    private float maxAlpha = 255;
    /**
     * 最小的字体透明度
     */
    private float minAlpha = 120;
    /**
     * 上下文，用于取画笔颜色
     */
    private Context context;
    /**
     * 记录文字中点纵坐标变化的变量
     */
    private float scrollOffset = 0;
    /**
     * 上一次触摸点的纵坐标
     */
    private float lastTouchY;
    /**
     * 控件的宽高
     */
    private int viewHeight, viewWidth;
    /**
     * 自动回滚到中间的Timer
     */
    private Timer timer;
    /**
     * Task of the running snap-back animation, or null when none runs. Touch-down, a new release
     * and the final tick each cancel and clear it.
     */
    private ScrollTask scrollTask;
    /**
     * 滑动监听
     */
    private OnSelectListener onSelectListener;
    /**
     * 常量
     */
    public static final float SCROLL_STEP = 10;
    /**
     * Items are drawn 2.8 × minTextSize apart, and half of that is the drag distance that moves
     * the selection by one. For a 700 px tall view, minTextSize is about 45.5, so the spacing is
     * about 127 px and the step threshold about 64 px. SCROLL_STEP is the number of pixels moved
     * per 10 ms snap-back tick.
     */
    public static final float ITEM_SPACING_FACTOR = 2.8f;  // 每项间距为最小字体的倍数
    /**
     * 是否已完成测量
     */
    private boolean initialized = false;

    /**
     * When false, dispatchTouchEvent drops every event, so the wheel can't be dragged;
     * setCanScroll switches it.
     */
    private boolean canScroll = true;

    /**
     * init must run after context is stored, because the paint colors are read from it.
     */
    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.init();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false means this view takes no part in the gesture, so onTouchEvent never
        // runs.
        if(canScroll){
            return super.dispatchTouchEvent(event);
        }else{
            return false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled Timer can't schedule again, so a view attached again after
        // onDetachedFromWindow needs a fresh one here.
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // Cancelling ends the timer thread and any pending ScrollTask once the view leaves the
            // window.
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /* 测量完成后才绘制 */
        if (initialized && !items.isEmpty()) {
            this.drawItems(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewHeight = this.getMeasuredHeight();
        this.viewWidth = this.getMeasuredWidth();

        // 在中间的字体占1/7的高度
        this.maxTextSize = this.viewHeight / 7f;
        // The side size is 1/2.2 of the center size. For a 700 px view, maxTextSize is 100 and
        // minTextSize about 45.5. Both feed the item spacing and the size and alpha interpolation
        // when drawing.
        this.minTextSize = maxTextSize / 2.2f;
        // Marks the sizes as valid so that onDraw may start drawing.
        this.initialized = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true at the end keeps this view as the target of the rest of the gesture after
        // ACTION_DOWN.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                this.handleTouchDown(event);
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Whatever offset is left, less than half a spacing, is animated back to zero.
                this.startSmoothScroll();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // 手指滑动的距离
                float distance = event.getY() - lastTouchY;
                // 持续累加滚动偏移量
                scrollOffset += distance;
                // 往下滑超过单位距离
                if (scrollOffset > (ITEM_SPACING_FACTOR * minTextSize / 2)) {
                    // At the first item in non-loop mode, the offset has already grown, so the
                    // item can be dragged past the stop. The selection doesn't change, and the
                    // item springs back on release.
                    if (!isLoop && selectedIndex == 0) {//如果不循环，并且滑到第一个时
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!isLoop) {
                        // Without looping, the list stays fixed and only the index moves. With
                        // looping, the index stays and moveLastToFirst brings the previous item
                        // under it.
                        selectedIndex--;
                    }
                    this.moveLastToFirst();
                    // Subtracting one spacing keeps the picture continuous. With spacing 127 and
                    // offset 70, the offset becomes -57, which is where the newly selected item
                    // was already being drawn: 127 px above center, moved down 70.
                    scrollOffset -= (ITEM_SPACING_FACTOR * minTextSize);
                }
                // 往上滑超过单位距离
                else if (scrollOffset < (-ITEM_SPACING_FACTOR * minTextSize / 2)) {
                    // This stop applies only without looping, when the selected index is the
                    // last one.
                    if (!isLoop && selectedIndex == items.size() - 1) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!isLoop) {
                        selectedIndex++;
                    }
                    this.moveFirstToLast();
                    // Mirror of the downward case, so the newly selected next item keeps its drawn
                    // position.
                    scrollOffset += (ITEM_SPACING_FACTOR * minTextSize);
                }
                // Updated on every move so that each event adds only the distance since the
                // previous event.
                lastTouchY = event.getY();
                invalidate();
                break;
            }
        }
        return true;
    }

    /**
     * 处理touch down事件
     *
     * @param event 事件
     */
    private void handleTouchDown(MotionEvent event) {
        // 若手指点到滚动中的列表，停止之
        if (this.scrollTask != null) {
            // Stopping the snap-back lets the finger carry on from the current offset instead of
            // fighting the animation.
            scrollTask.cancel();
            scrollTask = null;
        }
        // Resets the reference point so the first move is measured from where the finger landed.
        lastTouchY = event.getY();
    }

    /**
     * 手指抬起后启动回滚到中间的任务
     */
    private void startSmoothScroll() {
        // With no leftover offset, no task starts, so the listener isn't notified for this
        // release.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;//偏移量极小时直接重置
            return;
        }
        // 取消现有的
        if (this.scrollTask != null) {
            // Only one task runs at a time. The older one is stopped before the new one is
            // scheduled to fire at once and then every 10 ms.
            scrollTask.cancel();
            scrollTask = null;
        }
        // 启动新的tick
        scrollTask = new ScrollTask(handler);
        // 开始执行
        timer.schedule(scrollTask, 0, 10);
    }

    /**
     * 绘制文字;
     *
     * @param canvas 画布
     */
    private void drawItems(Canvas canvas) {
        /* -------------绘制正中心的文字-------------*/
        // 计算缩放比
        float _factor = computeScale(viewHeight / 4f, scrollOffset);
        // 绘制
        float size = ((maxTextSize - minTextSize) * _factor) + minTextSize;
        // The scale is 1 at the center and falls to 0 at a quarter of the view height away. For
        // example, a 700 px view with offset 0 gives size 100 and alpha 255.
        centerPaint.setTextSize(size);
        centerPaint.setAlpha((int) (((maxAlpha - minAlpha) * _factor) + minAlpha));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = centerPaint.getFontMetricsInt();
        // FontMetrics top is negative and bottom positive, so subtracting their average shifts the
        // baseline until the glyphs are vertically centered on y.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(this.items.get(selectedIndex), x, baseline, centerPaint);

        /* -------------绘制两边的文字-------------*/
        int topIndex = 1;
        // Every item above and below the selection is drawn, including those outside the view,
        // whose scale is clamped to 0 (smallest size and alpha).
        while ((selectedIndex - topIndex) >= 0) {
            drawSideItem(canvas, topIndex, -1);
            topIndex++;
        }
        int bottomIndex = 1;
        while ((selectedIndex + bottomIndex) < items.size()) {
            drawSideItem(canvas, bottomIndex, 1);
            bottomIndex++;
        }
    }

    /**
     * 绘制单第几个item
     *
     * @param canvas    画布
     * @param index     下标
     * @param direction 1表示向下绘制，-1表示向上绘制
     */
    private void drawSideItem(Canvas canvas, int index, int direction) {
        // 偏移量
        float distance = ITEM_SPACING_FACTOR * minTextSize * index + scrollOffset * direction;
        // 按照与中心的距离换算
        float _factor = computeScale(viewHeight / 4f, distance);
        // 绘制
        float size = ((maxTextSize - minTextSize) * _factor) + minTextSize;
        // For the first neighbour in a 700 px view at rest, distance is about 127 against a
        // half-length of 175. That gives a scale of about 0.47, a size of about 71 and alpha 183.
        // The second neighbour, at about 255, is clamped to scale 0.
        int alpha = (int) (((maxAlpha - minAlpha) * _factor) + minAlpha);
        sidePaint.setTextSize(size);
        sidePaint.setAlpha(alpha);
        float x = (float) (viewWidth / 2.0);
        // Both directions end up shifted by +scrollOffset: the item above lands at center -
        // spacing*index + offset, the one below at center + spacing*index + offset.
        float y = (float) (viewHeight / 2.0 + direction * distance);
        Paint.FontMetricsInt fmi = sidePaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));

        // index is at least 1, and the callers' loops keep selectedIndex ± index inside the list.
        canvas.drawText(items.get(selectedIndex + direction * index), x, baseline, sidePaint);
    }

    /**
     * 初始化
     */
    private void init() {
        // Created here for the time before attachment; onAttachedToWindow only creates a Timer if
        // none exists.
        this.timer = new Timer();
        this.items = new ArrayList<>();

        /* 对居中的画笔进行配置 */
        this.centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.centerPaint.setStyle(Paint.Style.FILL);
        // 设置正中心文字对齐方式
        this.centerPaint.setTextAlign(Paint.Align.CENTER);
        this.centerPaint.setColor(ContextCompat.getColor(context, R.color.theme_blue));

        /* 对两边的画笔进行配置 */
        this.sidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.sidePaint.setStyle(Paint.Style.FILL);
        // 两边文字对齐方式
        this.sidePaint.setTextAlign(Paint.Align.CENTER);
        this.sidePaint.setColor(ContextCompat.getColor(context, R.color.label_txt_color));
    }

    /* 移动到下一个 */
    private void moveFirstToLast() {
        // Rotating shifts every item up one index, so with selectedIndex fixed, the next item
        // becomes selected. It edits the list given to setData in place, and outside loop mode it
        // does nothing.
        if (isLoop) {
            String string = items.get(0);
            items.remove(0);
            items.add(string);
        }
    }

    /* 移动到上一个 */
    private void moveLastToFirst() {
        // Shifts every item down one index, so the previous item comes under the fixed
        // selectedIndex.
        if (isLoop) {
            String string = items.get(items.size() - 1);
            items.remove(items.size() - 1);
            items.add(0, string);
        }
    }

    /**
     * 计算缩放
     *
     * @param viewPortHalfLength 尺寸
     * @param distanceFromCenter 从中间开始滑动的距离
     * @return 缩放值
     */
    private float computeScale(float viewPortHalfLength, float distanceFromCenter) {
        // Parabolic falloff: at half the half-length the scale is 1 - 0.25 = 0.75. Beyond the
        // half-length the square exceeds 1, and the result is clamped to 0.
        float scale = (float) (1 - Math.pow(distanceFromCenter / viewPortHalfLength, 2));
        return scale < 0 ? 0 : scale;
    }

    /**
     * 设置数据
     *
     * @param items data
     */
    public void setData(List<String> items) {
        // The list is kept by reference, not copied. Loop-mode scrolling removes and inserts items
        // in it, so it must allow both operations.
        this.items = items;
        // Starts at a quarter of the list, e.g. index 3 for 12 items. Unlike setSelected, no
        // rotation happens here.
        selectedIndex = items.size() / 4;
        invalidate();
    }

    /**
     * 设置是否是循环的
     *
     * @param isLoop True，如果要循环，false 否
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    /**
     * 设置选中项
     *
     * @param selected 选中项
     */
    public void setSelected(int selected) {
        this.selectedIndex = selected;
        if (isLoop) {
            // In loop mode, the list is rotated until the chosen item sits at size/2. For example,
            // with 12 items and selection 9, distance is -3, so moveFirstToLast runs three times
            // and selectedIndex ends at 6, still holding the same item.
            int distance = items.size() / 2 - this.selectedIndex;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    moveFirstToLast();
                    this.selectedIndex--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    moveLastToFirst();
                    this.selectedIndex++;
                }
            }
        }
        invalidate();
    }

    /**
     * 设置选中的字符串
     *
     * @param mSelectItem 字符串
     */
    public void setSelected(String mSelectItem) {
        // The first equal item wins. If nothing matches, neither the selection nor the drawing
        // changes.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(mSelectItem)) {
                this.setSelected(i);
                break;
            }
        }
    }

    /**
     * 设置监听
     *
     * @param onSelectListener 实现类
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * 选中回调
     */
    public interface OnSelectListener {
        void onSelect(String text);
    }

    /**
     * Called when a snap-back finishes; the listener receives the centered string, not its index.
     */
    private void notifySelected() {
        if (onSelectListener != null)
            onSelectListener.onSelect(this.items.get(selectedIndex));
    }

    /**
     * 滚动的TimerTask
     */
    class ScrollTask extends TimerTask {
        Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // run executes on the Timer's own thread, so it only posts an empty message and leaves
            // every state change to the handler.
            handler.sendMessage(handler.obtainMessage());
        }
    }

    /**
     * Built with the no-argument constructor, it is bound to the looper of the thread that
     * constructs the view. scrollOffset changes and invalidate therefore run there, not on the
     * Timer thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick moves 10 px toward zero. For example, offset 35 goes to 25, 15, 5, and
            // then 0 on the fourth tick, where the task is cancelled and the listener notified.
            if (Math.abs(scrollOffset) < DatePickerView.SCROLL_STEP) {
                scrollOffset = 0;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    // Because scrollTask is cleared first, ticks already queued after this one
                    // skip the notification.
                    notifySelected();
                }
            } else {
                // 移动一定距离
                scrollOffset -= (scrollOffset / Math.abs(scrollOffset)) * DatePickerView.SCROLL_STEP;
            }
            // 重绘
            invalidate();
        }
    };

}
