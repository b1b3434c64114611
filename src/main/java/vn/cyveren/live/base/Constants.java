package vn.cyveren.live.base;

import java.io.File;

/** Folders of the files the app writes: temporary pictures, downloads, cached videos (app-private storage). */
public final class Constants {
    private static final String ROOT = String.valueOf(MyApplication.getInstance().getExternalFilesDir(null));

    public static final String PIC_PATH = ROOT + File.separator + "pic" + File.separator;
    public static final String DCMI_PATH = ROOT + File.separator + "DCIM" + File.separator;
    public static final String VIDEO_PATH_2 = ROOT + File.separator + "video" + File.separator;

    private Constants() {
    }
}
