/*
 * Buffers every character read from the Reader so that TokenScanner can back up and read them
 * again. Parallel arrays, indexed like the buffer, hold each character's line and column. readChar
 * either replays a buffered character after a backup or reads a new one from the Reader.
 * beginToken marks where the current token starts, and getImage and the span getters read from
 * that mark to the current position.
 */
package grammar.lexer;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

/**
 * Characters of a Reader for TokenScanner, with the text and the line/column span of the token
 * being read. backup(n) gives back the last n characters read; the end of input is an IOException.
 */
public class CharSource {
    private final Reader reader;
    private final StringBuilder read = new StringBuilder();
    private int[] lines = new int[64];
    private int[] columns = new int[64];
    /**
     * Index of the last character handed out, or -1 before the first read.
     */
    private int pos = -1;
    private int tokenBegin;

    public CharSource(Reader reader) {
        this.reader = reader;
    }

    public CharSource(String text) {
        this(new StringReader(text));
    }

    /** Starts a new token at the next character and returns that character. */
    public char beginToken() throws IOException {
        char c = readChar();
        tokenBegin = pos;
        return c;
    }

    public char readChar() throws IOException {
        // After a backup, characters are replayed from the buffer before the Reader is read again,
        // and their positions are already recorded.
        if (pos + 1 < read.length()) {
            return read.charAt(++pos);
        }
        int c = reader.read();
        if (c == -1) {
            throw new IOException("end of input");
        }
        int line = 1;
        int column = 0;
        if (pos >= 0) {
            char last = read.charAt(pos);
            boolean newLine = last == '\n' || (last == '\r' && c != '\n');
            line = lines[pos] + (newLine ? 1 : 0);
            column = newLine ? 0 : columns[pos];
        }
        // The position arrays grow before they fill, so they are always as long as the buffer.
        if (read.length() == lines.length) {
            lines = java.util.Arrays.copyOf(lines, lines.length * 2);
            columns = java.util.Arrays.copyOf(columns, columns.length * 2);
        }
        read.append((char) c);
        pos++;
        lines[pos] = line;
        columns[pos] = column + 1;
        return (char) c;
    }

    public void backup(int amount) {
        // Only the position moves, so the next readChar hands out the character just after the new
        // position.
        pos -= amount;
    }

    public String getImage() {
        // Returns empty when everything read since beginToken has been backed up.
        return pos < tokenBegin ? "" : read.substring(tokenBegin, pos + 1);
    }

    public int getBeginLine() {
        return lines[Math.max(tokenBegin, 0)];
    }

    public int getBeginColumn() {
        return columns[Math.max(tokenBegin, 0)];
    }

    public int getEndLine() {
        return lines[Math.max(pos, 0)];
    }

    public int getEndColumn() {
        return columns[Math.max(pos, 0)];
    }
}
