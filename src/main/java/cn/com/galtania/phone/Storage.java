package cn.com.galtania.phone;

import android.os.Environment;

/**
 * A storage card and its root folder; CARD_DEF is the device's default one.
 */
public class Storage {
    public static final Storage CARD_DEF = new Storage(Environment.getExternalStorageDirectory().getAbsolutePath());

    public final String path;

    public Storage(String path) {
        this.path = path;
    }
}
