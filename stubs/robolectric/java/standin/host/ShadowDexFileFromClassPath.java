// Stand-in for a part of the host (Android device): the APK's dex listing that ARouter scans for its route tables.
package standin.host;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

/**
 * The app's "dex" under Robolectric: the classes in the class-path directories.
 *
 * <p>On a phone ARouter.init finds the generated route classes (package
 * com.alibaba.android.arouter.routes) by listing the APK's dex files:
 * ClassUtils.getFileNameByPackageName -> new DexFile(sourceDir).entries(). Under Robolectric there is
 * no dex; DexFile's native methods return null and entries() throws a NullPointerException that
 * ARouter catches and logs, so it registers nothing. This shadow answers entries() with the classes
 * that the build put in the class-path directories (target/classes, which also holds the AARs'
 * classes, and target/test-classes); everything else (filtering, loading and registering the
 * generated classes) is ARouter's own code. Registered for all tests in robolectric.properties.
 */
@Implements(DexFile.class)
public class ShadowDexFileFromClassPath {
    private static List<String> classNames;

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classPathDirectoryClasses());
    }

    private static synchronized List<String> classPathDirectoryClasses() {
        if (classNames == null) {
            List<String> names = new ArrayList<>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                Path root = Paths.get(entry);
                if (!Files.isDirectory(root)) {
                    continue; // jars: android-all, Robolectric, JUnit, ... are not the app's dex
                }
                try (Stream<Path> files = Files.walk(root)) {
                    files.map(root::relativize)
                            .map(Path::toString)
                            .filter(name -> name.endsWith(".class"))
                            .map(name -> name.substring(0, name.length() - ".class".length())
                                    .replace(File.separatorChar, '.'))
                            .forEach(names::add);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            classNames = names;
        }
        return classNames;
    }
}
