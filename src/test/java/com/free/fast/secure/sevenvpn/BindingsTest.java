/*
 * Inflates each generated view binding class found in the app's databinding source folder, using
 * the app theme, and checks that each one yields a root view. The expected count of 17 makes the
 * test fail when a binding is added or removed without the number changing too.
 */
package com.free.fast.secure.sevenvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> names;
        // The folder is resolved against the working directory, which must be the module root.
        try (Stream<Path> files = Files.list(Paths.get("src/main/java/com/free/fast/secure/sevenvpn/databinding"))) {
            names = files.map(p -> p.getFileName().toString().replace(".java", "")).sorted().collect(Collectors.toList());
        }
        assertEquals(17, names.size());
        for (String name : names) {
            Class<?> binding = Class.forName("com.free.fast.secure.sevenvpn.databinding." + name);
            // inflate is static, so invoke gets null as its receiver.
            ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, inflated.getRoot());
        }
    }
}
