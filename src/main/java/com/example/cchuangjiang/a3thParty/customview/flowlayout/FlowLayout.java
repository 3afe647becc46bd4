/*
 * Measures and places children left to right and starts a new row when the next child's width,
 * including margins, would exceed the width inside the padding. onMeasure and onLayout repeat the
 * same wrap rule, so the rows placed match the size that was measured. layoutLine then shifts each
 * row by the gravity and positions its children. The layout-params overrides make sure every child
 * has MarginLayoutParams, which both passes cast to.
 */
package com.example.cchuangjiang.a3thParty.customview.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.example.cchuangjiang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out in rows that wrap at the right edge, honouring child margins.
 * Rows are aligned by TagFlowLayout_gravity: left (-1), center (0) or right (1).
 */
public class FlowLayout extends ViewGroup {
    /**
     * Any value other than 0 or 1, including the default -1, left-aligns the rows.
     */
    private final int gravity;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        gravity = ta.getInt(R.styleable.TagFlowLayout_gravity, -1);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width the limit is Integer.MAX_VALUE, so all children stay on one
        // row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Each child is measured against the parent's full spec with 0 used, not against the
            // space left on the current row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 check keeps a child wider than maxWidth on a row of its own
            // instead of producing an empty row. Example: with maxWidth 300 and children 120, 120
            // and 100 wide, 240 + 100 > 300, so the third child wraps and the first row is 240
            // wide.
            if (lineWidth > 0 && lineWidth + cw > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        // The widest row plus horizontal padding. resolveSize then fits it to the spec, for
        // example clamping it under AT_MOST.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are recomputed from the final width. If it differs from the measured maxWidth, the
        // wrap points can differ from the ones measured.
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        List<View> line = new ArrayList<>();
        int lineWidth = 0, lineHeight = 0, top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth > 0 && lineWidth + cw > maxWidth) {
                // A row is placed only once the next child proves it full, and the last row is
                // placed after the loop.
                layoutLine(line, lineWidth, maxWidth, top);
                top += lineHeight;
                line.clear();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        layoutLine(line, lineWidth, maxWidth, top);
    }

    private void layoutLine(List<View> line, int lineWidth, int maxWidth, int top) {
        int left = getPaddingLeft();
        // Centering adds half of the slack: with maxWidth 300 and a row 240 wide, rows start 30 px
        // past the left padding. A row wider than maxWidth gets a negative offset.
        if (gravity == 0) left += (maxWidth - lineWidth) / 2;
        else if (gravity == 1) left += maxWidth - lineWidth;
        for (View child : line) {
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin, ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            // Advances by the child's full width including margins, the same amount that was
            // summed when measuring.
            left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Lets XML layout_margin* attributes on children be read.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Existing margins are copied when present; otherwise they start at 0.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for plain LayoutParams makes addView convert them through
        // generateLayoutParams first.
        return p instanceof MarginLayoutParams;
    }
}
