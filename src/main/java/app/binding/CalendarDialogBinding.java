/*
 * Binds the dialog_calendar_all layout: a LinearLayout root with a MaterialCalendarView and two
 * TextViews. The inflate overloads inflate that layout and pass it to bind. bind fetches the
 * calendar, the completed text and the title text in that order, then either builds the binding or
 * throws a NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * A view binding class for the layout file {@code dialog_calendar_all.xml}
 */
public final class CalendarDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID {@code calendarView}.
     */
    @NonNull
    public final MaterialCalendarView calendarView;

    /**
     * The view with ID {@code completed}.
     */
    @NonNull
    public final TextView completedText;

    /**
     * The view with ID {@code textView}.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Only bind calls this, so all three views are known to be non-null by the time they are
     * stored.
     */
    private CalendarDialogBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCalendarView calendarView, @NonNull TextView completedText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.completedText = completedText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching; the attach step below needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_calendar_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarDialogBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        missingId: {
            // Lookups use the layout's IDs, not the field names, so renaming a field here leaves
            // the lookup unchanged.
            id = R.id.calendarView;
            MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.completed;
            TextView completedText = ViewBindings.findChildViewById(rootView, id);
            if (completedText == null) {
                break missingId;
            }

            // The title text is looked up under the ID textView, the last one checked, so it is
            // reported only if the calendar and completed views were both found.
            id = R.id.textView;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root class throws ClassCastException
            // here.
            return new CalendarDialogBinding((LinearLayout) rootView, calendarView, completedText,
                    titleText);
        }
        // Converts the failed ID into its resource name so the message shows, for example,
        // com.example.cchuangjiang:id/completed rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
