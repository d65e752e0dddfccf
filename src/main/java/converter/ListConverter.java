package converter;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the list of methods a bulb supports in one text column, joined by commas.
 */
public final class ListConverter {
    @TypeConverter
    public static String fromList(List<String> list) {
        // A method that contains a comma would come back as two entries.
        return String.join(",", list);
    }

    @TypeConverter
    public static List<String> toList(String text) {
        List<String> list = new ArrayList<>();
        if (text != null && !text.isEmpty()) {
            // Null or empty text gives an empty list, so an empty list round-trips as "". For
            // example, "a,b" gives [a, b].
            list.addAll(Arrays.asList(text.split(",")));
        }
        return list;
    }
}
