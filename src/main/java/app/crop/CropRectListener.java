/*
 * Listener with a single callback that receives an updated crop rectangle as a RectF.
 */
package app.crop;

import android.graphics.RectF;

public interface CropRectListener {

    void onCropRectUpdated(RectF cropRect);

}
