/*
 * Shows a bottom-anchored dialog of five number wheels, bound one-to-one to the Calendar fields in
 * FIELDS, with a single shared Calendar, selected, holding the current choice. Each wheel's select
 * callback writes its field into selected and then calls refresh, which clamps the choice to
 * [start, end] and rebuilds every wheel's list, so a change in a higher field narrows the lower
 * ones. show must be called to parse the initial value and open the dialog. The select button
 * formats selected and passes it to the listener.
 */
package com.example.cchuangjiang.a3thParty.customview.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.cchuangjiang.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.binding.DatePickerDialogBinding;

/**
 * Bottom dialog with year/month/day/hour/minute wheels limited to [start, end]
 * ("yyyy-MM-dd HH:mm"); hands back "yyyy-MM-dd HH:mm", or "yyyy" in year-only mode.
 */
public class CustomDatePicker {
    public interface DateSelectListener {
        void handle(String time);
    }

    /**
     * The order must match the pickers array built in the constructor, and refresh relies on it
     * running from year down to minute.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private final DatePickerDialogBinding binding;
    private final Dialog dialog;
    private final DatePickerView[] pickers;
    private final Calendar start = Calendar.getInstance(), end = Calendar.getInstance(), selected = Calendar.getInstance();
    private boolean onlyYear;

    public CustomDatePicker(Context context, final DateSelectListener listener, String startDate, String endDate) {
        start.setTime(parse(startDate));
        end.setTime(parse(endDate));
        binding = DatePickerDialogBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.time_dialog);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        pickers = new DatePickerView[]{binding.yearPv, binding.monthPv, binding.dayPv, binding.hourPv, binding.minutePv};
        for (int i = 0; i < pickers.length; i++) {
            final int field = FIELDS[i];
            pickers[i].setOnSelectListener(new DatePickerView.OnSelectListener() {
                @Override
                public void onSelect(String text) {
                    // Month labels are 1-based while Calendar.MONTH is 0-based, hence the
                    // decrement; Integer.parseInt accepts padded labels like "05".
                    int value = Integer.parseInt(text);
                    if (field == Calendar.MONTH) value--;
                    int day = selected.get(Calendar.DAY_OF_MONTH);
                    // Day is set to 1 before the field changes so a long month does not roll over.
                    // For example, Jan 31 with month 02 picked in 2023 sets February, then
                    // restores min(31, 28) = Feb 28 instead of landing in March.
                    selected.set(Calendar.DAY_OF_MONTH, 1);
                    selected.set(field, value);
                    // When the day wheel itself changed, the set above already applied the new
                    // day, so nothing is restored.
                    if (field != Calendar.DAY_OF_MONTH)
                        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    refresh();
                }
            });
        }
        binding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pattern = onlyYear ? "yyyy" : "yyyy-MM-dd HH:mm";
                listener.handle(new SimpleDateFormat(pattern, Locale.CHINA).format(selected.getTime()));
                dialog.dismiss();
            }
        });
    }

    private static java.util.Date parse(String time) {
        // Strings longer than 10 characters, such as "2020-01-01 08:30", are parsed with the time;
        // "2020-01-01" uses the date-only pattern.
        String pattern = time != null && time.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException | NullPointerException e) {
            return new java.util.Date();
        }
    }

    public void show(String time) {
        // The parsed value is clamped and the wheels are filled before the dialog appears.
        selected.setTime(parse(time));
        refresh();
        dialog.show();
    }

    public void onlyShowSpecificYear() {
        // Only the output pattern and visibility change; the hidden fields still sit in selected
        // but are dropped by the "yyyy" format.
        onlyYear = true;
        View[] hidden = {binding.monthPv, binding.monthText, binding.dayPv, binding.dayText,
                binding.hourPv, binding.hourText, binding.minutePv, binding.minuteText};
        for (View v : hidden) v.setVisibility(View.GONE);
    }

    public void setIsLoop(boolean isLoop) {
        for (DatePickerView picker : pickers) picker.setIsLoop(isLoop);
    }

    // Clamps the selection to the range and refills every wheel with the values allowed above it.
    private void refresh() {
        // Clamping first means the bounds below are computed from an in-range value.
        if (selected.before(start)) selected.setTime(start.getTime());
        if (selected.after(end)) selected.setTime(end.getTime());
        // atStart stays true while every higher field equals start's, so this field's minimum is
        // start's value; otherwise it is the calendar's own minimum. atEnd works the same way for
        // the maximum. For example, with start 2020-03-15, end 2021-06-01 and selected 2020-05-10,
        // the month runs 03..12, and because May is not March the day then runs 01..31.
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int f = FIELDS[i];
            int min = atStart ? start.get(f) : selected.getActualMinimum(f);
            int max = atEnd ? end.get(f) : selected.getActualMaximum(f);
            int shift = f == Calendar.MONTH ? 1 : 0;
            List<String> items = new ArrayList<>();
            // The year is unpadded and the other fields use two digits, so the labels match the
            // format used for the selection below.
            for (int v = min; v <= max; v++) items.add(String.format(Locale.CHINA, f == Calendar.YEAR ? "%d" : "%02d", v + shift));
            pickers[i].setData(items);
            pickers[i].setSelected(String.format(Locale.CHINA, f == Calendar.YEAR ? "%d" : "%02d", selected.get(f) + shift));
            // A wheel left with a single value cannot be scrolled.
            pickers[i].setCanScroll(items.size() > 1);
            // These are updated after the current field so the next, lower field uses them.
            atStart &= selected.get(f) == start.get(f);
            atEnd &= selected.get(f) == end.get(f);
        }
    }
}
