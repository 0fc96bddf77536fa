/*
 * Image helpers: one turns any Drawable into a Bitmap, the other resolves a gallery image Uri to a
 * file path through the media ContentResolver. getRealPath picks a branch from the Uri's scheme
 * and authority. All database lookups go through queryPath, which owns and always closes its
 * cursor.
 */
package com.mitano.app.zhengzhou.upload;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 图片工具
 */
public class BitmapUtil
{
    /**
     * Drawable 转 Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable)
    {
        // A BitmapDrawable that already holds a bitmap is returned directly, without drawing
        // anything.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null)
        {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables such as plain colors report -1 as intrinsic size; clamping to 1 keeps
        // createBitmap from rejecting a size of zero or below, so -1 by -1 becomes a 1 by 1
        // bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the bitmap, otherwise the drawable paints at whatever bounds it
        // had before.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap toBitmap(Drawable drawable)
    {
        return drawableToBitmap(drawable);
    }

    /**
     * 相册返回的Uri转为本地文件路径（file、content 及 API 19 起的文档 Uri）
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getRealPath(Context context, Uri uri)
    {
        if (uri == null)
        {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()))
        {
            return uri.getPath();
        }
        // On API 19 and later, media provider documents carry a type and id instead of a path, so
        // the id is looked up in the external images table.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority()))
        {
            // image:ID
            String id = DocumentsContract.getDocumentId(uri).split(":")[1];
            // The text after the colon becomes the _ID argument; for example, a document id
            // "image:42" queries the row with _ID 42.
            return queryPath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media._ID + "=?", new String[] {id});
        }
        // Any other Uri, including content Uris and other document providers, is queried directly
        // for its DATA column.
        return queryPath(context, uri, null, null);
    }

    private static String queryPath(Context context, Uri uri, String selection, String[] args)
    {
        Cursor cursor = context.getContentResolver().query(uri,
                new String[] {MediaStore.Images.Media.DATA}, selection, args, null);
        // A null cursor from the resolver is reported as no path.
        if (cursor == null)
        {
            return null;
        }
        try
        {
            // An empty result gives null; the finally block closes the cursor on both outcomes.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
        finally
        {
            cursor.close();
        }
    }
}
