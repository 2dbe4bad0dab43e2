package cn.obdavio.sdk.wiiauth.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cn.obdavio.sdk.wiiauth.AppContext;

/**
 * Stores the liveness licence that getlicense returned in the app's files.
 */
public class LicenseFileWriter {
    public static void write(String license) {
        File file = new File(AppContext.AppContextHolder.getFilesDir(), "SenseID_Liveness.lic");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(license.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.log("write license: " + e);
        }
    }

    /**
     * Writes the licence to dir/name, making dir when needed; false when it could not be written.
     */
    public static boolean save(String license, String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            out.write(license.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            Logger.log("save license: " + e);
            return false;
        }
    }

    /**
     * The licence stored at path, or null when there is none.
     */
    public static String read(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.log("read license: " + e);
            return null;
        }
    }

    /**
     * Copies fromDir/name to toDir/name; false when there was nothing to copy or it failed.
     */
    public static boolean copy(String fromDir, String toDir, String name) {
        String license = read(fromDir + File.separator + name);
        return license != null && save(license, toDir, name);
    }
}
