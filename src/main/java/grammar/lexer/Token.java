/*
 * Mutable record of one scanned token. The constructor sets only the kind and the text, so the
 * scanner fills in the span fields afterwards.
 */
package grammar.lexer;

/**
 * One token read by TokenScanner: its kind (an index into TokenScanner.tokenImage), its text and
 * where it starts and ends in the input (lines and columns count from 1).
 */
public class Token {
    public int kind;
    public String image;
    public int beginLine;
    public int beginColumn;
    public int endLine;
    public int endColumn;

    public Token(int kind, String image) {
        this.kind = kind;
        this.image = image;
    }

    /**
     * Factory that only calls the constructor.
     */
    public static Token newToken(int kind, String image) {
        return new Token(kind, image);
    }

    @Override
    public String toString() {
        return image;
    }
}
