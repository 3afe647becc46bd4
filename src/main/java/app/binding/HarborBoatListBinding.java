/*
 * Wraps the harbor_boat_list_activity layout: a LinearLayout root whose children include a
 * HeadView, the mainList container, a loadMoreBtn button, the emptyinfo and zzhaoid
 * RelativeLayouts, and tel and username texts. inflate builds the tree and passes it to bind. bind
 * resolves each of the seven children by id in turn, stops and throws on the first missing one,
 * and otherwise returns a binding whose getRoot gives back the bound root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class HarborBoatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyinfo;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final Button loadMoreBtn;

  @NonNull
  public final LinearLayout mainList;

  @NonNull
  public final TextView tel;

  @NonNull
  public final TextView username;

  @NonNull
  public final RelativeLayout zzhaoid;

  /**
   * Private, so instances only come from bind, which guarantees that every argument is non-null.
   */
  private HarborBoatListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyinfo, @NonNull HeadView headView,
      @NonNull Button loadMoreBtn, @NonNull LinearLayout mainList,
      @NonNull TextView tel, @NonNull TextView username,
      @NonNull RelativeLayout zzhaoid) {
    this.rootView = rootView;
    this.emptyinfo = emptyinfo;
    this.headView = headView;
    this.loadMoreBtn = loadMoreBtn;
    this.mainList = mainList;
    this.tel = tel;
    this.username = username;
    this.zzhaoid = zzhaoid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarborBoatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no parent, no LayoutParams are built for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborBoatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by addView when attachToParent is
    // true, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.harbor_boat_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A lookup that returns null jumps past the return to the throw; if tel and zzhaoid are both
   * missing, tel is checked first and is the one named in the exception.
   */
  @NonNull
  public static HarborBoatListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.emptyinfo;
      RelativeLayout emptyinfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyinfo == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.loadMoreBtn;
      Button loadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBtn == null) {
        break missingId;
      }

      id = R.id.main_list;
      LinearLayout mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.zzhaoid;
      RelativeLayout zzhaoid = ViewBindings.findChildViewById(rootView, id);
      if (zzhaoid == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type that has all seven children
      // fails with ClassCastException.
      return new HarborBoatListBinding((LinearLayout) rootView, emptyinfo, headView, loadMoreBtn,
          mainList, tel, username, zzhaoid);
    }
    // id is whatever the failed lookup set it to, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
