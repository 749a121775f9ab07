/*
 * Reads every public resource declaration from public.xml, checks that its id resolves to the same
 * name and type, and that declared strings are not empty. Any holder class with a public field of
 * that name must hold the same number.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource ids the code holds as numbers resolve to the resources they name. */
@RunWith(RobolectricTestRunner.class)
public class PinnedIdsTest {
    private static final Class<?>[] HOLDERS = {StringIds.class, ViewIds.class, DimenIds.class, FontPickerIds.class,
            GuideResourceIds.class, SimpleLauncherLayouts.class};

    @Test
    public void everyPinnedHolderFieldIsTheResourceItNames() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String xml = new String(Files.readAllBytes(new File("src/main/res/values/public.xml").toPath()));
        // Groups are the type, the name and the hex id without its prefix.
        Matcher m = Pattern.compile("<public type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x(\\w+)\"").matcher(xml);
        int checked = 0;
        while (m.find()) {
            // Parsed as a long and narrowed so that ids with the top bit set keep their bit
            // pattern instead of making Integer.parseInt throw.
            int id = (int) Long.parseLong(m.group(3), 16);
            assertEquals(m.group(2), context.getResources().getResourceEntryName(id));
            assertEquals(m.group(1), context.getResources().getResourceTypeName(id));
            if (m.group(1).equals("string")) assertFalse(context.getString(id).isEmpty());
            // A name may be held by several holders; each match is checked and counted.
            for (Class<?> holder : HOLDERS) {
                try {
                    Field field = holder.getField(m.group(2));
                    assertEquals(holder.getSimpleName() + "." + m.group(2), id, field.getInt(null));
                    checked++;
                } catch (NoSuchFieldException ignored) {
                    // the name is held by another holder
                }
            }
        }
        // Fails if the pattern matched nothing or no holder field matched, which would otherwise
        // pass silently.
        assertFalse("no holder field checked", checked == 0);
    }
}
