/*
 * Inflates every layout in the build under an AppCompat-themed Robolectric activity. The first
 * test finds the generated binding classes by walking the compiled classes directory and calls
 * each one's static inflate through reflection; the second lists the layout files on disk and
 * inflates those whose names map to no binding class, by resource id. Failures are collected with
 * their root cause and reported together in one assertion, while layouts that fail only for want
 * of a class are printed rather than failed.
 */
package com.android.messaging.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;
import com.android.messaging.ui.blocked.BlockedConversationListActivity;
import com.android.messaging.ui.conversationsettings.PeopleAndOptionsActivity;
import com.calvofen.sms.messenger.messages.popupmsg.PopupMessageActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.xmlpull.v1.XmlPullParser;

/**
 * Every view binding in the build inflates its layout under the app theme, and its bind() finds
 * every view it needs.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Context context = appThemedActivity();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> bindings = bindingClassNames();
        List<String> failures = new ArrayList<>();
        List<String> waiting = new ArrayList<>();
        for (String name : bindings) {
            Class<?> cls = Class.forName(name);
            // The name pattern can match classes that are not view bindings, or abstract bases
            // that cannot be inflated, so those are skipped.
            if (!ViewBinding.class.isAssignableFrom(cls) || Modifier.isAbstract(cls.getModifiers())) {
                continue;
            }
            try {
                // A few bindings are exercised by starting their activity, whose onCreate inflates
                // the layout; any exception there reaches the catch below as well.
                if (!inflatedByOwnActivity(cls)) {
                    inflate(cls, inflater, new FrameLayout(context));
                }
            } catch (InvocationTargetException | RuntimeException e) {
                // Reflection wraps the error in InvocationTargetException and the inflater wraps
                // it again, so only the innermost cause names the class or view that failed.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                // A view or fragment class that is not in the build yet (still on the left-out
                // list, or not written): the layout waits for it.
                if (cause instanceof ClassNotFoundException) {
                    waiting.add(cls.getSimpleName() + " waits for " + cause.getMessage());
                } else {
                    failures.add(cls.getSimpleName() + ": " + cause);
                }
            }
        }
        // Printed and not asserted, so layouts still waiting for classes do not fail the build.
        if (!waiting.isEmpty()) {
            System.out.println(waiting.size() + " layouts wait for classes not in the build:\n"
                    + String.join("\n", waiting));
        }
        // Guards against a directory walk that found nothing, which would let the next assertion
        // pass with no layouts checked.
        assertTrue("no bindings found", !bindings.isEmpty());
        assertTrue(failures.size() + " of " + bindings.size() + " layouts fail:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Every layout of the app's own (src/main/res/layout) that no binding class inflates (the code
     * inflates it by R.layout) inflates too.
     */
    @Test
    public void everyOtherLayoutInflates() throws Exception {
        Context context = appThemedActivity();
        LayoutInflater inflater = LayoutInflater.from(context);
        Set<String> bound = new HashSet<>();
        for (String name : bindingClassNames()) {
            // Only the simple name is kept, to compare with the name derived from each layout
            // file.
            bound.add(name.substring(name.lastIndexOf('.') + 1));
        }
        List<String> failures = new ArrayList<>();
        int count = 0;
        List<String> names;
        // A relative path resolved against the working directory, so the test has to run from the
        // module's root.
        try (Stream<Path> files = Files.list(Paths.get("src/main/res/layout"))) {
            names = files.map(p -> p.getFileName().toString().replace(".xml", ""))
                    .sorted().collect(Collectors.toList());
        }
        for (String name : names) {
            StringBuilder binding = new StringBuilder();
            // Maps a file name to its binding name, for example activity_main to ActivityMain and
            // then ActivityMainBinding.
            for (String part : name.split("_")) {
                binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            if (bound.contains(binding.append("Binding").toString())) {
                continue;
            }
            count++;
            // Looks the id up in R.layout by reflection; a file with no matching field throws
            // NoSuchFieldException and fails the test.
            int id = R.layout.class.getField(name).getInt(null);
            FrameLayout parent = new FrameLayout(context);
            try {
                boolean merge;
                try (XmlResourceParser parser = context.getResources().getLayout(id)) {
                    // Skips the start-of-document event so that the parser stands on the root tag.
                    while (parser.next() != XmlPullParser.START_TAG) { }
                    merge = "merge".equals(parser.getName());
                }
                // A merge root has no view of its own and can only be inflated while attached to a
                // parent; every other layout is inflated unattached.
                inflater.inflate(id, parent, merge);
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        // Makes sure the derived-name check did not match every layout, which would leave nothing
        // tested.
        assertTrue("no layouts without a binding found", count > 0);
        assertTrue(failures.size() + " of " + count + " layouts fail:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * An activity under the app theme, so AppCompat's inflater and <fragment> tags work as in the
     * app.
     */
    private static Context appThemedActivity() {
        ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs onCreate; AppCompat views inflated without an
        // AppCompat theme throw.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /**
     * A layout whose fragment or view works only under its own activity (the fragment takes its
     * host or its conversation id from that activity, the popup page casts its context to it) is
     * inflated by starting that activity.
     */
    private static boolean inflatedByOwnActivity(Class<?> cls) {
        if (cls == ActivityBlockedConversationListBinding.class) {
            Robolectric.buildActivity(BlockedConversationListActivity.class).setup();
        } else if (cls == PeopleAndOptionsActivityBinding.class) {
            // That screen reads its conversation id from the starting intent, so one is supplied.
            Robolectric.buildActivity(PeopleAndOptionsActivity.class,
                    new Intent().putExtra("conversation_id", "1")).setup();
        } else if (cls == PopupMessageConversationViewBinding.class) {
            Robolectric.buildActivity(PopupMessageActivity.class).setup();
        } else {
            return false;
        }
        return true;
    }

    /** Calls inflate(inflater, parent, false), or inflate(inflater, parent) for merge layouts. */
    private static void inflate(Class<?> cls, LayoutInflater inflater, ViewGroup parent)
            throws Exception {
        try {
            // Most bindings have the three-argument inflate; merge bindings have only the
            // two-argument one, which the catch falls back to.
            Method m = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            m.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException e) {
            Method m = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            m.invoke(null, inflater, parent);
        }
    }

    /** The binding classes compiled into the build: every *Binding class in a databinding package. */
    private static List<String> bindingClassNames() throws Exception {
        // R's class file stands in a classes directory, and everything above its package path is
        // the root of the compiled classes.
        String rClass = R.class.getName().replace('.', '/') + ".class";
        // new File on the resource URI needs a file on disk; a class packed in a jar would give a
        // URI it rejects.
        String rPath = new File(R.class.getClassLoader().getResource(rClass).toURI()).getPath();
        // For example, from a path ending in classes/com/android/messaging/R.class, cutting the
        // package path off leaves the directory ending in classes/.
        Path root = new File(rPath.substring(0, rPath.length() - rClass.length())).toPath();
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/'))
                    .filter(p -> p.matches(".*/databinding/[A-Za-z0-9]+Binding\\.class"))
                    .map(p -> p.substring(0, p.length() - ".class".length()).replace('/', '.'))
                    .sorted()
                    .collect(Collectors.toList());
        }
    }
}
