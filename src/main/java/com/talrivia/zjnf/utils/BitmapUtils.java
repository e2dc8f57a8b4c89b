package com.talrivia.zjnf.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks picked pictures before they are uploaded.
 */
public class BitmapUtils {

    /**
     * Writes a PNG copy of the picture at path scaled down to fit width x height (keeping its
     * proportions when keepRatio) into the cache folder and returns the copy's path.
     */
    public static String compressBitmap(Context context, String path, int width, int height, boolean keepRatio) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        int w = keepRatio ? Math.round(bitmap.getWidth() * scale) : Math.min(width, bitmap.getWidth());
        int h = keepRatio ? Math.round(bitmap.getHeight() * scale) : Math.min(height, bitmap.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(w, 1), Math.max(h, 1), true);
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + new File(path).getName() + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            throw new RuntimeException("图片压缩失败", e);
        }
        return out.getPath();
    }
}
