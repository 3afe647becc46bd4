/*
 * Gives typed access to the views of the match_home_boat_listcell layout: eight text views, a
 * plain bottom line view and two inner LinearLayouts under a LinearLayout root. The inflate
 * methods create the tree and pass its root to bind. bind checks each of the eleven required
 * children in alphabetical id order and stops at the first one missing, throwing a
 * NullPointerException that carries that id's resource name; otherwise it builds an immutable
 * instance. The root itself is never searched for; it is only cast to LinearLayout once every
 * child is found.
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

/**
 * The view binding class for match_home_boat_listcell.xml.
 */
public final class MatchHomeBoatCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView boatDdg;

    @NonNull
    public final TextView boatDw;

    @NonNull
    public final TextView boatPushdate;

    @NonNull
    public final TextView boatSzg;

    /**
     * Typed as plain View, so any view class under bottom_line is accepted; bind checks only that
     * it exists.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView histroy;

    /**
     * Found among the root's descendants; itemll is a separate view from rootView and getRoot()
     * does not return it.
     */
    @NonNull
    public final LinearLayout itemll;

    @NonNull
    public final TextView matchBoatgoods;

    @NonNull
    public final TextView redCount;

    @NonNull
    public final TextView repush;

    @NonNull
    public final LinearLayout rightBtnLayout;

    private MatchHomeBoatCellBinding(@NonNull LinearLayout rootView, @NonNull TextView boatDdg,
            @NonNull TextView boatDw, @NonNull TextView boatPushdate, @NonNull TextView boatSzg,
            @NonNull View bottomLine, @NonNull TextView histroy, @NonNull LinearLayout itemll,
            @NonNull TextView matchBoatgoods, @NonNull TextView redCount, @NonNull TextView repush,
            @NonNull LinearLayout rightBtnLayout) {
        this.rootView = rootView;
        this.boatDdg = boatDdg;
        this.boatDw = boatDw;
        this.boatPushdate = boatPushdate;
        this.boatSzg = boatSzg;
        this.bottomLine = bottomLine;
        this.histroy = histroy;
        this.itemll = itemll;
        this.matchBoatgoods = matchBoatgoods;
        this.redCount = redCount;
        this.repush = repush;
        this.rightBtnLayout = rightBtnLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchHomeBoatCellBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given a container's layout params, so the
        // caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchHomeBoatCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the new root, not parent, which is what
        // bind must search.
        View root = inflater.inflate(R.layout.match_home_boat_listcell, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws after the tree is
        // built.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchHomeBoatCellBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id for the error message.
        int id;
        missingId: {
            // Order is alphabetical by id name; if red_count and repush were both missing, the
            // message names red_count and repush is never checked.
            id = R.id.boat_ddg;
            TextView boatDdg = ViewBindings.findChildViewById(rootView, id);
            if (boatDdg == null) {
                break missingId;
            }

            id = R.id.boat_dw;
            TextView boatDw = ViewBindings.findChildViewById(rootView, id);
            if (boatDw == null) {
                break missingId;
            }

            id = R.id.boat_pushdate;
            TextView boatPushdate = ViewBindings.findChildViewById(rootView, id);
            if (boatPushdate == null) {
                break missingId;
            }

            id = R.id.boat_szg;
            TextView boatSzg = ViewBindings.findChildViewById(rootView, id);
            if (boatSzg == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            // No class check beyond View, so this lookup fails only when the id is absent.
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.histroy;
            TextView histroy = ViewBindings.findChildViewById(rootView, id);
            if (histroy == null) {
                break missingId;
            }

            id = R.id.itemll;
            // Assigned without a written cast, so a view of another class with this id throws
            // ClassCastException here instead of leaving the block.
            LinearLayout itemll = ViewBindings.findChildViewById(rootView, id);
            if (itemll == null) {
                break missingId;
            }

            id = R.id.match_boatgoods;
            TextView matchBoatgoods = ViewBindings.findChildViewById(rootView, id);
            if (matchBoatgoods == null) {
                break missingId;
            }

            id = R.id.red_count;
            TextView redCount = ViewBindings.findChildViewById(rootView, id);
            if (redCount == null) {
                break missingId;
            }

            id = R.id.repush;
            TextView repush = ViewBindings.findChildViewById(rootView, id);
            if (repush == null) {
                break missingId;
            }

            id = R.id.right_btn_layout;
            LinearLayout rightBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightBtnLayout == null) {
                break missingId;
            }

            // The root cast happens last, so a root of another ViewGroup type passes every lookup
            // and then throws ClassCastException.
            return new MatchHomeBoatCellBinding((LinearLayout) rootView, boatDdg, boatDw,
                    boatPushdate, boatSzg, bottomLine, histroy, itemll, matchBoatgoods, redCount,
                    repush, rightBtnLayout);
        }
        // id still holds the first failing value because each assignment precedes its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
