package com.veltaza.torrelia.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.kwai.magic.platform.android.utils.AppContextHolder;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every binding class of the build (the classes of *.databinding packages that implement
 * ViewBinding) inflates its layout: the layout holds each view the binding needs, with its id and
 * class, and the root it casts to.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Layouts that host a navigation fragment which reads what its screen hands it (the search
     * screen's query), so they inflate only under that screen.
     */
    private static final List<String> NEEDS_ITS_SCREEN = List.of(
            "com.veltaza.module_shop.databinding.ActivityCommoditySearchBinding");

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // what the start-up sets before any screen opens: the effects SDK's context holder and the
        // application handler
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> bindings = bindingClasses();
        List<String> failures = new ArrayList<>();
        for (String name : bindings) {
            Class<?> type = Class.forName(name, false, getClass().getClassLoader());
            if (!ViewBinding.class.isAssignableFrom(type) || NEEDS_ITS_SCREEN.contains(name)) continue;
            FrameLayout parent = new FrameLayout(activity);
            try {
                Method inflate = inflateMethod(type);
                if (inflate == null) continue;
                Object binding = inflate.getParameterCount() == 3
                        ? inflate.invoke(null, inflater, parent, false)
                        : inflate.invoke(null, inflater, parent);
                if (binding == null) {
                    failures.add(name + ": no binding (no data-binding mapper in the build knows its layout, or its root tag is not the one the mapper checks)");
                } else if (((ViewBinding) binding).getRoot() == null) {
                    failures.add(name + ": no root");
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                Throwable root = cause;
                while (root.getCause() != null) root = root.getCause();
                failures.add(name + ": " + cause + (root == cause ? "" : " (" + root + ")"));
            }
        }
        assertTrue(bindings.size() + " binding classes, these fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** The static inflate(LayoutInflater, ViewGroup, boolean) the class declares, or for a merge layout inflate(LayoutInflater, ViewGroup). */
    private static Method inflateMethod(Class<?> type) {
        for (Class<?>[] params : new Class<?>[][]{{LayoutInflater.class, ViewGroup.class, boolean.class}, {LayoutInflater.class, ViewGroup.class}}) {
            try {
                Method m = type.getDeclaredMethod("inflate", params);
                if (Modifier.isStatic(m.getModifiers())) return m;
            } catch (NoSuchMethodException ignored) {
                // try the other form
            }
        }
        return null;
    }

    /** Names of the classes in *.databinding packages of the build's own classes (the folder that holds the app's data-binding mapper). */
    private static List<String> bindingClasses() throws Exception {
        String mapper = "androidx/databinding/DataBinderMapperImpl.class";
        String url = BindingLayoutsTest.class.getClassLoader().getResource(mapper).getPath();
        Path root = Path.of(url.substring(0, url.length() - mapper.length()));
        List<String> names = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            files.filter(p -> p.getFileName().toString().endsWith("Binding.class")
                            && p.getParent().getFileName().toString().equals("databinding"))
                    .forEach(p -> {
                        String rel = root.relativize(p).toString();
                        names.add(rel.substring(0, rel.length() - ".class".length()).replace(File.separatorChar, '.'));
                    });
        }
        names.sort(null);
        return names;
    }
}
