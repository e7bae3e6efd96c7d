/*
 * One page of the image pager. newInstance stores the URL or file path in the arguments,
 * onCreateView inflates the page and attaches a PhotoViewAttacher for zoom and tap handling, and
 * onResume loads the image each time the page resumes. A tap on the photo or on the view around it
 * posts COLSE_SEE_PIC_ACTIVITY, which the hosting activity closes on.
 */
package com.welronia.zhaofangbao.android.common;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import app.event.AppEvent;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ProjectBuildingSeePicFragment extends Fragment
        implements PhotoViewAttacher.OnPhotoTapListener, PhotoViewAttacher.OnViewTapListener {

    ImageView imageView;
    PhotoViewAttacher photoView;
    private String imageUrl;

    public static ProjectBuildingSeePicFragment newInstance(String item) {

        ProjectBuildingSeePicFragment fragment = new ProjectBuildingSeePicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("URL", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    //点击关闭界面
    @Override
    public void onPhotoTap(View view, float x, float y) {
        EventBus.getDefault().post(new AppEvent<>(AppEvent.EventType.COLSE_SEE_PIC_ACTIVITY, true));
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        EventBus.getDefault().post(new AppEvent<>(AppEvent.EventType.COLSE_SEE_PIC_ACTIVITY, true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read from the arguments, which survive fragment recreation, each time the view is
        // created.
        imageUrl = getArguments().getString("URL");


        // The cloned inflater gives the page's views R.style.MyDialogStyleBottom instead of the
        // activity's theme.
        LayoutInflater contextThemeWrapper =
                inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.MyDialogStyleBottom));
        View view = contextThemeWrapper.inflate(R.layout.layout_project_building_pager_see_pic_page, container, false);
        imageView = (ImageView) view.findViewById(R.id.item_building_bigphoto_image);


        // Kept in a field so the load callback can call update() on it once a drawable arrives.
        photoView = new PhotoViewAttacher(imageView);
        photoView.setOnPhotoTapListener(this);
        photoView.setOnViewTapListener(this);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        if (!StringUtils.isEmpty(imageUrl)) {

            final Uri uri;
            // Values starting with "http" are parsed as remote URLs after non-Latin characters are
            // encoded; anything else, such as "/sdcard/a.jpg", becomes a file Uri.
            if (imageUrl.startsWith("http"))
                uri = Uri.parse(StringUtils.encodeNonLatin(imageUrl));
            else uri = Uri.fromFile(new File(imageUrl));

            Callback callback = new Callback() {
                @Override
                public void onSuccess() {
                    // update() refits the attacher to the new drawable.
                    photoView.update();
                }

                @Override
                public void onError() {
                    // Runs on failure too, so the drawable left in place is fitted the same way.
                    photoView.update();
                }
            };

            // NO_CACHE and NO_STORE make every resume decode the image again. fit() defers the
            // load until the ImageView has a measured size.
            Picasso.with(App.getInstance())
                    .load(uri)
                    .config(Bitmap.Config.RGB_565)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .placeholder(R.drawable.default_pic_error)
                    .fit()
                    .centerInside()
                    .into(imageView, callback);
        }
    }

    // PhotoView 1.2.4 has no outside-photo tap callback; nothing calls this.
    public void onOutsidePhotoTap() {

    }
}
