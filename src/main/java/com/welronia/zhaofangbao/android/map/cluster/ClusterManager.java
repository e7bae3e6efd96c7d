/*
 * Groups map items into clusters by ground distance and draws one marker per cluster on an AMap.
 * Work runs on two HandlerThreads. The cluster thread handles recluster requests and added items,
 * then posts messages to the marker thread, which adds markers, changes their icons or replaces
 * them. When a camera move finishes, the cluster radius is recomputed from the current scale per
 * pixel and a full recluster is scheduled; the shared cancelled flag lets a newer request stop one
 * in progress. Marker icons are built per item count and kept in an LRU cache, and destroy stops
 * both threads and removes markers.
 */
package com.welronia.zhaofangbao.android.map.cluster;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.LruCache;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;

import java.util.ArrayList;
import java.util.List;

public class ClusterManager implements AMap.OnCameraChangeListener,AMap.OnMarkerClickListener{

    private AMap map;

    /**
     * 计算聚合时使用的屏幕像素
     */
    private int gridSize;

    /**
     * 缓存的BitmapDescriptor
     */
    private LruCache<Integer, BitmapDescriptor> iconCache;

    /**
     * 每个像素的跨度，用以计算聚合半径。
     */
    private float scalePerPixel;

    /**
     * 聚合半径
     */
    private double clusterDistance;

    /**
     * Optional; when null, each icon is an empty ImageView.
     */
    private IconProvider iconProvider;

    /**
     * The addMarker thread applies marker changes, and the calculateCluster thread runs all
     * clustering work.
     */
    private HandlerThread addMarkerThread;
    private HandlerThread clusterThread;

    private Handler addMarkerHandler;
    private Handler clusterHandler;

    /**
     * Set by scheduleRecluster and destroy so that a running recluster stops at its next check;
     * recluster clears it when it starts. It is volatile because it is written on the caller's
     * thread and read on the cluster thread.
     */
    private volatile boolean cancelled;

    private Context context;

    private ClusterClickListener clickListener;

    /**
     * Every item added, whether visible or not; each recluster walks all of them again.
     */
    private List<ClusterItem> items;

    /**
     * One fade-in animation shared by every new marker.
     */
    private AlphaAnimation fadeInAnimation;

    /**
     * 所有的聚合点
     */
    private List<Cluster> clusters;

    /**
     * Markers currently shown; replaceMarkers moves them to a fade-out list, and destroy removes
     * them.
     */
    private List<Marker> markers = new ArrayList<>();

    /**
     * Starts with no items; they arrive through addItem.
     */
    public ClusterManager(AMap map, int gridSize, Context context) {
        this(map, null, gridSize, context);
    }

    /**
     * A non-null list is taken as is. The radius starts as scale per pixel times gridSize; for
     * example, 2.5 and 80 give 200. Threads must start before scheduleRecluster, which needs
     * clusterHandler.
     */
    public ClusterManager(AMap map, List<ClusterItem> items, int gridSize, Context context) {

        this.fadeInAnimation = new AlphaAnimation(0f, 1f);

        this.addMarkerThread = new HandlerThread("addMarker");
        this.clusterThread = new HandlerThread("calculateCluster");

        this.cancelled = false;

        if (items != null) {
            this.items = items;
        } else {
            this.items = new ArrayList<>();
        }
        this.context = context;
        this.clusters = new ArrayList<>();
        this.map = map;
        this.gridSize = gridSize;
        this.scalePerPixel = this.map.getScalePerPixel();
        // Holds up to 80 icons keyed by item count; a bitmap is recycled whenever its entry leaves
        // the cache through eviction, replacement or evictAll.
        this.iconCache = new LruCache<Integer, BitmapDescriptor>(80) {
            @Override
            protected void entryRemoved(boolean evicted, Integer key, BitmapDescriptor bitmapDescriptor, BitmapDescriptor newValue) {
                bitmapDescriptor.getBitmap().recycle();
            }
        };
        this.clusterDistance = this.scalePerPixel * gridSize;

        this.map.setOnCameraChangeListener(this);
        this.map.setOnMarkerClickListener(this);

        this.startThreads();
        // First clustering of any items passed in.
        this.scheduleRecluster();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        scalePerPixel = map.getScalePerPixel();
        clusterDistance = scalePerPixel * gridSize;
        scheduleRecluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        if (clickListener == null) {
            return true;
        }

        final Object clicked = marker.getObject();

        if (clicked != null) {
            Cluster c = (Cluster) clicked;
            clickListener.onClusterClick(marker, c.getItems());

            return true;
        }
        return false;
    }

    /**
     * Hands the item to the cluster thread, which stores it and places it into an existing or new
     * cluster without a full recluster.
     */
    public void addItem(ClusterItem item) {
        Message msg = Message.obtain();
        msg.what = ClusterHandler.MSG_ADD_ITEM;
        msg.obj = item;
        clusterHandler.sendMessage(msg);
    }

    /**
     * Raising the flag stops a running recluster, and dropping any queued request leaves exactly
     * one new run pending.
     */
    private void scheduleRecluster() {
        this.cancelled = true;
        clusterHandler.removeMessages(ClusterHandler.MSG_RECLUSTER);
        clusterHandler.sendEmptyMessage(ClusterHandler.MSG_RECLUSTER);
    }

    /**
     * getLooper waits until each thread's looper exists, so the handlers can be built right after
     * start.
     */
    private void startThreads() {
        addMarkerThread.start();
        clusterThread.start();

        addMarkerHandler = new MarkerHandler(addMarkerThread.getLooper());
        clusterHandler = new ClusterHandler(clusterThread.getLooper());
    }

    /**
     * Runs on the cluster thread and rebuilds clusters greedily in item order. Each visible item
     * joins the first cluster within clusterDistance or else starts a new cluster centered on
     * itself, and items outside the visible bounds are skipped.
     */
    private void recluster() {

        // Any scheduleRecluster call after this point aborts this run.
        cancelled = false;

        clusters.clear();

        final LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;

        for (final ClusterItem item : items) {

            if (cancelled) {
                return;
            }

            final LatLng position = item.getPosition();

            if (!bounds.contains(position)) {
                continue;
            }

            Cluster found = findNearestCluster(position, clusters);

            if (found != null) {
                found.addItem(item);
            } else {
                Cluster c = new Cluster(position);
                clusters.add(c);
                c.addItem(item);
            }
        }

        // The marker thread gets a copy, because clusters is cleared and refilled by the next run.
        List<Cluster> clonedClusters = new ArrayList<>();

        clonedClusters.addAll(clusters);
        Message msg = Message.obtain();
        msg.what = MarkerHandler.MSG_UPDATE_MARKERS;
        msg.obj = clonedClusters;

        // A run cancelled after the loop finished sends no stale markers.
        if (cancelled) {
            return;
        }

        addMarkerHandler.sendMessage(msg);
    }

    public void setClickListener(ClusterClickListener l) {
        clickListener = l;
    }

    /**
     * The incremental path on the cluster thread uses the same nearest-cluster rule but touches
     * only one cluster. An off-screen item stays in items and is not shown until a later
     * recluster.
     */
    private void addItemToCluster(ClusterItem item) {
        final LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
        final LatLng position = item.getPosition();

        if (!bounds.contains(position)) {
            return;
        }

        Cluster found = findNearestCluster(position, clusters);

        if (found != null) {
            found.addItem(item);

            Message msg = Message.obtain();
            msg.what = MarkerHandler.MSG_UPDATE_ICON;
            msg.obj = found;

            // Only the latest pending icon update for this cluster survives, and it runs 5 ms
            // later.
            addMarkerHandler.removeMessages(MarkerHandler.MSG_UPDATE_ICON, found);
            addMarkerHandler.sendMessageDelayed(msg,5);
        } else {
            final Cluster c = new Cluster(position);
            clusters.add(c);
            c.addItem(item);

            Message msg = Message.obtain();
            msg.what = MarkerHandler.MSG_ADD_CLUSTER;
            msg.obj = c;
            addMarkerHandler.sendMessage(msg);
        }
    }

    public void setIconProvider(IconProvider ip) {
        iconProvider = ip;
    }

    /**
     * Stops queued work and both loopers, removes the shown markers and empties the icon cache,
     * which recycles each cached bitmap.
     */
    public void destroy() {

        // Set first so that a recluster running on the cluster thread stops at its next check.
        cancelled = true;

        clusterHandler.removeCallbacksAndMessages(null);
        addMarkerHandler.removeCallbacksAndMessages(null);

        clusterThread.quit();
        addMarkerThread.quit();

        for (Marker m : markers) {
            m.remove();
        }

        markers.clear();

        iconCache.evictAll();
    }

    /**
     * 将计算出来的Cluster信息加入到地图上，消除之前的标记
     */
    private void replaceMarkers(final List<Cluster> clusters) {

        // The snapshot is taken before clearing because addMarker below appends the new markers to
        // markers.
        ArrayList<Marker> oldMarkers = new ArrayList<>();
        oldMarkers.addAll(markers);
        markers.clear();

        // All old markers share one animation and one listener; the first onAnimationEnd removes
        // them all, and later calls find an empty list.
        AlphaAnimation fadeOutAnim = new AlphaAnimation(1f, 0f);
        FadeOutListener fadeOutListener = new FadeOutListener(oldMarkers);

        for (Marker m : oldMarkers) {
            m.setAnimation(fadeOutAnim);
            m.setAnimationListener(fadeOutListener);
            m.startAnimation();
        }

        for (final Cluster c : clusters) {
            addMarker(c);
        }
    }

    /**
     * A cluster whose marker has not been added yet gets one now, already carrying the icon for
     * its current count.
     */
    private void updateMarkerIcon(Cluster c) {

        Marker m = c.getMarker();
        if (m == null) {
            addMarker(c);
            return;
        }
        BitmapDescriptor icon = getIcon(c.getCount());
        m.setIcon(icon);
    }

    /**
     * Centers the icon on the cluster and links both ways: the marker's object is the Cluster,
     * read by onMarkerClick, and the Cluster keeps the marker, read by updateMarkerIcon.
     */
    private void addMarker(Cluster c) {
        final LatLng position = c.getPosition();

        MarkerOptions opt = new MarkerOptions();
        opt.anchor(0.5f, 0.5f).icon(getIcon(c.getCount())).position(position);
        Marker m = map.addMarker(opt);
        m.setAnimation(fadeInAnimation);
        m.setObject(c);
        m.startAnimation();
        c.setMarker(m);
        markers.add(m);
    }

    /**
     * Returns the first cluster in list order whose center is closer than clusterDistance, not the
     * closest one; with radius 200 and centers 150 then 120 away, the 150 one wins. At zoom 19 or
     * above nothing matches, so each item forms its own cluster.
     */
    private Cluster findNearestCluster(LatLng position, List<Cluster> clusters) {
        for (final Cluster c : clusters) {

            double dis = AMapUtils.calculateLineDistance(position, c.getPosition());

            if (dis < clusterDistance && map.getCameraPosition().zoom < 19f) {
                return c;
            }
        }

        return null;
    }

    /**
     * Clusters with the same count share one icon; a cache miss builds the icon from a view and
     * stores it under that count.
     */
    private BitmapDescriptor getIcon(int count) {

        BitmapDescriptor icon = iconCache.get(count);

        if (icon == null) {
            // Drawn from the provider's drawable for this count; without a provider it is empty.
            ImageView imageView = new ImageView(context);
            if (iconProvider != null) {
                imageView.setImageDrawable(iconProvider.getIcon(count));
            }
            icon = BitmapDescriptorFactory.fromView(imageView);
            iconCache.put(count,icon);

        }

        return icon;
    }

    /**
     * Applies marker changes on the marker thread. Its what codes need only be distinct within
     * this handler, so they overlap ClusterHandler's.
     */
    class MarkerHandler extends Handler {

        static final int MSG_UPDATE_MARKERS = 0;

        static final int MSG_ADD_CLUSTER = 1;

        static final int MSG_UPDATE_ICON = 2;

        MarkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_MARKERS:
                    // Only recluster sends this message, always with its copied list.
                    List<Cluster> clusters = (List<Cluster>) msg.obj;
                    replaceMarkers(clusters);
                    break;

                case MSG_ADD_CLUSTER:
                    final Cluster cluster = (Cluster) msg.obj;
                    addMarker(cluster);
                    break;

                case MSG_UPDATE_ICON:
                    final Cluster c = (Cluster) msg.obj;
                    updateMarkerIcon(c);
                    break;
            }
        }
    }

    /**
     * Queues clustering work on one thread, so recluster and item additions never overlap.
     */
    class ClusterHandler extends Handler {

        static final int MSG_RECLUSTER = 0;

        static final int MSG_ADD_ITEM = 1;

        ClusterHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RECLUSTER:
                    recluster();
                    break;

                case MSG_ADD_ITEM:
                    final ClusterItem item = (ClusterItem) msg.obj;
                    // The item is stored before placement, so a later recluster includes it even
                    // if it is off screen now.
                    items.add(item);
                    addItemToCluster(item);
                    break;
            }
        }
    }

    /**
     * Removes a whole batch of faded-out markers once an animation on them ends.
     */
    class FadeOutListener implements Animation.AnimationListener {

        private List<Marker> markers;

        FadeOutListener(List<Marker> markers) {
            this.markers = markers;
        }

        @Override
        public void onAnimationStart() {

        }

        @Override
        public void onAnimationEnd() {

            for (Marker m : markers) {
                m.remove();
            }
            markers.clear();
        }
    }
}
