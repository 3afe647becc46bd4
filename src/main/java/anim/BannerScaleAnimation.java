package anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Select animation of a banner's indicator dot: grows it to 1.5x. The banner makes one per
 * selection by reflection and calls playOn.
 */
public class BannerScaleAnimation {
    public void playOn(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.5f), ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.5f));
        set.setDuration(200);
        set.start();
    }
}
