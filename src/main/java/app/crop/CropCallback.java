/*
 * Reports a crop's outcome: a result Uri with its x and y offsets and width and height, or the
 * Throwable on failure.
 */
package app.crop;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface CropCallback {

    void onBitmapCropped(
            @NonNull Uri resultUri,
            int offsetX,
            int offsetY,
            int imageWidth,
            int imageHeight);

    void onCropFailure(@NonNull Throwable t);

}
