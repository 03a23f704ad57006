/*
 * Tests Bimp.revitionImageSize on plain RGB PNGs written into a temporary folder that JUnit
 * deletes after each test. The png helper returns the file's path, which is what the method takes.
 */
package cn.com.galtania.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BimpTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String png(int width, int height) throws Exception {
        File file = folder.newFile(width + "x" + height + ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    /** A large image is halved until both sides fit in 1024; one that fits is kept whole. */
    @Test
    public void largeImagesAreDownSampledTo1024AtMost() throws Exception {
        // 3000 by 2000 halves to 1500 by 1000, still over 1024 on one side, then to 750 by 500.
        Bitmap large = Bimp.revitionImageSize(png(3000, 2000));
        assertEquals(750, large.getWidth());
        assertEquals(500, large.getHeight());

        // 2049 is one over the limit, so one halving gives 150 by 1024, the odd height rounding
        // down.
        Bitmap tall = Bimp.revitionImageSize(png(300, 2049));
        assertEquals(150, tall.getWidth());
        assertEquals(1024, tall.getHeight());

        // A side of exactly 1024 counts as fitting.
        Bitmap fits = Bimp.revitionImageSize(png(1024, 600));
        assertEquals(1024, fits.getWidth());
        assertEquals(600, fits.getHeight());
    }
}
