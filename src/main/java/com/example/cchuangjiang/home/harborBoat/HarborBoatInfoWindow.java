/*
 * An osmdroid InfoWindow that passes its layout, given as a resource id or as a ready View, and
 * the map to the base class; opening and closing it do nothing.
 */
package com.example.cchuangjiang.home.harborBoat;

import android.view.View;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.infowindow.InfoWindow;

public class HarborBoatInfoWindow extends InfoWindow {

    public HarborBoatInfoWindow(int layoutResId, MapView mapView) {
        super(layoutResId, mapView);
    }

    public HarborBoatInfoWindow(View layoutResId, MapView mapView) {
        super(layoutResId, mapView);
    }

    @Override
    public void onOpen(Object item) {
    }

    @Override
    public void onClose() {
    }
}
