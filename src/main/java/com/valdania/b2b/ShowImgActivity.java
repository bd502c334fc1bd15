/*
 * Full-screen zoomable viewer: Glide loads the image named by the "info" string extra into a
 * gesture-enabled view.
 */
package com.valdania.b2b;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;

// 查看大图，可缩放
public class ShowImgActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GestureImageView imageView = new GestureImageView(this);
        setContentView(imageView);
        // Glide ties the request to this activity's lifecycle, so loading stops when the activity
        // is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("info")).into(imageView);
    }
}
