/*
 * Turns each adapter item into a child view and wires a click and a long-click handler per
 * position. With auto_select_effect on, clicks toggle the tag's checked and selected state. The
 * set of selected positions is kept within max_select. changeAdapter rebuilds all children and
 * clears that set, so selection does not survive a data change.
 */
package com.example.cchuangjiang.a3thParty.customview.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.example.cchuangjiang.R;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tag cloud: one child per adapter item, tap and long tap report the position. With
 * auto_select_effect a tap toggles the tag's selected/checked state, limited by max_select
 * (-1 no limit, 0 no selection, 1 single choice).
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private OnLongClickListener mOnLongClickListener;
    private final boolean autoSelectEffect;
    private final int maxSelect;
    /**
     * Positions in insertion order, so for single choice the first element is the one selected
     * now.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnLongClickListener {
        boolean onLongClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        autoSelectEffect = ta.getBoolean(R.styleable.TagFlowLayout_auto_select_effect, true);
        maxSelect = ta.getInt(R.styleable.TagFlowLayout_max_select, -1);
        ta.recycle();
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // Attaching before the rebuild means that later notifyDataChanged calls reach this layout.
        adapter.attach(this);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setmOnLongClickListener(OnLongClickListener listener) {
        mOnLongClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        // Removing all views before re-adding keeps one child per item, so child index equals item
        // position.
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View view = adapter.getView(this, i, adapter.getItem(i));
            addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle runs before the listener, so the listener sees the new state. The
                    // listener's return value is ignored.
                    toggle(view, position);
                    if (onTagClickListener != null) onTagClickListener.onTagClick(view, position, TagFlowLayout.this);
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // With no listener this returns false, so the long press is not consumed.
                    return mOnLongClickListener != null && mOnLongClickListener.onLongClick(view, position, TagFlowLayout.this);
                }
            });
        }
    }

    private void toggle(View view, int position) {
        // max_select 0 turns selection off, and so does auto_select_effect false.
        if (!autoSelectEffect || maxSelect == 0) return;
        // A second tap on a selected tag deselects it.
        if (selected.remove(position)) {
            setChecked(view, false);
            return;
        }
        // Single choice replaces the current pick: with {2} selected, tapping 5 unchecks child 2
        // and selects 5. For a larger limit, a tap at the limit is ignored: with max 3 and three
        // selected, a fourth tap does nothing. Negative limits never block.
        if (maxSelect == 1 && !selected.isEmpty()) {
            int old = selected.iterator().next();
            selected.clear();
            setChecked(getChildAt(old), false);
        } else if (maxSelect > 0 && selected.size() >= maxSelect) {
            return;
        }
        selected.add(position);
        setChecked(view, true);
    }

    private static void setChecked(View view, boolean checked) {
        // Both states are set, so drawables keyed on either state_checked or state_selected
        // update.
        if (view instanceof Checkable) ((Checkable) view).setChecked(checked);
        view.setSelected(checked);
    }
}
