/*
 * Reports a bitmap load: on success the Bitmap, its ExifInfo, the input Uri and an output Uri that
 * may be null; otherwise the Exception.
 */
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.yalantis.ucrop.model.ExifInfo;

public interface LoadCallback {

    void onBitmapLoaded(@NonNull Bitmap bitmap, @NonNull ExifInfo exifInfo,
                        @NonNull Uri imageInputPath, @Nullable Uri imageOutputPath);

    void onFailure(@NonNull Exception e);

}
