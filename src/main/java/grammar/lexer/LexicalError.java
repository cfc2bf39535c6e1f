/*
 * The message holds the error's line and column, the offending character with its code (or <EOF>)
 * and the text read before it. reason is kept for callers as it was given.
 */
package grammar.lexer;

/**
 * Thrown by TokenScanner.getNextToken when no token kind matches at the current position.
 */
public class LexicalError extends Error {
    public final int reason;

    public LexicalError(boolean eofSeen, int lexState, int errorLine, int errorColumn, String errorAfter,
            char curChar, int reason) {
        super("Lexical error at line " + errorLine + ", column " + errorColumn + ".  Encountered: "
                + (eofSeen ? "<EOF> " : "\"" + curChar + "\" (" + (int) curChar + "), ")
                + "after : \"" + errorAfter + "\"");
        this.reason = reason;
    }
}
