/*
 * Checks that every constant in R's nested classes except styleable appears in an aapt2 resource
 * dump with the same id, type and name.
 */
package com.lorvotro.dragon;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process p = new ProcessBuilder("aapt2", "dump", "resources", "target/resources.ap_").start();
        // Dots become underscores so dumped resource names match R field names.
        String dump = new String(p.getInputStream().readAllBytes()).replace('.', '_');
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields are not resource ids, so they are skipped.
            if (type == R.styleable.class) continue;
            for (Field f : type.getFields()) {
                // Id 0x7f010000 in drawable field icon gives "resource 0x7f010000 drawable/icon";
                // the newline stops icon from matching icon_big.
                String line = String.format("resource 0x%08x %s/%s\n", f.getInt(null), type.getSimpleName(), f.getName());
                assertTrue(line, dump.contains(line));
            }
        }
    }
}
