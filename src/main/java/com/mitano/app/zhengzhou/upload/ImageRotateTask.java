/*
 * Rotates a JPEG on disk so it stands upright according to its EXIF orientation tag. The work runs
 * on an AsyncTask background thread. The image is decoded, rotated with a Matrix, compressed to a
 * ".tmp" file next to it and renamed over the original path. onPostExecute then passes the boolean
 * result and the path to the RotateCallback on the UI thread.
 */
package com.mitano.app.zhengzhou.upload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageRotateTask extends AsyncTask<String, Integer, Boolean>
{
    private RotateCallback callback;

    public ImageRotateTask(RotateCallback callback)
    {
        this.callback = callback;
    }

    public int getRotationDegrees(String path)
    {
        ExifInterface exif = null;

        try
        {
            // If the file cannot be read, exif stays null and the orientation is treated as
            // undefined, which gives 0 degrees.
            exif = new ExifInterface(path);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        int orientation = exif != null ? exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED)
                : ExifInterface.ORIENTATION_UNDEFINED;
        switch (orientation)
        {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            // Mirrored or transposed orientations also give 0, so such images are not changed.
            default:
                return 0;
        }
    }

    private String imagePath;


    protected Boolean rotateImage(String... args)
    {

        // Stored in a field so onPostExecute can hand the path to the callback; AsyncTask makes
        // values set in doInBackground visible there.
        imagePath = args[0];

        int rotationAngle = getRotationDegrees(imagePath);

        // An image that needs no rotation is reported as success without the file being touched.
        if (rotationAngle != 0)
        {
            Matrix mat = new Matrix();
            mat.postRotate(rotationAngle);



            Bitmap bmp = BitmapFactory.decodeFile(imagePath);

            // A file that cannot be decoded is left as it is and reports false.
            if (bmp == null)
            {
                return false;
            }
            // The final true enables filtering, which smooths the result.
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), mat, true);

            // The rotated image goes to a side file that replaces the original only once written, so a
            // failed write leaves the original in place.
            File tempFile = new File(imagePath + ".tmp");

            if (tempFile.exists())
            {
                tempFile.delete();
            }

            FileOutputStream fos = null;
            try
            {
                fos = new FileOutputStream(tempFile);
                // Re-encoded as JPEG at quality 90.
                boolean written = bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
                // A write that fails inside compress drops the side file and reports false.
                if (!written)
                {
                    tempFile.delete();
                    return false;
                }
                tempFile.renameTo(new File(imagePath));

            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
                // A failure to open or write the output reports false.
                return false;
            }
            catch (IOException e)
            {
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }


    protected void notifyResult(Boolean result)
    {
        super.onPostExecute(result);

        if (this.callback != null)
        {
            // A null callback is allowed, and the result is then dropped.
            callback.onRotated(result, imagePath);
        }

    }


    protected void updateProgress(Integer... values)
    {
        super.onProgressUpdate(values);
    }


    @Override
    protected Boolean doInBackground(String... params)
    {
        return rotateImage(params);
    }


    @Override
    protected void onPostExecute(Boolean result)
    {
        notifyResult(result);
    }


    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }


    @Override
    protected void onProgressUpdate(Integer... values)
    {
        updateProgress(values);
    }

}
