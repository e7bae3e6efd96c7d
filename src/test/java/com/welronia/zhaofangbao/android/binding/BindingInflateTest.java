package com.welronia.zhaofangbao.android.binding;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** Inflates each layout through every ViewBinding class of the app: bind() throws on a missing or mistyped view. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    private static final Pattern VIEW_BINDING = Pattern.compile("implements\\s+(androidx\\.viewbinding\\.)?ViewBinding\\b");
    /** Bindings no code uses whose view type conflicts with the screen (ButterKnife) on the same layout; the layout follows the screen. */
    private static final List<String> CONFLICTS = Arrays.asList(
            "RentHouseListBinding", // layout: RelativeLayout here, LinearLayout in RentAndSecondHouseListActivity
            "TemplateBinding", // activity_template: donwload and edit ImageViews here, labelled buttons (TextView) in TemplateActivity
            "FragMainUser2Binding"); // user_my_scan_history: TextView here, LinearLayout in UserFragment2

    @Test
    public void everyBindingInflates() throws IOException {
        TestBackend.start(); // some app views load their data as they are inflated: only from this machine
        Path src = Paths.get("src/main/java");
        List<String> names;
        try (Stream<Path> files = Files.walk(src)) {
            names = files.filter(p -> p.toString().endsWith(".java") && VIEW_BINDING.matcher(read(p)).find())
                    .map(p -> src.relativize(p).toString().replace('/', '.').replaceAll("\\.java$", ""))
                    .sorted().collect(Collectors.toList());
        }
        // Views of the app may cast their context to an Activity, as they are always inflated in one
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> skipped = new ArrayList<>(), failures = new ArrayList<>();
        for (String name : names) {
            String simple = name.substring(name.lastIndexOf('.') + 1), error = null;
            try {
                Method inflate = null;
                for (Method m : Class.forName(name).getMethods()) {
                    if (m.getName().equals("inflate") && Modifier.isStatic(m.getModifiers())
                            && (inflate == null || m.getParameterCount() > inflate.getParameterCount())) inflate = m;
                }
                Object[] args = {inflater, new FrameLayout(inflater.getContext()), false};
                ViewBinding b = (ViewBinding) inflate.invoke(null, Arrays.copyOf(args, inflate.getParameterCount()));
                if (b.getRoot() == null) error = "getRoot() is null";
            } catch (ClassNotFoundException e) {
                skipped.add(simple); // excluded from the build (not compiling yet)
                continue;
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                while (t.getCause() != null) t = t.getCause();
                if (t instanceof ClassNotFoundException && t.getMessage().startsWith("com.welronia.")) {
                    skipped.add(simple + " (view " + t.getMessage() + ")"); // the layout names an app view not in the build yet
                    continue;
                }
                error = t.toString();
            } catch (ReflectiveOperationException | RuntimeException e) {
                error = e.toString();
            }
            boolean conflict = CONFLICTS.contains(simple), castFails = error != null && error.startsWith("java.lang.ClassCastException");
            if (conflict ? !castFails : error != null) failures.add(simple + ": " + (error == null ? "inflates, drop it from CONFLICTS" : error));
        }
        System.out.println("BindingInflateTest: " + names.size() + " bindings, " + (names.size() - skipped.size()) + " run (known conflicts "
                + CONFLICTS + "); not in the build " + skipped.size() + ": " + skipped);
        assertTrue("no binding classes found", names.size() > skipped.size());
        if (!failures.isEmpty()) fail(failures.size() + " bindings fail:\n" + String.join("\n", failures));
    }

    private static String read(Path p) {
        try { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
