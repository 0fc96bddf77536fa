/*
 * Shows the photo upload screen. Taps on the select button go to UploadPhotoClickListener, and
 * photoListener holds a CropCallback built with this activity for the crop result.
 */
package com.mitano.app.zhengzhou.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.dialog.CropCallback;

public class UploadPhotoActivity extends TokenActivity {

    TextView selectButton;

    CropCallback photoListener = new UploadPhotoDialogListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_photo);

        selectButton = (TextView) findViewById(R.id.select_photo_clip);
        selectButton.setOnClickListener(new UploadPhotoClickListener(this));

    }
}
