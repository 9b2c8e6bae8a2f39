/*
 * Returns a new random UUID in its standard 36-character hyphenated text form.
 */
package cz.gardatro.vigo.helpers;

import java.util.UUID;

public class UuidUtil {

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }
}
