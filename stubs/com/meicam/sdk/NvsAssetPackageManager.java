// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): installs effect packages; decodeFile reads a package file as text.
package com.meicam.sdk;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class NvsAssetPackageManager {
    public String decodeFile(String packageId, String filePath, boolean isAsset) {
        if (filePath == null || isAsset) return null;
        try {
            return new String(Files.readAllBytes(new File(filePath).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
