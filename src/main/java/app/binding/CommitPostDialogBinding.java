/*
 * Gives typed access to the views of the commit_post_dialog layout: two buttons, an info
 * container, eight text views, an edit field, three radio buttons and their group. The inflate
 * methods build the tree from that layout and pass its root to bind. bind looks up every required
 * child by id in a fixed order and either returns a filled instance or throws a
 * NullPointerException naming the first id it could not find. All fields are final and set once,
 * so a binding always reflects the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

/**
 * The view binding class for commit_post_dialog.xml.
 */
public final class CommitPostDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancel;

    @NonNull
    public final Button commit;

    @NonNull
    public final LinearLayout commitInfoLayout;

    @NonNull
    public final TextView evaluated;

    @NonNull
    public final EditText evaluation;

    @NonNull
    public final TextView info1;

    @NonNull
    public final TextView info2;

    @NonNull
    public final TextView info3;

    @NonNull
    public final TextView info4;

    @NonNull
    public final TextView jubaobianhao;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final RadioButton pingjiadji1;

    @NonNull
    public final RadioButton pingjiadji2;

    @NonNull
    public final RadioButton pingjiadji3;

    @NonNull
    public final RadioGroup rgtab;

    private CommitPostDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
            @NonNull Button commit, @NonNull LinearLayout commitInfoLayout,
            @NonNull TextView evaluated, @NonNull EditText evaluation, @NonNull TextView info1,
            @NonNull TextView info2, @NonNull TextView info3, @NonNull TextView info4,
            @NonNull TextView jubaobianhao, @NonNull TextView label1, @NonNull TextView label2,
            @NonNull TextView label3, @NonNull TextView label4, @NonNull RadioButton pingjiadji1,
            @NonNull RadioButton pingjiadji2, @NonNull RadioButton pingjiadji3,
            @NonNull RadioGroup rgtab) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.commit = commit;
        this.commitInfoLayout = commitInfoLayout;
        this.evaluated = evaluated;
        this.evaluation = evaluation;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.info4 = info4;
        this.jubaobianhao = jubaobianhao;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.pingjiadji1 = pingjiadji1;
        this.pingjiadji2 = pingjiadji2;
        this.pingjiadji3 = pingjiadji3;
        this.rgtab = rgtab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommitPostDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached; the
        // caller must add getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommitPostDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when attachToParent is true: the parent still
        // supplies layout params, and the call returns the new root instead of the parent, which
        // is the view bind must receive.
        View root = inflater.inflate(R.layout.commit_post_dialog, parent, false);
        // A true attachToParent needs a non-null parent; with null, parent.addView throws after
        // inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommitPostDialogBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id for the error message.
        int id;
        missingId: {
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null for every id if rootView is not a ViewGroup, so such a root fails here
            // on the first id.
            id = R.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            // Ids are checked in alphabetical order of their resource names, and only the first
            // missing one is reported: if info2 and label3 were both absent, the message names
            // info2 and label3 is never looked at.
            id = R.id.commit;
            Button commit = ViewBindings.findChildViewById(rootView, id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.commit_info_layout;
            LinearLayout commitInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (commitInfoLayout == null) {
                break missingId;
            }

            id = R.id.evaluated;
            TextView evaluated = ViewBindings.findChildViewById(rootView, id);
            if (evaluated == null) {
                break missingId;
            }

            id = R.id.evaluation;
            // The found view is assigned to an EditText without a written cast, so a view of
            // another class carrying this id throws ClassCastException at this point rather than
            // leaving the block.
            EditText evaluation = ViewBindings.findChildViewById(rootView, id);
            if (evaluation == null) {
                break missingId;
            }

            id = R.id.info1;
            TextView info1 = ViewBindings.findChildViewById(rootView, id);
            if (info1 == null) {
                break missingId;
            }

            id = R.id.info2;
            TextView info2 = ViewBindings.findChildViewById(rootView, id);
            if (info2 == null) {
                break missingId;
            }

            id = R.id.info3;
            TextView info3 = ViewBindings.findChildViewById(rootView, id);
            if (info3 == null) {
                break missingId;
            }

            id = R.id.info4;
            TextView info4 = ViewBindings.findChildViewById(rootView, id);
            if (info4 == null) {
                break missingId;
            }

            id = R.id.jubaobianhao;
            TextView jubaobianhao = ViewBindings.findChildViewById(rootView, id);
            if (jubaobianhao == null) {
                break missingId;
            }

            id = R.id.label1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.label2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.label3;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = R.id.label4;
            TextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = R.id.pingjiadji1;
            RadioButton pingjiadji1 = ViewBindings.findChildViewById(rootView, id);
            if (pingjiadji1 == null) {
                break missingId;
            }

            id = R.id.pingjiadji2;
            RadioButton pingjiadji2 = ViewBindings.findChildViewById(rootView, id);
            if (pingjiadji2 == null) {
                break missingId;
            }

            id = R.id.pingjiadji3;
            RadioButton pingjiadji3 = ViewBindings.findChildViewById(rootView, id);
            if (pingjiadji3 == null) {
                break missingId;
            }

            id = R.id.rgtab;
            RadioGroup rgtab = ViewBindings.findChildViewById(rootView, id);
            if (rgtab == null) {
                break missingId;
            }

            // The root cast runs only after all children are found, so a root that is some other
            // ViewGroup passes every lookup and then throws ClassCastException here.
            return new CommitPostDialogBinding((LinearLayout) rootView, cancel, commit,
                    commitInfoLayout, evaluated, evaluation, info1, info2, info3, info4,
                    jubaobianhao, label1, label2, label3, label4, pingjiadji1, pingjiadji2,
                    pingjiadji3, rgtab);
        }
        // id still holds the failing value because each assignment comes before its lookup;
        // getResourceName turns it into the package:type/entry form, so a missing rgtab gives a
        // message ending in id/rgtab.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; the caller gets either a complete instance or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
