/*
 * Writes one JPEG photo and makes it the only image any media store query returns, with the camera
 * and storage permissions granted. `holding` writes the file and stores its absolute path in a
 * static field. It then registers this provider under the media store authority. `query` reads
 * that field on every call, so `holding` must run before the screen under test looks for photos.
 * Inserts, updates and deletes change nothing.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** The phone's photo album (media store) holding one photo, with the storage and camera permissions granted. */
public class Album extends ContentProvider {
    /**
     * Set by `holding`; until then the single row that `query` returns carries null in its `DATA`
     * column.
     */
    static String photo;

    /** Writes a photo (JPEG, needs NATIVE graphics) and puts it into the album */
    public static File holding(File dir, int width, int height) throws IOException {
        // The bitmap is filled with one solid colour, so the JPEG has real pixels of the requested
        // size.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3377aa);
        // The name carries the size, e.g. 640 by 480 gives photo-640x480.jpg, so a second call
        // with the same size and directory writes over the first file.
        File file = new File(dir, "photo-" + width + "x" + height + ".jpg");
        // The stream is closed before the path is published, so readers never see a partly written
        // file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        photo = file.getAbsolutePath();
        // After this, resolver queries for the media store authority reach `query` below instead
        // of returning nothing.
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        // With these granted, the code under test finds its permissions already held and need not
        // ask for them first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // One `DATA` column and exactly one row, whatever uri, projection, selection or sort order
        // is asked for.
        MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        c.addRow(new Object[]{photo});
        return c;
    }

    @Override
    public String getType(Uri uri) {
        // Every uri reports the JPEG type, matching the one file `holding` writes.
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are ignored: insert returns no uri, and the delete and update below report zero
        // rows changed.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
