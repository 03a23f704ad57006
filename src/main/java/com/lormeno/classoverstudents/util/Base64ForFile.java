/*
 * Converts between a file's bytes and a Base64 string using Android's DEFAULT flags, which wrap
 * lines; encoding loads the whole file into one array sized by its length.
 */
package com.lormeno.classoverstudents.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Base64ForFile {
    public static String encodeBase64File(String name) throws Exception {
        File file = new File(name);
        FileInputStream inputFile = new FileInputStream(file);
        byte[] buffer = new byte[(int)file.length()];
        try {
            inputFile.read(buffer);
        } finally {
            inputFile.close();
        }
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }

    public static void decoderBase64File(String base64Code, String targetPath)
            throws Exception {
        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
        // FileOutputStream replaces any existing file at targetPath instead of appending to it.
        FileOutputStream out = new FileOutputStream(targetPath);
        try {
            out.write(buffer);
        } finally {
            out.close();
        }
    }
}
