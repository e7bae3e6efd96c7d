/*
 * Full-screen picture page that shows `activity_see_picture`. It takes the image list (`list`) and
 * start index (`position`, default 0) from its launch intent. It joins the app-wide activity stack
 * in `onCreate` and leaves it in `onDestroy`.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;

import java.util.ArrayList;

public class SeePictureActivity extends AppCompatActivity {
    private ArrayList<String> imageUrls;
    private int currentPosition;

    private void readIntentExtras() {
        // This is null when the launching intent has no `list` extra.
        imageUrls = getIntent().getStringArrayListExtra("list");
        currentPosition = getIntent().getIntExtra("position", 0);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_picture);
        App.getActivityStack().add(this);
        readIntentExtras();

    }

    @Override
    protected void onDestroy() {
        // Removal here pairs with the add in `onCreate`, so the stack does not keep a reference to
        // a destroyed activity.
        App.getActivityStack().remove(this);
        super.onDestroy();
    }
}
