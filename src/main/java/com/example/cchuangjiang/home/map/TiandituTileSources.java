/*
 * Defines four osmdroid tile sources for the Tianditu DataServer endpoints. Each is an
 * XYTileSource over eight host URLs that differ only in the host number and already end with the T
 * layer parameter and the key parameter. Each source overrides getTileURLString to append the X, Y
 * and zoom of the requested tile as query parameters, logs the URL with the key removed, and
 * returns what ApiConfig.url gives back. The map activity uses vecSource as the base layer and
 * ciaSource as an overlay.
 */
package com.example.cchuangjiang.home.map;

import android.util.Log;

import org.osmdroid.tileprovider.tilesource.ITileSource;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.tileprovider.tilesource.XYTileSource;
import org.osmdroid.util.MapTileIndex;

public class TiandituTileSources extends TileSourceFactory {
    /**
     * This is appended to every base URL when the static fields below are initialised, so changing
     * it later affects only the log redaction, not the request URLs.
     */
    public static String tileKeyParam = "&tk=YOUR_TIANDITU_API_KEY";

    /**
     * Arguments are the name, zoom levels 0 to 20, 256-pixel tiles, an empty file extension, and
     * the eight base URLs t0 to t7.
     */
    public static final ITileSource vecSource = new XYTileSource("Tian Di Tu VEC",
            0,
            20,
            256,
            "",
            new String[]{
                    "http://t0.tianditu.com/DataServer?T=vec_w" + tileKeyParam,
                    "http://t1.tianditu.com/DataServer?T=vec_w" + tileKeyParam,
                    "http://t2.tianditu.com/DataServer?T=vec_w" + tileKeyParam,
                    "http://t3.tianditu.com/DataServer?T=vec_w" + tileKeyParam,
                    "http://t4.tianditu.com/DataServer?T=vec_w" + tileKeyParam,
                    "http://t5.tianditu.com/DataServer?T=vec_w" + tileKeyParam,
                    "http://t6.tianditu.com/DataServer?T=vec_w" + tileKeyParam,
                    "http://t7.tianditu.com/DataServer?T=vec_w" + tileKeyParam}) {
        @Override
        public String getTileURLString(long pMapTileIndex) {
            // For tile X=13, Y=6 at zoom 4 the result is one of the base URLs, such as the t0 one,
            // followed by &X=13&Y=6&L=4.
            String url =  this.getBaseUrl()
                    + "&X=" + MapTileIndex.getX(pMapTileIndex)
                    + "&Y=" + MapTileIndex.getY(pMapTileIndex)
                    + "&L=" + MapTileIndex.getZoom(pMapTileIndex);
            // Removes the key parameter before logging, so the url tag shows the request without
            // it.
            Log.d("url", url.replace(tileKeyParam, ""));
            // The built URL is passed through ApiConfig.url, and whatever string that returns is
            // used as the tile URL.
            return app.config.ApiConfig.url(url);
        }
    };

    /**
     * Unlike the other three sources this field is not final and can be reassigned; initMap reads
     * it once when it builds the annotation overlay.
     */
    public static ITileSource ciaSource = new XYTileSource("Tian Di Tu CIA",
            0,
            20,
            256,
            "",
            new String[]{
                    "http://t0.tianditu.com/DataServer?T=cia_w" + tileKeyParam,
                    "http://t1.tianditu.com/DataServer?T=cia_w" + tileKeyParam,
                    "http://t2.tianditu.com/DataServer?T=cia_w" + tileKeyParam,
                    "http://t3.tianditu.com/DataServer?T=cia_w" + tileKeyParam,
                    "http://t4.tianditu.com/DataServer?T=cia_w" + tileKeyParam,
                    "http://t5.tianditu.com/DataServer?T=cia_w" + tileKeyParam,
                    "http://t6.tianditu.com/DataServer?T=cia_w" + tileKeyParam,
                    "http://t7.tianditu.com/DataServer?T=cia_w" + tileKeyParam}) {
        @Override
        public String getTileURLString(long pMapTileIndex) {
            // Builds the URL the same way as vecSource, so a change to the query format must be
            // made in all four overrides.
            String url =  this.getBaseUrl()
                    + "&X=" + MapTileIndex.getX(pMapTileIndex)
                    + "&Y=" + MapTileIndex.getY(pMapTileIndex)
                    + "&L=" + MapTileIndex.getZoom(pMapTileIndex);
            Log.d("url", url.replace(tileKeyParam, ""));

            return app.config.ApiConfig.url(url);
        }
    };

    /**
     * Same zoom range, tile size and URL building as the others; only the T value in the base URLs
     * differs.
     */
    public static final ITileSource imgSource = new XYTileSource("Tian Di Tu IMG",
            0,
            20,
            256,
            "",
            new String[]{
                    "http://t0.tianditu.com/DataServer?T=img_w" + tileKeyParam,
                    "http://t1.tianditu.com/DataServer?T=img_w" + tileKeyParam,
                    "http://t2.tianditu.com/DataServer?T=img_w" + tileKeyParam,
                    "http://t3.tianditu.com/DataServer?T=img_w" + tileKeyParam,
                    "http://t4.tianditu.com/DataServer?T=img_w" + tileKeyParam,
                    "http://t5.tianditu.com/DataServer?T=img_w" + tileKeyParam,
                    "http://t6.tianditu.com/DataServer?T=img_w" + tileKeyParam,
                    "http://t7.tianditu.com/DataServer?T=img_w" + tileKeyParam}) {
        @Override
        public String getTileURLString(long pMapTileIndex) {
            String url =  this.getBaseUrl()
                    + "&X=" + MapTileIndex.getX(pMapTileIndex)
                    + "&Y=" + MapTileIndex.getY(pMapTileIndex)
                    + "&L=" + MapTileIndex.getZoom(pMapTileIndex);
            Log.d("url", url.replace(tileKeyParam, ""));

            return app.config.ApiConfig.url(url);
        }
    };

    /**
     * As with imgSource, only the T value in the base URLs changes.
     */
    public static final ITileSource terSource = new XYTileSource("Tian Di Tu TER",
            0,
            20,
            256,
            "",
            new String[]{
                    "http://t0.tianditu.com/DataServer?T=ter_w" + tileKeyParam,
                    "http://t1.tianditu.com/DataServer?T=ter_w" + tileKeyParam,
                    "http://t2.tianditu.com/DataServer?T=ter_w" + tileKeyParam,
                    "http://t3.tianditu.com/DataServer?T=ter_w" + tileKeyParam,
                    "http://t4.tianditu.com/DataServer?T=ter_w" + tileKeyParam,
                    "http://t5.tianditu.com/DataServer?T=ter_w" + tileKeyParam,
                    "http://t6.tianditu.com/DataServer?T=ter_w" + tileKeyParam,
                    "http://t7.tianditu.com/DataServer?T=ter_w" + tileKeyParam}) {
        @Override
        public String getTileURLString(long pMapTileIndex) {
            String url =  this.getBaseUrl()
                    + "&X=" + MapTileIndex.getX(pMapTileIndex)
                    + "&Y=" + MapTileIndex.getY(pMapTileIndex)
                    + "&L=" + MapTileIndex.getZoom(pMapTileIndex);
            Log.d("url", url.replace(tileKeyParam, ""));

            return app.config.ApiConfig.url(url);
        }
    };
}
