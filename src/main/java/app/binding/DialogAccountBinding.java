/*
 * Wraps the dialog_account layout, exposing its account list, its cancel and ok buttons, and the
 * root under two names. inflate builds the tree and hands it to bind, which throws if any
 * looked-up child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class DialogAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final Button cancel;

  /**
   * The same object as the private rootView, reachable as a field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button ok;

  private DialogAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView accountList, @NonNull Button cancel,
      @NonNull RelativeLayout rootLayout, @NonNull Button ok) {
    this.rootView = rootView;
    this.accountList = accountList;
    this.cancel = cancel;
    this.rootLayout = rootLayout;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater; attaching, if
    // asked, is done by addView below and throws on a null parent.
    View root = inflater.inflate(R.layout.dialog_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, whose resource name goes into the exception.
    int id;
    // Only three ids are searched; the root layout comes from rootView itself, so it can never be
    // the one reported missing.
    missingId: {
      id = R.id.account_list;
      RecyclerView accountList = ViewBindings.findChildViewById(rootView, id);
      if (accountList == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // A plain cast, not a lookup: a root that is not a RelativeLayout throws ClassCastException
      // here, before ok is even searched.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogAccountBinding((RelativeLayout) rootView, accountList, cancel, rootLayout,
          ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
