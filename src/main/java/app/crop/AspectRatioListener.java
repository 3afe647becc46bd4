/*
 * Listener with a single callback that receives a new crop aspect ratio as a float.
 */
package app.crop;

public interface AspectRatioListener {

    void onCropAspectRatioChanged(float cropRatio);

}
