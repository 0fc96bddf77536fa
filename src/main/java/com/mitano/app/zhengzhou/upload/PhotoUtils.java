/*
 * Helpers for taking and picking photos. takePhoto asks createTempImageUri for a file Uri in a
 * "tmp" folder under the cache directory that getDiskCacheDir picks, and passes it to the camera
 * as EXTRA_OUTPUT. The caller keeps the returned Uri to find the picture once the activity result
 * arrives. pickImage opens a content picker for JPEGs and returns the request code the caller must
 * match in onActivityResult. The version checks go through VersionUtils.
 */
package com.mitano.app.zhengzhou.upload;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import java.io.File;

public class PhotoUtils
{

    /**
     * 获取屏幕的宽度px
     *
     * @param context
     * 上下文
     * @return
     */
    public static int getScreenWidth(Activity context)
    {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Pixel width from the default display's metrics for the current orientation.
        return dm.widthPixels;
    }

    public static Uri takePhoto(Activity context, int REQUEST_TAKE_PHOTO_CODE)
    {

        LogUtils.logDebug("takePhoto");

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // 创建临时图片
        Uri tempUri = createTempImageUri(context);
        // 传递给相机

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);

        // The result comes back through the activity's onActivityResult with
        // REQUEST_TAKE_PHOTO_CODE.
        context.startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO_CODE);

        LogUtils.logDebug("uripath=" + tempUri.getPath());

        // The camera writes to this Uri, so callers must keep it to read the photo.
        return tempUri;
    }

    /**
     * 本地文件转换成媒体Uri图片资源Uri
     *
     * @param filePath
     *            本地文件绝对路径
     * @return Uri图片资源
     */
    public static Uri fileToUri(String filePath)
    {

        return Uri.fromFile(new File(filePath));
    }

    public static File getDiskCacheDir(Context context)
    {
        String cachePath = null;

        // The internal cache is used only when external storage is both unmounted and removable;
        // every other case uses the external cache directory.
        if (!Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState()) && isExternalStorageRemovable())
        {
            cachePath = context.getCacheDir().getPath();
        }
        else
        {
            cachePath = getExternalCacheDir(context).getPath();
        }

        File file = new File(cachePath);

        if (!file.exists())
        {
            // The directory is created if missing, and the result of mkdirs is not checked.
            file.mkdirs();
        }
        return file;
    }

    /**
     * Check if external storage is built-in or removable.
     *
     * @return True if external storage is removable (like an SD card), false
     *         otherwise.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static boolean isExternalStorageRemovable()
    {
        if (VersionUtils.hasGingerbread())
        {
            return Environment.isExternalStorageRemovable();
        }
        // Without Gingerbread, storage is treated as removable.
        return true;
    }

    /**
     * 创建临时图片Uri
     *
     * @return
     */
    public static Uri createTempImageUri(Activity context)
    {
        // 获取图片uri

        final String fileName = String.valueOf(System.currentTimeMillis() + ".jpg");

        File baseDir = getDiskCacheDir(context);

        String imageDir = baseDir.getAbsolutePath() + File.separator + "tmp";

        File appDir = new File(imageDir);

        if (!appDir.exists())
        {
            appDir.mkdirs();

        }

        String filePath = imageDir + File.separator + fileName;
        try
        {
            File tempFile = new File(filePath);

            if (tempFile.exists())
            {
                // A leftover file with the same name is removed so the camera writes a fresh one.
                tempFile.delete();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return Uri.fromFile(new File(filePath));
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    public static File getExternalCacheDir(Context context)
    {

        if (VersionUtils.hasFroyo())
        {
            return context.getExternalCacheDir();
        }

        // Before Froyo we need to construct the external cache dir ourselves
        final String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
        // Builds Android/data/<package>/cache/ under external storage by hand, matching the path
        // that getExternalCacheDir returns on newer systems.
        return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
    }

    public static int pickImage(Activity context)
    {

        int requestCode = 0;

        Intent intent = null;

        // 相册
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            // Both branches build the same intent and differ only in request code: 100 on KitKat
            // and later, 200 before.
            requestCode = 100;
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        else
        {
            requestCode = 200;
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }

        // Limits the picker to JPEG images.
        intent.setType("image/jpeg");

        context.startActivityForResult(intent, requestCode);



        return requestCode;

    }

}
