/*
 * Binds the idauth_activity layout, exposing its HeadView, commit button, input bars, note text,
 * image and form view as typed fields. An instance comes either from inflate, which builds the
 * tree from the layout resource, or from bind with an already inflated root. Either path resolves
 * eleven child IDs in sequence and fails on the first one absent, naming it in a
 * NullPointerException. Five of the fields share the SYInputOneBarView type and differ only by ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;

public final class IdAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button authCommitButton;

  @NonNull
  public final SYInputOneBarView companyNameInputBar;

  /**
   * Bound from the ID compnay_layout, spelled exactly as the resource ID. Renaming either the ID
   * or this lookup alone makes bind fail at this step.
   */
  @NonNull
  public final LinearLayout companyLayout;

  /**
   * head_view is also an ID in the setting layout. Lookups here search only under this root, so
   * the two never collide.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final SYInputOneBarView idInputBar;

  @NonNull
  public final SYInputOneBarView nameInputBar;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final SYInputOneBarView phoneInputBar;

  @NonNull
  public final ImageView qyPicImage;

  @NonNull
  public final SYInputOneBarView statusInputBar;

  @NonNull
  public final SYFromView syFromView;

  private IdAuthBinding(@NonNull LinearLayout root, @NonNull Button authCommitButton,
      @NonNull SYInputOneBarView companyNameInputBar, @NonNull LinearLayout companyLayout,
      @NonNull HeadView headView, @NonNull SYInputOneBarView idInputBar,
      @NonNull SYInputOneBarView nameInputBar, @NonNull TextView noteText,
      @NonNull SYInputOneBarView phoneInputBar, @NonNull ImageView qyPicImage,
      @NonNull SYInputOneBarView statusInputBar, @NonNull SYFromView syFromView) {
    this.root = root;
    this.authCommitButton = authCommitButton;
    this.companyNameInputBar = companyNameInputBar;
    this.companyLayout = companyLayout;
    this.headView = headView;
    this.idInputBar = idInputBar;
    this.nameInputBar = nameInputBar;
    this.noteText = noteText;
    this.phoneInputBar = phoneInputBar;
    this.qyPicImage = qyPicImage;
    this.statusInputBar = statusInputBar;
    this.syFromView = syFromView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IdAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always passed here, so the parent only supplies layout params. Attaching happens in
    // the explicit step below.
    View root = inflater.inflate(R.layout.idauth_activity, parent, false);
    if (attachToParent) {
      // Throws when parent is null, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdAuthBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing ID.
    int id;
    missingId: {
      // authcommit is checked first, so a root lacking it reports authcommit regardless of what
      // else is absent.
      id = R.id.authcommit;
      Button authCommitButton = ViewBindings.findChildViewById(rootView, id);
      if (authCommitButton == null) {
        break missingId;
      }

      id = R.id.companyNameInputBar;
      // The five input bars share one type, so two of their IDs swapped in the layout would not
      // fail here. Only the ID keeps them apart.
      SYInputOneBarView companyNameInputBar = ViewBindings.findChildViewById(rootView, id);
      if (companyNameInputBar == null) {
        break missingId;
      }

      id = R.id.compnay_layout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.idInputBar;
      SYInputOneBarView idInputBar = ViewBindings.findChildViewById(rootView, id);
      if (idInputBar == null) {
        break missingId;
      }

      id = R.id.nameInputBar;
      SYInputOneBarView nameInputBar = ViewBindings.findChildViewById(rootView, id);
      if (nameInputBar == null) {
        break missingId;
      }

      id = R.id.note;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.phoneInputBar;
      SYInputOneBarView phoneInputBar = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputBar == null) {
        break missingId;
      }

      id = R.id.qypic;
      ImageView qyPicImage = ViewBindings.findChildViewById(rootView, id);
      if (qyPicImage == null) {
        break missingId;
      }

      id = R.id.statusInputBar;
      SYInputOneBarView statusInputBar = ViewBindings.findChildViewById(rootView, id);
      if (statusInputBar == null) {
        break missingId;
      }

      id = R.id.syFrom;
      SYFromView syFromView = ViewBindings.findChildViewById(rootView, id);
      if (syFromView == null) {
        break missingId;
      }

      // The root cast happens after all eleven lookups. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-ID error.
      return new IdAuthBinding((LinearLayout) rootView, authCommitButton, companyNameInputBar,
          companyLayout, headView, idInputBar, nameInputBar, noteText, phoneInputBar, qyPicImage,
          statusInputBar, syFromView);
    }
    // id still holds the failed lookup's ID. For example, if note is absent it is R.id.note, and
    // the message ends with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
