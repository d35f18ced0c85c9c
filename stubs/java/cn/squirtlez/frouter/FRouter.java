/*
 * Routing rests on a map that routes() builds once under the class lock and then caches, so route
 * classes that appear after the first call are never seen. A byte search of each class file for
 * the annotation's type descriptor picks the candidates, and only those are loaded, without being
 * initialised, to read their path. Builder.go looks up that map. With a request code it starts the
 * activity for a result, but only from an Activity; a context that is not an Activity gets
 * FLAG_ACTIVITY_NEW_TASK.
 */
package cn.squirtlez.frouter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.squirtlez.frouter.annotations.Route;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Stand-in for the router library (not served): maps each {@code @Route} path to its activity and
 * starts it with the given extras. The route table is built at first use by scanning the app's
 * classes (the class-path root that holds this class) for the {@code @Route} annotation; where two
 * classes claim one path, the first by class name keeps it.
 */
public final class FRouter {

    private static final byte[] ROUTE_DESC = ("L" + Route.class.getName().replace('.', '/') + ";")
            .getBytes(StandardCharsets.UTF_8);
    private static Map<String, Class<?>> sRoutes;

    private FRouter() {
    }

    public static Builder build(Context context, String path) {
        return new Builder(context, path);
    }

    /** The activity class routed under path, or null when no class declares it. */
    public static Class<?> getRouteClasss(String path) {
        return routes().get(path);
    }

    static synchronized Map<String, Class<?>> routes() {
        if (sRoutes == null) {
            Map<String, Class<?>> found = new HashMap<>();
            ClassLoader loader = FRouter.class.getClassLoader();
            String self = FRouter.class.getName().replace('.', '/') + ".class";
            try {
                Enumeration<URL> roots = loader.getResources(self);
                while (roots.hasMoreElements()) {
                    URL url = roots.nextElement();
                    if ("jar".equals(url.getProtocol())) {
                        scanJar(((JarURLConnection) url.openConnection()).getJarFile(), loader, found);
                    } else if ("file".equals(url.getProtocol())) {
                        String p = new File(url.toURI()).getPath();
                        File root = new File(p.substring(0, p.length() - self.length()));
                        scanDir(root, root.getPath().length() + 1, loader, found);
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("route scan failed", e);
            }
            sRoutes = found;
        }
        return sRoutes;
    }

    private static void scanDir(File dir, int prefix, ClassLoader loader, Map<String, Class<?>> found) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) return;
        java.util.Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) {
                scanDir(f, prefix, loader, found);
            } else if (f.getName().endsWith(".class") && contains(Files.readAllBytes(f.toPath()))) {
                register(f.getPath().substring(prefix), loader, found);
            }
        }
    }

    private static void scanJar(JarFile jar, ClassLoader loader, Map<String, Class<?>> found) throws IOException {
        Enumeration<JarEntry> entries = jar.entries();
        while (entries.hasMoreElements()) {
            JarEntry e = entries.nextElement();
            if (!e.getName().endsWith(".class")) continue;
            try (InputStream in = jar.getInputStream(e)) {
                if (contains(in.readAllBytes())) register(e.getName(), loader, found);
            }
        }
    }

    private static void register(String file, ClassLoader loader, Map<String, Class<?>> found) {
        String name = file.substring(0, file.length() - 6).replace(File.separatorChar, '.').replace('/', '.');
        try {
            Class<?> cls = Class.forName(name, false, loader);
            Route route = cls.getAnnotation(Route.class);
            if (route != null) found.putIfAbsent(route.value(), cls);
        } catch (ClassNotFoundException | LinkageError ignored) {
            // a class that can't load here can't be started either
        }
    }

    /** Whether a class file's constant pool names the Route annotation. */
    private static boolean contains(byte[] data) {
        outer:
        for (int i = 0; i <= data.length - ROUTE_DESC.length; i++) {
            for (int j = 0; j < ROUTE_DESC.length; j++) {
                if (data[i + j] != ROUTE_DESC[j]) continue outer;
            }
            return true;
        }
        return false;
    }

    /** Collects the extras for one route and starts its activity. */
    public static final class Builder {
        private final Context mContext;
        private final String mPath;
        private final Bundle mExtras = new Bundle();
        private int mRequestCode = -1;

        Builder(Context context, String path) {
            mContext = context;
            mPath = path;
        }

        public Builder withString(String key, String value) {
            mExtras.putString(key, value);
            return this;
        }

        public Builder withInt(String key, int value) {
            mExtras.putInt(key, value);
            return this;
        }

        public Builder withBool(String key, boolean value) {
            mExtras.putBoolean(key, value);
            return this;
        }

        public Builder requestCode(int requestCode) {
            mRequestCode = requestCode;
            return this;
        }

        /** Starts the routed activity; an unknown path is logged and opens nothing. */
        public void go() {
            Class<?> target = getRouteClasss(mPath);
            if (target == null) {
                android.util.Log.w("FRouter", "no @Route for " + mPath);
                return;
            }
            Intent intent = new Intent(mContext, target).putExtras(mExtras);
            if (mContext instanceof Activity) {
                if (mRequestCode >= 0) {
                    ((Activity) mContext).startActivityForResult(intent, mRequestCode);
                } else {
                    mContext.startActivity(intent);
                }
            } else {
                mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
