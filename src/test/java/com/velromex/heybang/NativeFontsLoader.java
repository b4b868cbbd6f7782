package com.velromex.heybang;

import com.google.common.io.Resources;

import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader;
import org.robolectric.pluginapi.NativeRuntimeLoader;
import org.robolectric.util.TempDirectory;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.annotation.Priority;

/**
 * Robolectric's native runtime with its own system fonts. Robolectric copies the first "fonts/" folder on
 * the class path, and the app's compiled package `fonts` comes before the runtime's jar, so native graphics
 * started with no font at all. This takes the folder of the jar that holds fonts/fonts.xml instead.
 */
@Priority(0)
public class NativeFontsLoader extends DefaultNativeRuntimeLoader implements NativeRuntimeLoader {
    @Override
    protected void maybeCopyExtraResources(TempDirectory dir) {
        try {
            JarURLConnection fontsXml = (JarURLConnection) Resources.getResource("fonts/fonts.xml").openConnection();
            Path fonts = dir.create("system-fonts");
            try (JarFile jar = new JarFile(fontsXml.getJarFileURL().getFile())) {
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    JarEntry entry = entries.nextElement();
                    if (entry.getName().startsWith("fonts/") && !entry.isDirectory()) {
                        try (InputStream in = jar.getInputStream(entry)) {
                            Files.copy(in, fonts.resolve(entry.getName().substring("fonts/".length())));
                        }
                    }
                }
            }
            System.setProperty("robolectric.nativeruntime.fontdir", fonts.toAbsolutePath() + "/");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
