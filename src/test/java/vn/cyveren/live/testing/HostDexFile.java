package vn.cyveren.live.testing;

import com.googlecode.d2j.dex.Dex2jar;

import dalvik.system.DexFile;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The part of Android's runtime that Robolectric's host lacks: opening a dex file and defining its classes in a class
 * loader (DexFile's native side, which AppsFlyer's start-up uses for its own code). Opening reads the file at once, as
 * the platform maps it, and translates its classes to JVM bytecode (dex2jar); defining a class adds the named one to
 * the given loader, or gives null when the dex has no such class, as the platform does. Named in
 * src/test/resources/robolectric.properties for every run; the surefire argLine opens java.lang for the define.
 */
@Implements(DexFile.class)
public class HostDexFile {

    @Implementation
    protected static Object openDexFileNative(String sourceName, String outputName, int flags, ClassLoader loader,
                                              @ClassName("[Ldalvik.system.DexPathList$Element;") Object elements)
            throws Exception {
        Path classes = Files.createTempDirectory("dex");
        classes.toFile().deleteOnExit();
        Dex2jar.from(Files.readAllBytes(Paths.get(sourceName))).to(classes);
        return classes;
    }

    @Implementation
    protected static Class<?> defineClassNative(String name, ClassLoader loader, Object cookie, DexFile dexFile)
            throws ClassNotFoundException {
        Path file = cookie instanceof Path ? ((Path) cookie).resolve(name + ".class") : null;
        if (file == null || !Files.isRegularFile(file)) {
            return null;
        }
        try {
            byte[] bytes = Files.readAllBytes(file);
            Method define = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class,
                    int.class);
            define.setAccessible(true);
            return (Class<?>) define.invoke(loader, name.replace('/', '.'), bytes, 0, bytes.length);
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
