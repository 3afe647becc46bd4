/*
 * Binds the header layout, a RelativeLayout holding a left image, a right text and a title.
 * inflate builds it, and bind finds the img_head_left, tx_head_right and tx_head_title ids in that
 * order. bind throws a NullPointerException naming the first missing id, or returns the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class HeadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView headLeftImage;

  @NonNull
  public final TextView headRightText;

  @NonNull
  public final TextView headTitle;

  private HeadViewBinding(@NonNull RelativeLayout root, @NonNull ImageView headLeftImage,
      @NonNull TextView headRightText, @NonNull TextView headTitle) {
    this.root = root;
    this.headLeftImage = headLeftImage;
    this.headRightText = headRightText;
    this.headTitle = headTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the parent only lends layout params during
    // inflation; true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.img_head_left;
      ImageView headLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (headLeftImage == null) {
        break missingId;
      }

      // Checked only if the left image was found; if both this view and the title are absent, only
      // this id is reported.
      id = R.id.tx_head_right;
      TextView headRightText = ViewBindings.findChildViewById(rootView, id);
      if (headRightText == null) {
        break missingId;
      }

      id = R.id.tx_head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      return new HeadViewBinding((RelativeLayout) rootView, headLeftImage, headRightText,
          headTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
