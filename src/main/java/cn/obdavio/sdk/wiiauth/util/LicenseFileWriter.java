package cn.obdavio.sdk.wiiauth.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import cn.obdavio.sdk.wiiauth.AppContext;

/**
 * Stores the liveness licence that getlicense returned in the app's files.
 */
public class LicenseFileWriter {
    public static void write(String license) {
        File file = new File(AppContext.context.getFilesDir(), "SenseID_Liveness.lic");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(license.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.log("write license: " + e);
        }
    }
}
