/*
 * Runs one round-trip test per Tars struct class found beside Book. structs() lists the classes,
 * and fill builds an instance whose fields draw distinct values from the counter next. roundTrip
 * writes the instance with TarsOutputStream and reads it into a fresh one, and assertDeepEquals
 * walks both field by field. Both streams are set to UTF-8 to carry the non-ASCII strings fill
 * makes.
 */
package com.teltavik.tars.idl.generated.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/** Every IDL struct, with every field set to its own non-default value, reads back equal to what was written. */
@RunWith(Parameterized.class)
public class IdlRoundTripTest {

    @Parameterized.Parameters(name = "{0}")
    public static List<Object[]> structs() throws Exception {
        List<Object[]> list = new ArrayList<>();
        // Lists the class files in the directory holding Book.class, so this needs the classes on
        // disk rather than in a jar. Nested classes pass to Class.forName under their binary
        // names.
        for (String name : new File(Book.class.getResource("Book.class").toURI()).getParentFile().list()) {
            Class<?> c = Class.forName(Book.class.getPackage().getName() + "." + name.replace(".class", ""));
            if (TarsStruct.class.isAssignableFrom(c)) list.add(new Object[]{c.getSimpleName(), c});
        }
        // Fails the run if the scan finds too few structs, instead of leaving the parameterised
        // test with almost nothing to check.
        assertTrue(list.size() > 200);
        return list;
    }

    private final Class<?> type;
    /**
     * JUnit makes a new instance per parameter, so each struct's fill starts the counter at 0.
     */
    private int next;

    public IdlRoundTripTest(String name, Class<?> type) {
        this.type = type;
    }

    @Test
    public void roundTrip() throws Exception {
        TarsStruct original = (TarsStruct) fill(type, 0);
        TarsOutputStream os = new TarsOutputStream();
        os.setServerEncoding("UTF-8");
        original.writeTo(os);
        TarsInputStream is = new TarsInputStream(os.toByteArray());
        is.setServerEncoding("UTF-8");
        TarsStruct copy = (TarsStruct) type.newInstance();
        copy.readFrom(is);
        assertDeepEquals(type.getSimpleName(), original, copy);
    }

    private Object fill(Type t, int depth) throws Exception {
        // Every call takes the next number, even for a struct, map or array. The two int keys of a
        // map therefore differ (n and n+2, since the value takes n+1), and the map really holds
        // two entries.
        int n = ++next;
        if (t == int.class) return n;
        // The offset lies past the int range, so a long cut to 32 bits would not read back equal.
        if (t == long.class) return 10_000_000_000L + n;
        if (t == float.class) return n + 0.5f;
        if (t == boolean.class) return true;
        if (t == String.class) return "Книга 书 " + n;
        if (t instanceof ParameterizedType) {
            Type[] kv = ((ParameterizedType) t).getActualTypeArguments();
            Map<Object, Object> map = new HashMap<>();
            // Key and value types are unboxed so that Integer, Long and Boolean reach the
            // primitive branches above; other type arguments pass through unchanged.
            for (int i = 0; i < 2; i++) map.put(fill(unbox(kv[0]), depth + 1), fill(unbox(kv[1]), depth + 1));
            return map;
        }
        Class<?> c = (Class<?>) t;
        if (c.isArray()) {
            Object a = Array.newInstance(c.getComponentType(), 2);
            for (int i = 0; i < 2; i++) Array.set(a, i, fill(c.getComponentType(), depth + 1));
            return a;
        }
        // A field type with no branch here fails the test with the type in the message, so each
        // new field kind needs its own filler.
        if (!TarsStruct.class.isAssignableFrom(c)) throw new AssertionError("no filler for " + c);
        Object o = c.newInstance();
        // Structs nested deeper stay as they are made: three levels reach every field kind.
        if (depth < 3) for (Field f : fields(c)) f.set(o, fill(f.getGenericType(), depth));
        return o;
    }

    private static Type unbox(Type t) {
        return t == Integer.class ? int.class : t == Long.class ? long.class : t == Boolean.class ? boolean.class : t;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Field f : c.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            list.add(f);
        }
        return list;
    }

    private static void assertDeepEquals(String path, Object expected, Object actual) throws Exception {
        if (expected instanceof TarsStruct) {
            // Recurses over the struct's fields, extending a path such as Type.field[i] so that a
            // failure names the exact value that differs.
            for (Field f : fields(expected.getClass())) assertDeepEquals(path + "." + f.getName(), f.get(expected), f.get(actual));
        } else if (expected != null && expected.getClass().isArray()) {
            assertEquals(path + " length", Array.getLength(expected), Array.getLength(actual));
            for (int i = 0; i < Array.getLength(expected); i++) assertDeepEquals(path + "[" + i + "]", Array.get(expected, i), Array.get(actual, i));
        } else if (expected instanceof Map) {
            assertEquals(path + " keys", ((Map<?, ?>) expected).keySet(), ((Map<?, ?>) actual).keySet());
            for (Object k : ((Map<?, ?>) expected).keySet()) assertDeepEquals(path + "[" + k + "]", ((Map<?, ?>) expected).get(k), ((Map<?, ?>) actual).get(k));
        } else {
            // Boxed primitives, strings and nulls end here and are compared with equals.
            assertEquals(path, expected, actual);
        }
    }
}
