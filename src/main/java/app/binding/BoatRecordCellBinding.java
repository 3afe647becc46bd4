/*
 * Gives typed access to a list cell whose root LinearLayout holds five text views and two buttons.
 * inflate builds the cell from its layout resource and passes it to bind. bind resolves the
 * children by id in a fixed order and throws on the first one that is missing. The root is stored
 * twice, as the private rootView and as the public contentLayout, so both fields refer to the same
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class BoatRecordCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cxLabel;

  @NonNull
  public final TextView dwLabel;

  @NonNull
  public final TextView fcLabel;

  @NonNull
  public final TextView hcLabel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button historyButton;

  @NonNull
  public final Button phoneButton;

  @NonNull
  public final TextView mingcView;

  private BoatRecordCellBinding(@NonNull LinearLayout rootView, @NonNull TextView cxLabel,
      @NonNull TextView dwLabel, @NonNull TextView fcLabel, @NonNull TextView hcLabel,
      @NonNull LinearLayout contentLayout, @NonNull Button historyButton,
      @NonNull Button phoneButton, @NonNull TextView mingcView) {
    this.rootView = rootView;
    this.cxLabel = cxLabel;
    this.dwLabel = dwLabel;
    this.fcLabel = fcLabel;
    this.hcLabel = hcLabel;
    this.contentLayout = contentLayout;
    this.historyButton = historyButton;
    this.phoneButton = phoneButton;
    this.mingcView = mingcView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatRecordCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the binding always wraps the cell's own root. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.boatrecord_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatRecordCellBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the view that was missing and the
    // thrown message names that view.
    missingId: {
      id = R.id.cx;
      TextView cxLabel = ViewBindings.findChildViewById(rootView, id);
      if (cxLabel == null) {
        break missingId;
      }

      id = R.id.dw;
      TextView dwLabel = ViewBindings.findChildViewById(rootView, id);
      if (dwLabel == null) {
        break missingId;
      }

      id = R.id.fc;
      TextView fcLabel = ViewBindings.findChildViewById(rootView, id);
      if (fcLabel == null) {
        break missingId;
      }

      id = R.id.hc;
      TextView hcLabel = ViewBindings.findChildViewById(rootView, id);
      if (hcLabel == null) {
        break missingId;
      }

      // The root layout also serves as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.list_history;
      Button historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.list_phone;
      Button phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.mingc;
      TextView mingcView = ViewBindings.findChildViewById(rootView, id);
      if (mingcView == null) {
        break missingId;
      }

      return new BoatRecordCellBinding(contentLayout, cxLabel, dwLabel, fcLabel, hcLabel,
          contentLayout, historyButton, phoneButton, mingcView);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
