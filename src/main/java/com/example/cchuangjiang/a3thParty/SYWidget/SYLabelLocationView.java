/*
 * Embeds an osmdroid MapView that draws TiandituTileSources.vecSource as the base layer with a
 * ciaSource tile overlay added on top. initMap runs in the constructor and sets zoom limits, a
 * default zoom and center, and touch controls. setRemark then moves to a given point and drops a
 * marker icon there.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.map.TiandituTileSources;

import org.osmdroid.api.IMapController;

import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.IconOverlay;
import org.osmdroid.views.overlay.TilesOverlay;

/**
 *   显示单标注view
 */
public class SYLabelLocationView extends RelativeLayout {

    private MapView mapView = null;

    public SYLabelLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.sy_label_location_view,this,true);
        mapView = findViewById(R.id.mapview);
        initMap();
    }
    /** 初始化地图 */
    public void initMap() {
        // Allows tiles to be downloaded over the network instead of coming only from a local
        // cache.
        mapView.setUseDataConnection(true);

        mapView.setTileSource(TiandituTileSources.vecSource);

        // A separate tile provider and overlay draw the second source above the base tiles.
        MapTileProviderBasic ciaProvider = new MapTileProviderBasic(getContext(), TiandituTileSources.ciaSource);
        TilesOverlay ciaTilesOverlay = new TilesOverlay(ciaProvider, getContext());
        mapView.getOverlayManager().add(ciaTilesOverlay);

        // 设置最大和最小放大级别
        mapView.setMinZoomLevel((double)3);
        // User zoom is limited to the range 3 to 18; the starting zoom of 11 is inside it.
        mapView.setMaxZoomLevel((double)18);

        /* 支持 Retina 屏 根据dpi调整图块的大小*/
        mapView.setTilesScaledToDpi(true);

        // 获取缩放控制器
        IMapController mapController = mapView.getController();
        // 设置缩放登记
        mapController.setZoom(11.0);
        //设置默认中心点
        mapController.setCenter(new GeoPoint(43.90, 125.33));
        // 设置控制器的状态 (SHOW_AND_FADEOUT表示显示并消失, ALWAYS总显示, NEVER从不显示)
        mapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        // 设置是否支持多点触摸缩放
        mapView.setMultiTouchControls(true);
        // 启用图块图层
        mapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        mapView.setSelected(true);

    }

    /**
     * Each call sets zoom 14, centers on the point and adds a new IconOverlay. Earlier markers are
     * not removed, so repeated calls leave several markers on the map.
     */
    public void setRemark(GeoPoint point){
        Bitmap bitmapNowPos = BitmapFactory.decodeResource(getResources(), R.drawable.map_markers_select);
        // 设置缩放登记
        mapView.getController().setZoom(14.0);
        mapView.getController().setCenter(point);
        // 显示在地图上的图标
        BitmapDrawable bitmapDrawableNoPos = new BitmapDrawable(getResources(), bitmapNowPos);
        IconOverlay noPosMarker = new IconOverlay(point, bitmapDrawableNoPos);
        mapView.getOverlays().add(noPosMarker);
    }



}
