/*
 * Pull-style token stream that scanners implement for parsers.
 */
package grammar.lexer;

/**
 * Hands out the tokens of an input one by one; kind 0 marks the end of the input.
 */
public interface TokenSource {
    Token getNextToken();
}
