/*
 * Decodes an image file into a Bitmap shrunk by a power-of-two sample size so neither side exceeds
 * 1024 pixels, and keeps static shared state for the current image selection.
 */
package cn.com.galtania.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.com.galtania.bean.ImageItemBean;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 用于处理图片
 */
public class Bimp {

    public static int max                                        = 0;

    // 这一次选择的图片集合
    public static ArrayList<ImageItemBean> tempSelectBitmap = new ArrayList<ImageItemBean>();


    /** 把图片转化为Bitmap对象，宽高缩放到不超过1024 */
    public static Bitmap revitionImageSize(String path) throws IOException {
        // The first decode only reads the image bounds and consumes this stream, so a second
        // stream is opened for the real decode.
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(new File(path)));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int scale = 0;
        // Each step halves both sides; for 3000x2000, 3000>>1 is 1500 (still over 1024) and
        // 3000>>2 is 750, so scale ends at 2.
        while ((options.outWidth >> scale) > 1024 || (options.outHeight >> scale) > 1024) {
            scale++;
        }
        in = new BufferedInputStream(new FileInputStream(new File(path)));
        // With scale 2 the sample size is 4, giving a 750x500 bitmap for the 3000x2000 example.
        options.inSampleSize = (int) Math.pow(2.0, scale);
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        // The finally block closes the second stream even if decoding throws; decodeStream returns
        // null when the data cannot be decoded.
        try {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        return bitmap;
    }

}
