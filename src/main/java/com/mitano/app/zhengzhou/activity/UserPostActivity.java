/*
 * Lets a logged-in user submit a text entry, with an optional photo, to the ballot named by the
 * "ballotId" extra. Picking or shooting a photo leads through a crop to a preview in photoView,
 * and nothing is uploaded until the submit button is pressed. Submission encodes the text and
 * sends it, together with the image path when that file exists, through NetworkRequest; the result
 * goes to UserPostUploadListener. The screen closes at once if ballotId or the stored session is
 * empty.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.dialog.PhotoChooserDialog;
import com.mitano.app.zhengzhou.dialog.CropCallback;
import com.mitano.app.zhengzhou.upload.ImageRotateTask;
import com.mitano.app.zhengzhou.upload.NetworkRequest;
import com.mitano.app.zhengzhou.upload.PhotoUtils;
import com.mitano.app.zhengzhou.upload.BitmapUtil;
import com.mitano.app.zhengzhou.upload.TextEncoder;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.mitano.app.zhengzhou.upload.PrefsUtils;
import com.mitano.app.zhengzhou.view.CustomProgressDialog;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 用户发布话题
 */
public class UserPostActivity extends TokenActivity implements View.OnClickListener {

    ImageView photoView;
    /**
     * Created in initViews; shown before a rotation task or an upload starts.
     */
    CustomProgressDialog loadingDialog;
    private EditText contentEdit;
    private String ballotId;
    /**
     * Holds the stored session value, which is sent as the user id.
     */
    private String userId;

    private void initViews() {
        TextView titleTxt = findViewById(R.id.title);
        titleTxt.setText(R.string.publish);

        View backBtn = findViewById(R.id.btn_back);
        backBtn.setOnClickListener(this);

        View submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(this);

        photoView = findViewById(R.id.photoView);
        photoView.setOnClickListener(this);

        contentEdit = findViewById(R.id.content);

        loadingDialog = CustomProgressDialog.createDialog(this);
    }

    private void handleImage(Uri outputUri) {
        // 隐藏图标
        findViewById(R.id.iconView).setVisibility(View.GONE);

        String src = outputUri.getPath();

        ImageRotateTask task = new ImageRotateTask(new UserPostImageListener(this, src));

        // Rotated images are fixed in the background behind the loading dialog; upright ones are
        // shown from their file at once.
        int degrees = task.getRotationDegrees(src);
        if (degrees != 0) {
            loadingDialog.show();
            task.execute(src);
        } else {
            photoView.setImageURI(Uri.fromFile(new File(src)));
        }
    }

    private void cropImage(Uri source, Uri dist) {
        // Capped at 1024 by 768 and not forced square, unlike the avatar crop on the user center
        // screen.
        Crop crop = Crop.of(source, dist)
                .withMaxSize(1024, 768);
        crop.start(activity);
    }

    private CropCallback cropListener = new UserPostSourceListener(this);

    /**
     * Set when a camera shot or crop begins, before success is known, so it can point at a file
     * that was never written; submitPost checks that the file exists.
     */
    private Uri photoUri;

    final void takePhoto() {
        photoUri = PhotoUtils.takePhoto(activity, 8448);
    }

    final void pickImage() {
        AppController.pickImageRequestCode = PhotoUtils.pickImage(activity);
    }

    private void submitPost(String filePath) {
        String content = TextEncoder.encode(contentEdit.getText().toString());

        // The check runs on the encoded text, so raw text that TextEncoder turns into an empty
        // string still gets the toast.
        if(TextUtils.isEmpty(content)) {
            ToastUtil.show(this, getString(R.string.please_pic_des));
        } else {
            loadingDialog.show();

            String url = "http://portal.example/client/VoteInfoAction.do";

            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("userid", userId));
            // The encoded text is URL-encoded once more with the one-argument URLEncoder.encode,
            // which uses the platform default charset.
            params.add(new BasicNameValuePair("subject", URLEncoder.encode(content)));
            params.add(new BasicNameValuePair("ballotId", ballotId));
            params.add(new BasicNameValuePair("processID", "addVoteItemInfo"));

            // The photo is attached only when the path is non-empty and the file exists. For
            // example, a cancelled crop leaves photoUri set but writes no file, so no uploadFile
            // pair is added and the post is text only.
            if(!TextUtils.isEmpty(filePath)) {
                if(new File(filePath).exists()) {
                    params.add(new BasicNameValuePair("uploadFile", filePath));
                }
            }

            // "uploadFile" is given to NetworkRequest along with the pair of the same name that
            // carries the file path.
            NetworkRequest request = new NetworkRequest(this, url, params, "uploadFile", new UserPostUploadListener(this));
            request.send();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == AppController.pickImageRequestCode && resultCode == RESULT_OK) {
            // 相册
            if (data != null) {
                String path = BitmapUtil.getRealPath(activity, data.getData());
                photoUri = PhotoUtils.createTempImageUri(activity);
                cropImage(PhotoUtils.fileToUri(path), photoUri);
            }
        } else if(requestCode == 8448 && resultCode == RESULT_OK) {
            // 相机
            if (photoUri != null) {
                cropImage(photoUri, photoUri);
            }
        } else if(requestCode == 8450 && resultCode == RESULT_OK) {
            // Like the crop branch, this only previews the image; the upload waits for the submit
            // button.
            handleImage(photoUri);

        } else if(requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
            // 裁剪返回
            handleImage(photoUri);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.photoView:
                new PhotoChooserDialog(context, cropListener).show();
                break;
            case R.id.submitBtn:
                // Raw text is checked first so an empty field never reaches submitPost; a null
                // photoUri sends "", which submitPost treats as no photo.
                if(TextUtils.isEmpty(contentEdit.getText())) {
                    ToastUtil.show(this, getString(R.string.please_pic_des));
                } else {
                    if(photoUri == null) {
                        submitPost("");
                    } else {
                        submitPost(photoUri.getPath());
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_post);

        ballotId = getIntent().getStringExtra("ballotId");
        userId = PrefsUtils.getConfig(this, "session");

        // Every submit needs both values, so a missing one closes the screen before any view is
        // wired.
        if(TextUtils.isEmpty(ballotId) || TextUtils.isEmpty(userId)) {
            finish();
            return;
        }

        initViews();
    }

}
