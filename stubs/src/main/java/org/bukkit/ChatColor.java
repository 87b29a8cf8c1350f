// Stand-in for the server API.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {

    /**
     * Turns altColorChar into '\u00A7' wherever a colour or format code follows it.
     */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
    }
}
