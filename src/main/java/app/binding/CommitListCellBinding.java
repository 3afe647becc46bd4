/*
 * Binds the five child views of a list-cell layout, four text views and one image view, into final
 * fields of an object whose root is the cell's LinearLayout. inflate builds the view hierarchy and
 * hands it to bind; bind resolves each id in turn and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

/**
 * A view binding for {@code commit_listcell.xml}.
 */
public final class CommitListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evaluate;

  @NonNull
  public final TextView evaluateInfo;

  @NonNull
  public final ImageView headphoto;

  @NonNull
  public final TextView namephone;

  @NonNull
  public final TextView ptime;

  /**
   * Reached only from bind once all five views were found, so no field is ever null.
   */
  private CommitListCellBinding(@NonNull LinearLayout rootView, @NonNull TextView evaluate,
      @NonNull TextView evaluateInfo, @NonNull ImageView headphoto, @NonNull TextView namephone,
      @NonNull TextView ptime) {
    this.rootView = rootView;
    this.evaluate = evaluate;
    this.evaluateInfo = evaluateInfo;
    this.headphoto = headphoto;
    this.namephone = namephone;
    this.ptime = ptime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the cell root; the parent, if any, only contributes
    // layout params, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.commit_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitListCellBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Failure exits this labeled block with id set to the view that was not found; success returns
    // from inside, so the lines after it run only for a missing view.
    missingId: {
      id = R.id.evaluate;
      TextView evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.evaluate_info;
      TextView evaluateInfo = ViewBindings.findChildViewById(rootView, id);
      if (evaluateInfo == null) {
        break missingId;
      }

      id = R.id.headphoto;
      ImageView headphoto = ViewBindings.findChildViewById(rootView, id);
      if (headphoto == null) {
        break missingId;
      }

      id = R.id.namephone;
      TextView namephone = ViewBindings.findChildViewById(rootView, id);
      if (namephone == null) {
        break missingId;
      }

      id = R.id.ptime;
      TextView ptime = ViewBindings.findChildViewById(rootView, id);
      if (ptime == null) {
        break missingId;
      }

      // The cast requires the cell root to be a LinearLayout, otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new CommitListCellBinding((LinearLayout) rootView, evaluate, evaluateInfo, headphoto,
          namephone, ptime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
