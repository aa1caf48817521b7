// Stand-in for brigadier's StringReader class.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) { this.string = string; }

    public int getCursor() { return cursor; }
    public void setCursor(int cursor) { this.cursor = cursor; }
    public boolean canRead() { return cursor < string.length(); }
    public char peek() { return string.charAt(cursor); }
    public void skip() { cursor++; }

    /**
     * Reads up to a space here; brigadier stops at the first character outside 0-9, A-Z, a-z, _,
     * -, . and +.
     */
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && peek() != ' ') skip();
        return string.substring(start, cursor);
    }

    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        if (canRead() && peek() == '-') skip();
        while (canRead() && Character.isDigit(peek())) skip();
        String number = string.substring(start, cursor);
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            cursor = start;
            throw new CommandSyntaxException(number.isEmpty() || number.equals("-")
                    ? "Expected integer" : "Invalid integer '" + number + "'");
        }
    }
}
