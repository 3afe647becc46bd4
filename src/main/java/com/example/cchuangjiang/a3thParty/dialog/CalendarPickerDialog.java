/*
 * Shows a month calendar as a full-width dialog fragment anchored to the bottom of the screen.
 * Each tapped day is stored as a yyyy-MM-dd string. Only when the completed button is pressed is
 * that string written into the TextView given through setTv, with initDate used if nothing was
 * tapped. A flag in the fragment arguments, read in onAttach, picks between two layouts.
 */
package com.example.cchuangjiang.a3thParty.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.cchuangjiang.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;

/**
 * A simple {@link DialogFragment} subclass.
 * 描述说明：日期选择器
 */
public class CalendarPickerDialog extends DialogFragment implements OnDateSelectedListener, View.OnClickListener {
    private TextView dateView;
    private MaterialCalendarView calendarView;
    private String selectedDate = null;  // 返回选中的日期，类型String
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    private boolean canChooseAllDate = true;  // 可以选择所有日期，默认为true
    /**
     * Positions and preselects the calendar when the view is built, and is the fallback output
     * when no date was tapped.
     */
    private CalendarDay initDate = CalendarDay.today();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getBoolean returns false for a missing key, so arguments without it switch
            // layouts. With no arguments at all, the default true stays.
            canChooseAllDate = arguments.getBoolean("isCanChooseAllDate");
        }
    }

    @Override
    @NonNull
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.noDialogTheme);
    }

    @Override
    @Nullable
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // onAttach runs before this, so the flag is already set: true inflates dialog_calendar,
        // false inflates dialog_calendar_all.
        View view = canChooseAllDate ? inflater.inflate(R.layout.dialog_calendar, null) : inflater.inflate(R.layout.dialog_calendar_all, null);
        view.findViewById(R.id.completed).setOnClickListener(this);
        calendarView = view.findViewById(R.id.calendarView);
        calendarView.setCurrentDate(initDate);  // 初始化显示日期
        // Preselecting here doesn't set selectedDate; it stays null until onDateSelected fires.
        calendarView.setSelectedDate(initDate);
        calendarView.setOnDateChangedListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // If no date was tapped since opening, initDate is written.
        if (dateView != null) {
            if (selectedDate != null) {
                dateView.setText(selectedDate);
            } else {
                dateView.setText(DATE_FORMAT.format(initDate.getDate()));
            }
        }
        // Dismisses even when setTv was never called, in which case nothing is written.
        dismiss();
    }

    public void setTv(TextView tv) {
        dateView = tv;
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // The selected flag isn't read, so the string holds the last date the calendar reported.
        selectedDate = DATE_FORMAT.format(date.getDate());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full screen width with the current height kept, pinned to the bottom edge.
        getDialog().getWindow().setLayout(getResources().getDisplayMetrics().widthPixels, getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setInitDate(CalendarDay day) {
        initDate = day;
        // Before the view exists, only the field changes and onCreateView applies it. Afterwards,
        // only the shown month moves, not the selection.
        if (calendarView != null) {
            calendarView.setCurrentDate(initDate);
        }
    }

}
