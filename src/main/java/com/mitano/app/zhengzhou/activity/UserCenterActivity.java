/*
 * Shows the signed-in user's profile and lets the user replace the avatar or log out. onCreate
 * creates the image loader and the progress dialog, wires the views, then fetches the user info
 * with AppController.sessionToken. Replies and clicks go to separate listener classes that are
 * built with this activity. An avatar change runs through pick or camera, then a crop, then a
 * local preview and an upload, and each step arrives through onActivityResult. The pick request
 * code is stored in AppController, so the gallery branch matches only after pickImage has run.
 */
package com.mitano.app.zhengzhou.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.dialog.CropCallback;
import com.mitano.app.zhengzhou.upload.BitmapUtil;
import com.mitano.app.zhengzhou.upload.ImageRotateTask;
import com.mitano.app.zhengzhou.upload.PhotoUtils;
import com.mitano.app.zhengzhou.view.CustomProgressDialog;
import com.mitano.lib_userplatform.api.GetUserInfoRequest;
import com.mitano.lib_userplatform.api.LogoutRequest;
import com.mitano.lib_userplatform.api.UpLoadInfoRequest;
import com.mitano.lib_userplatform.bean.LogoutResponseCode;
import com.mitano.lib_userplatform.bean.UpLoadUserInfoResponseCode;
import com.mitano.lib_userplatform.bean.UserInfo;
import com.mitano.lib_userplatform.bean.UserInfoResponseCode;
import com.mitano.lib_userplatform.common.ResultCallback;
import com.mitano.library.VolleyInit.ImageLoaderManager;
import com.soundcloud.android.crop.Crop;

import java.io.File;

/**
 * 用户中心
 */
public class UserCenterActivity extends TokenActivity {

    TextView accountView;
    TextView nameView;
    NetworkImageView avatarView;
    /**
     * Assigned in onCreate before initData, which hands it to the avatar view, so that order must
     * be kept.
     */
    ImageLoader imageLoader;

    /**
     * Replaced in initData by the "categoryname" extra, which is null when the Intent lacks it.
     */
    String categoryName = "";

    private void initViews() {
        TextView titleTxt = findViewById(R.id.title);
        titleTxt.setText(R.string.title_activity_user_center);

        TextView exitBtn = findViewById(R.id.btn_ok);
        exitBtn.setText("");
        exitBtn.setBackgroundResource(R.drawable.exit);
        exitBtn.setOnClickListener(clickListener);

        View backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(clickListener);
    }

    private void initData() {
        //设置栏目名称
        categoryName = getIntent().getStringExtra("categoryname");
        View resetPasswordBtn = findViewById(R.id.btn_reset_password);
        resetPasswordBtn.setOnClickListener(clickListener);

        avatarView = findViewById(R.id.avatar);
        // The default and error images are the same drawable, so a missing headIconUrl and a
        // failed load both show the built-in avatar.
        avatarView.setDefaultImageResId(R.drawable.user_avatar);
        avatarView.setErrorImageResId(R.drawable.user_avatar);
        avatarView.setImageUrl(AppController.headIconUrl, imageLoader);
        avatarView.setOnClickListener(clickListener);

        View settingsBtn = findViewById(R.id.share);
        settingsBtn.setOnClickListener(clickListener);

        nameView = findViewById(R.id.name);
        accountView = findViewById(R.id.account);
        accountView.setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new UserCenterClickListener(this);

    CropCallback cropListener = new UserCenterDialogListener(this);

    Dialog progressDialog;

    private ResultCallback uploadListener = new UploadUserInfoListener(this);

    private Response.Listener<UserInfoResponseCode> userInfoListener = new UserInfoListener(this);

    private Response.ErrorListener userInfoErrorListener = new UserInfoErrorListener(this);

    private Response.Listener<LogoutResponseCode> logoutListener = new LogoutListener(this);

    /**
     * Camera target and crop destination, shared across onActivityResult branches; it must still
     * hold the crop destination when the crop result arrives.
     */
    Uri photoUri;

    private void handleImage(Uri outputUri) {
        String src = outputUri.getPath();
        ImageRotateTask task = new ImageRotateTask(new AvatarSaveListener(this, src));
        // Rotation is read synchronously first; only a rotated image pays for the background task
        // and the progress dialog, while an upright one is shown from its file at once.
        int degrees = task.getRotationDegrees(src);
        if (degrees != 0) {
            progressDialog.show();
            task.execute(src);
        } else {
            avatarView.setImageURI(Uri.fromFile(new File(src)));
        }
    }

    private void cropImage(Uri source, Uri dist) {
        // The result is square and at most 512 by 512, and it returns to onActivityResult under
        // Crop.REQUEST_CROP.
        Crop crop = Crop.of(source, dist).withMaxSize(512, 512);
        crop.asSquare().start(activity);
    }

    private void uploadAvatar(Uri photoUri) {
        // The local file path is sent as the head icon URL, and an empty path sends nothing;
        // exceptions are only printed, so the user sees only what uploadListener reports.
        if (TextUtils.isEmpty(photoUri.getPath())) return;

        UserInfo userInfo = new UserInfo();
        String headiconURL = photoUri.getPath();
        userInfo.setHeadiconURL(headiconURL);

        try {
            new UpLoadInfoRequest().send(activity, "zhengzhou",
                    AppController.sessionToken, userInfo, UpLoadUserInfoResponseCode.class, uploadListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void takePhoto() {
        // Request code 8448 must match the camera branch of onActivityResult; the returned Uri is
        // where the camera writes.
        photoUri = PhotoUtils.takePhoto(activity, 8448);
    }

    final void pickImage() {
        AppController.pickImageRequestCode = PhotoUtils.pickImage(activity);
    }

    final void loadUserInfo() {
        try {
            new GetUserInfoRequest()
                    .send(activity, "zhengzhou", AppController.sessionToken,
                            userInfoListener, userInfoErrorListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void logout() {
        try {
            new LogoutRequest().send(activity, "zhengzhou", AppController.sessionToken
                    , logoutListener, logoutErrorListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Response.ErrorListener logoutErrorListener = new LogoutErrorListener(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AppController.pickImageRequestCode && resultCode == RESULT_OK) {
            // 相册
            if (data != null) {
                String path = BitmapUtil.getRealPath(activity, data.getData());
                // A fresh temp Uri becomes the crop destination, so the gallery file itself is not
                // overwritten.
                photoUri = PhotoUtils.createTempImageUri(activity);
                cropImage(PhotoUtils.fileToUri(path), photoUri);
            }
        } else if(requestCode == 8448 && resultCode == RESULT_OK) {
            // 相机
            if (photoUri != null) {
                // Camera photos are cropped in place, with the same Uri as source and destination.
                cropImage(photoUri, photoUri);
            }
        } else if(requestCode == 8450 && resultCode == RESULT_OK) {
            handleImage(photoUri);

            // The upload starts as soon as handleImage returns, without waiting for any rotation
            // task it started.
            uploadAvatar(photoUri);

        } else if(requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
            // 裁剪返回
            handleImage(photoUri);

            uploadAvatar(photoUri);

        } else if (resultCode == 10) {
            // This branch checks only the result code, so any request returning 10 lands here;
            // data and its extras must be non-null. It then fetches the user info again.
            Bundle bundle = data.getExtras();
            String loginToken = bundle.getString("session");

            loadUserInfo();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center);

        // The loader and dialog are created before initData and before any handleImage call,
        // because both use them.
        imageLoader = ImageLoaderManager.getInstance().getImageLoader();
        progressDialog = CustomProgressDialog.createDialog(context);

        initViews();
        initData();

        loadUserInfo();
    }

}
