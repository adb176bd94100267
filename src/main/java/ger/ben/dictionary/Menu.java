package ger.ben.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The dictionary's start: loads the word list from OtherRecords and looks up German words typed
 * by the user.
 */
public class Menu {
    // German headword, exactly as given, to its Bengali translation and transliteration.
    private static final Map<String, String[]> records = new HashMap<>();

    /**
     * A repeated headword replaces the earlier pair. Keys are stored unchanged, so one with
     * uppercase letters could never match a folded lookup.
     */
    static void loadrecords(String german, String bengali, String transliteration) {
        records.put(german, new String[] {bengali, transliteration});
    }

    // The whole typed line is one headword; case is folded because the headwords are lowercase.
    static String[] lookup(String typed) {
        return records.get(typed.trim().toLowerCase(Locale.ROOT));
    }

    public static void main(String[] args) throws IOException {
        OtherRecords.check();
        // UTF-8 with autoflush, so Bengali text prints whatever the platform charset is and each
        // answer appears at once.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        out.println("Enter a German word:");
        String line;
        while ((line = in.readLine()) != null) {
            if (line.isBlank()) {
                continue;
            }
            String[] record = lookup(line);
            out.println(record == null ? "Not found: " + line.trim() : record[0] + " (" + record[1] + ")");
        }
    }
}
