/*
 * Checks that OtherRecords.check fills Menu's static map and drives Menu.main end to end by
 * swapping System.in and System.out for in-memory UTF-8 streams. The map is static, so whichever
 * test runs first loads it; main calls check itself.
 */
package ger.ben.dictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class MenuTest {
    @Test
    public void checkLoadsTheFirstAndTheLastRecord() {
        OtherRecords.check();
        assertArrayEquals(new String[] {"\u098f\u09b0", "er"}, Menu.lookup("ab"));
        assertArrayEquals(new String[] {"\u09ae\u09a7\u09cd\u09af\u09c7", "mdhye"}, Menu.lookup("zwischen"));
    }

    @Test
    public void mainAnswersEachTypedLine() throws Exception {
        // Traces through lookup: "Apfel" folds to "apfel", " am besten " trims to "am besten", the
        // empty line is skipped by isBlank, "ÄRGER" folds to "ärger" under Locale.ROOT, and "xyz"
        // has no record.
        String typed = "Apfel\n am besten \n\n\u00c4RGER\nxyz\n";
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The finally block restores the real streams even if main throws, so later tests print
        // normally.
        try {
            System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // println writes the platform line separator, so output is normalised to "\n" before
        // comparing.
        assertEquals("Enter a German word:\n"
                + "\u0986\u09aa\u09c7\u09b2 (aapel)\n"
                + "\u09b8\u09c7\u09b0\u09be (seraa)\n"
                + "\u09b0\u09be\u0997 (raag)\n"
                + "Not found: xyz\n",
                printed.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n"));
    }

    @Test
    public void headwordsAreKeyedExactlyAsGiven() {
        OtherRecords.check();
        // Keys match whole and exact: "haupt-" and "haupt" are separate entries, and "erholen"
        // finds nothing although "sich erholen" exists.
        assertArrayEquals(new String[] {"\u09ae\u09c2\u09b2", "mool"}, Menu.lookup("haupt-"));
        assertArrayEquals(new String[] {"\u09ae\u09c1\u0996\u09cd\u09af", "mukhy"}, Menu.lookup("haupt"));
        assertArrayEquals(new String[] {"\u09aa\u09c1\u09a8\u09b0\u09c1\u09a6\u09cd\u09a7\u09be\u09b0 \u0995\u09b0\u09be", "punruddhaar kraa"},
                Menu.lookup("sich erholen"));
        assertNull(Menu.lookup("erholen"));
        assertArrayEquals(new String[] {"\u09aa\u09a1\u09bc\u09be", "pdaa"}, Menu.lookup("fallen"));
        assertArrayEquals(new String[] {"\u09ac\u09bf\u09a8\u09cd\u09a6\u09c1", "bindu"}, Menu.lookup("fallen lassen"));
        // Different headwords may carry equal translations.
        assertArrayEquals(new String[] {"\u098f\u0995\u0995", "ekk"}, Menu.lookup("allein"));
        assertArrayEquals(new String[] {"\u098f\u0995\u0995", "ekk"}, Menu.lookup("alleine"));
        assertArrayEquals(new String[] {"\u0985\u09a6\u09cd\u09af \u09b0\u099c\u09a8\u09c0\u09a4\u09c7", "ady rjneethe"},
                Menu.lookup("heute abend"));
    }
}
