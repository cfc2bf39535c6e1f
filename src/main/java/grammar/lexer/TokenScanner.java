/*
 * Splits the characters of a CharSource into Tokens with a table-driven scanner. getNextToken
 * skips leading blank characters, then nextStartState looks at the first character and either ends
 * a one-character token at once, tries longer fixed operators with matchLiteralDfa1 and
 * matchLiteralDfa2, or starts the NFA in nfaMove; the literal matchers hand over to the NFA
 * through nfaFromDfa and stopStringLiteralDfa. Every path writes the best kind and end position
 * found so far into matchedKind and matchedPos and returns how many characters it read.
 * getNextToken then backs the stream up to the end of that match and builds the token with
 * makeToken, or throws LexicalError. curChar, the match fields and the NFA work arrays are shared
 * mutable fields, so one instance scans one stream and its calls must not interleave.
 */
package grammar.lexer;

import java.io.IOException;
import java.io.PrintStream;

public class TokenScanner implements TokenSource {
    /**
     * Fixed token text indexed by token kind: entry 0 ("") is the end-of-input kind, 45 is "(", 61
     * "<=", 76 "(+)" and 122 "[". A null entry marks a kind whose text varies, such as 124 or 125,
     * and makeToken then takes the text from the stream instead.
     */
    public static final String[] tokenImage = {
            "",
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            "(",
            ")",
            "+",
            "-",
            "*",
            "/",
            "^",
            "#",
            "!",
            "%",
            ",",
            ";",
            null,
            null,
            null,
            "<",
            "<=",
            ">",
            ">=",
            null,
            null,
            "~",
            "@~",
            "-->",
            "<--",
            "-/>",
            "</-",
            null,
            "<->",
            null,
            null,
            "(+)",
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null,
            "[",
            "]",
            null,
            null,
    };
    /**
     * A single lexical state, so index 0, the value lexState has at construction, is the only
     * valid state number.
     */
    public static final String[] lexStateNames = {
            "DEFAULT",
    };
    public static final long[] initialMasks = {
            30L,
            0L,
    };
    /**
     * Bit set over token kinds, laid out as in getNextToken: kind k is bit k & 63 of word k >> 6.
     * A match whose bit is clear is not returned, and getNextToken starts the next token after it
     * instead.
     */
    public static final long[] validKinds = {
            -35184372088831L,
            4611686018427338751L,
    };
    /**
     * Flattened lists of NFA states that addStateRange and addStatesFromTable read through
     * inclusive index ranges; for example indices 0..3 hold 44, 45, 50, 47, indices 6..11 hold 65,
     * 67, 69, 70, 72, 74 and indices 93..95 hold 29, 30, 31.
     */
    public static final int[] stateSeq = {
            44, 45, 50, 47, 30, 29, 65, 67, 69, 70, 72, 74, 61, 63, 52, 53, 54, 56, 58, 39, 42, 76, 79, 82, 85, 88, 91, 94, 97, 100, 212, 213, 214, 215, 216, 217, 218, 219, 220, 221, 222, 223, 224, 225, 226, 227, 228, 229, 230, 231, 232, 233, 234, 235, 236, 237, 238, 76, 79, 82, 85, 88, 91, 94, 97, 100, 106, 110, 114, 118, 122, 126, 130, 134, 138, 142, 146, 150, 154, 158, 162, 166, 170, 174, 178, 182, 186, 190, 194, 198, 202, 206, 210, 29, 30, 31, 48, 49,
    };
    /**
     * For each state below 239, the round in which addState last queued it, so within one
     * character step a state is queued at most once; states 239 and 240 are only used as start
     * states and never pass through addState.
     */
    public final int[] stateRounds = new int[239];
    /**
     * Two halves of 239 slots used alternately by nfaMove: the current state set is read from one
     * half while successors for the current character are written into the other, and the roles
     * swap after each character.
     */
    public final int[] stateSet = new int[2 * 239];
    public PrintStream debugStream = System.out;
    /**
     * Supplies characters and also tracks the begin and end positions and the text that makeToken
     * and the error report read back.
     */
    public CharSource inputStream;
    public int lexState = 0;
    public int savedLexState = 0;
    /**
     * Next free slot in stateSet for successor states; after each step's swap it is reset to the
     * start of the half that was just read.
     */
    public int newStateCount;
    /**
     * Step counter compared with stateRounds; nfaMove advances it once per character so the
     * duplicate check in addState only spans one step.
     */
    public int round;
    /**
     * Zero-based offset from the token start of the last character of the best match so far;
     * getNextToken sets it to -1 for the end-of-input token.
     */
    public int matchedPos;
    /**
     * Kind of the best match so far; Integer.MAX_VALUE means nothing has matched yet.
     */
    public int matchedKind;
    /**
     * The character being examined, shared by getNextToken, the literal matchers and nfaMove; each
     * reader leaves the last character it read here for the next one.
     */
    public char curChar;

    /**
     * Only keeps the stream; no character is read before the first getNextToken call.
     */
    public TokenScanner(CharSource stream) {
        this.inputStream = stream;
    }

    /**
     * Called from nfaMove just before round would reach Integer.MAX_VALUE. Setting round to
     * -Integer.MAX_VALUE and every entry to Integer.MIN_VALUE, which is one lower, guarantees no
     * state looks queued in the current round and gives the counter the whole range again before
     * the next reset.
     */
    public final void resetRounds() {
        round = -Integer.MAX_VALUE;
        // Counts i down from 238 to 0, covering all 239 entries.
        for (int i = 239; i-- > 0; )
            stateRounds[i] = Integer.MIN_VALUE;
    }

    /**
     * Each pass of the outer loop starts a token at the stream's current position, finds the
     * longest match from there and returns it, or for a kind whose validKinds bit is clear loops
     * to start another token right after it. Input that ends before a token begins yields kind 0
     * with image "". A match left unset at a nonzero position ends the loop and is reported as a
     * LexicalError.
     */
    public Token getNextToken() {
        int kind;
        int curPos;
        EOFLoop:
        while (true) {
            try {
                // beginToken marks the start of a new token and yields its first character; an
                // IOException here means input has ended and is handled by the outer catch.
                this.curChar = inputStream.beginToken();
                try {
                    this.inputStream.backup(0);
                    // Skips leading characters whose code is at most 32 and whose bit is set in
                    // the constant, restarting the token with beginToken each time so skipped
                    // characters stay out of the token's text. The <= 32 test comes first because
                    // a long shift uses only the low six bits of its count, so 1L << 65 would
                    // equal 1L << 1.
                    while (this.curChar <= 32 && (0x100002600L & (1L << this.curChar)) != 0L)
                        this.curChar = this.inputStream.beginToken();
                } catch (IOException ignored) {
                    // End of input while skipping restarts the outer loop instead of returning, so
                    // the end is reported by the outer catch when beginToken fails there.
                    continue EOFLoop;
                }
            } catch (IOException ignored) {
                // Kind 0 at position -1 forms the end-of-input token; makeToken gives it the text
                // "" from tokenImage[0] and the stream's current positions.
                this.matchedKind = 0;
                this.matchedPos = -1;
                return makeToken();
            }
            // MAX_VALUE at position 0 means no kind recorded yet; the literal matchers and nfaMove
            // only lower it or overwrite it.
            this.matchedKind = Integer.MAX_VALUE;
            this.matchedPos = 0;
            // curPos is the number of characters read from the token start, which can be more than
            // the match because the matchers read one character beyond it to find where it ends.
            curPos = nextStartState();
            // When no matcher recorded anything, kind MAX_VALUE at position 0 becomes 125, so the
            // first character alone is returned as a kind-125 token whose text, tokenImage[125]
            // being null, comes from the stream.
            if (this.matchedPos == 0 && this.matchedKind > 125)
                this.matchedKind = 125;
            // Because of the replacement above, only an unset kind at a nonzero position reaches
            // the error report below.
            if (this.matchedKind == Integer.MAX_VALUE)
                break;
            // Returns the characters read past the match. For input "<x", '<' records kind 60 at
            // position 0, the literal matcher and the NFA read 'x' and return 2, and backup(1)
            // puts 'x' back as the start of the next token.
            if (this.matchedPos + 1 < curPos)
                this.inputStream.backup(curPos - this.matchedPos - 1);
            kind = matchedKind;
            // kind >> 6 picks the word and kind & 63 the bit; for kind 76, "(+)", this tests bit
            // 12 of validKinds[1].
            if ((validKinds[kind >> 6] & (1L << (kind & 63))) != 0L) {
                return makeToken();
            }
        }
        // The error position starts at the end of the text the stream has consumed.
        int error_line = this.inputStream.getEndLine();
        int error_column = this.inputStream.getEndColumn();
        String error_after = null;
        boolean EOFSeen = false;
        try {
            // Reads one character ahead only to learn whether input has ended; backup(1) returns
            // it when it exists.
            this.inputStream.readChar();
            this.inputStream.backup(1);
        } catch (IOException e1) {
            EOFSeen = true;
            // At end of input the failed text is left empty when at most one character was read,
            // and otherwise getImage supplies it.
            error_after = curPos <= 1 ? "" : this.inputStream.getImage();
            // An offending line break moves the reported position to column 0 of the next line;
            // any other character moves it one column right.
            if (this.curChar == '\n' || this.curChar == '\r') {
                error_line++;
                error_column = 0;
            }
            else
                error_column++;
        }
        if (!EOFSeen) {
            // When input has not ended, the stream is moved back one more character before
            // getImage is called.
            this.inputStream.backup(1);
            error_after = curPos <= 1 ? "" : this.inputStream.getImage();
        }
        // The error carries whether input ended, the lexical state, the line and column, the text
        // read before the error and the offending character.
        throw new LexicalError(EOFSeen, this.lexState, error_line, error_column, error_after, this.curChar, 0);
    }

    /**
     * Appends stateSeq[initialState] through stateSeq[finalState] inclusive to the next state set
     * without checking stateRounds, so a state can appear twice; the do-while copies at least one
     * entry even when both bounds are equal. For (4, 5) it appends 30 and 29.
     */
    public final void addStateRange(int initialState, int finalState) {
        do
            stateSet[newStateCount++] = stateSeq[initialState];
        while (initialState++ != finalState);
    }

    /**
     * Queues a state for the next step unless it was already queued in this round, and marks it
     * with the current round. The state must be below 239, the length of stateRounds.
     */
    public final void addState(int state) {
        if (stateRounds[state] != round) {
            stateSet[newStateCount++] = state;
            stateRounds[state] = round;
        }
    }

    /**
     * Walks the same inclusive range as addStateRange but through addState, so states already
     * queued this round are skipped; for (21, 56) it queues 76, 79, 82 and so on to 100, then 212
     * through 238.
     */
    public final void addStatesFromTable(int initialState, int finalState) {
        do
            addState(stateSeq[initialState]);
        while (initialState++ != finalState);
    }

    /**
     * Queues both states through addState, so either one already queued this round is not added
     * again.
     */
    public final void addStatePair(int state1, int state2) {
        addState(state1);
        addState(state2);
    }

    /**
     * Builds the token for matchedKind: the fixed text from tokenImage when the entry is not null,
     * otherwise the stream's text, plus the stream's begin and end positions. It therefore has to
     * run after getNextToken has backed the stream up to the end of the match; kind 61 always
     * carries "<=", whereas kind 124 carries whatever characters matched.
     */
    public Token makeToken() {
        String tokenImage = TokenScanner.tokenImage[this.matchedKind];
        String curTokenImage = tokenImage == null ? inputStream.getImage() : tokenImage;
        int beginLine = this.inputStream.getBeginLine();
        int beginColumn = this.inputStream.getBeginColumn();
        int endLine = this.inputStream.getEndLine();
        int endColumn = this.inputStream.getEndColumn();
        Token token = Token.newToken(this.matchedKind, curTokenImage);
        token.beginLine = beginLine;
        token.endLine = endLine;
        token.beginColumn = beginColumn;
        token.endColumn = endColumn;
        return token;
    }

    // Runs the NFA from the given start state, recording the best match, and returns the position reached.
    public final int nfaMove(int state1, int kind) {
        // 0xef is 239, so the first step writes successors into the upper half while the start
        // state sits alone in slot 0; microLength 1 and previousStateCount 0 mark slot 0 as the
        // whole current set. The parameter kind is the position of curChar counted from the token
        // start, not a token kind, and it is what ends up in matchedPos.
        newStateCount = 0xef;
        stateSet[0] = state1;
        // mask collects the smallest accepting kind found for the current character;
        // Integer.MAX_VALUE means none.
        int previousStateCount = 0, microLength = 1, mask = 0x7fffffff;
        // Each pass handles one character: every state of the current set, read downward from
        // microLength - 1 to previousStateCount, queues its successors for curChar and lowers mask
        // for each transition that completes a token. Taking the minimum lets the lowest kind
        // number win when several patterns end at the same character.
        while(true){
            // round advances once per character so addState only filters duplicates within this
            // step; resetRounds runs just before the counter would overflow.
            if (++round == 0x7fffffff) resetRounds();
            if (curChar < 64){
                // Character classes are 64-bit sets: a state takes a transition when the bit for
                // curChar is set in its constant, and characters below 64 use their code directly
                // as the bit number.
                long microTagMask = (1L << curChar);
                do
                    switch(stateSet[--microLength]){
                        // State 0 is the start for characters nextStartState does not handle
                        // itself. The while(true) runs exactly once and its trailing break only
                        // leaves that block, so the three decision chains inside all apply to the
                        // same character.
                        case 0:
                            while(true){
                                if((microTagMask & 0x3ff000000000000L) != 0L){
                                    if(mask > 80) mask = 80;
                                    addStatesFromTable(0, 3);
                                } else if((microTagMask & 0x8c00c09800000000L) != 0L){
                                    if(mask > 77) mask = 77;
                                } else {
                                    // When curChar is in neither set, these single characters
                                    // queue the states that wait for a second character: '-' and
                                    // '+' queue 33 and 34, '&' 14, '!' 5, '<' 3 and '=' 1.
                                    if(curChar == '-'){
                                        addStatePair(34, 33);
                                    }else if(curChar == '+'){
                                        addStatePair(33, 34);
                                    }else if(curChar == '&'){
                                        stateSet[newStateCount++] = 14;
                                    }else if(curChar == '!'){
                                        stateSet[newStateCount++] = 5;
                                    }else if(curChar == '<'){
                                        stateSet[newStateCount++] = 3;
                                    }else if(curChar == '='){
                                        stateSet[newStateCount++] = 1;
                                    }
                                }
                                // A separate chain for the same character: '/' queues 16, while
                                // '&' and '=' complete tokens of kinds 65 and 57 right here.
                                if(curChar == '/'){
                                    stateSet[newStateCount++] = 16;
                                } else if(curChar == '&'){
                                    if(mask > 65) mask = 65;
                                } else if(curChar == '='){
                                    if(mask > 57) mask = 57;
                                }
                                break;
                            }
                            break;
                        // States 1, 3 and 5 accept the second character of a two-character
                        // operator; states 2, 4 and 6 are entries that queue them on the matching
                        // first character.
                        case 1:
                            if(curChar != '=')
                                break;
                            if(mask > 57) mask = 57;
                            break;
                        case 2:
                            if(curChar == '=') stateSet[newStateCount++] = 1;
                            break;
                        case 3:
                            // '>' completes kind 59, as '=' does from state 5. "<>" arrives here
                            // because stopStringLiteralDfa maps a failed '<' literal to state 3,
                            // and "!=" because nextStartState continues '!' at state 5; both end
                            // as kind 59 at position 1.
                            if(curChar != '>') break;
                            if(mask > 59) mask = 59;
                            break;
                        case 4:
                            if(curChar == '<') stateSet[newStateCount++] = 3;
                            break;
                        case 5:
                            if(curChar != '=') break;
                            if(mask > 59) mask = 59;
                            break;
                        case 6:
                            if(curChar == '!') stateSet[newStateCount++] = 5;
                            break;
                        // After '\' (state 11) a '/' gives kind 64; states 13 and 14 accept '&' as
                        // kind 65, so "&&" matches like "&".
                        case 11:
                            if(curChar == '/' && mask > 64) mask = 64;
                            break;
                        case 13:
                        case 14:
                            if(curChar == '&' && mask > 65) mask = 65;
                            break;
                        case 15:
                            if(curChar == '&') stateSet[newStateCount++] = 14;
                            break;
                        case 17:
                            if(curChar == '/') stateSet[newStateCount++] = 16;
                            break;
                        case 18:
                            if((microTagMask & 0x8c00c09800000000L) != 0L && mask > 77) mask = 77;
                            break;
                        // States 20, 23 and 26 need '.', then move to the looping states 21, 24
                        // and 27, which accept kinds 117, 118 and 119 and queue themselves again
                        // for every further character in their set.
                        case 20:
                            if(curChar == '.') addState(21);
                            break;
                        case 21:
                            if((microTagMask & 0x3000000000000L) == 0L) break;
                            if(mask > 117) mask = 117;
                            addState(21);
                            break;
                        case 23:
                            if(curChar == '.') addState(24);
                            break;
                        case 24:
                            if((microTagMask & 0xff000000000000L) == 0L) break;
                            if(mask > 118) mask = 118;
                            addState(24);
                            break;
                        case 26:
                            if(curChar == '.') addState(27);
                            break;
                        case 27:
                            if((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if(mask > 119) mask = 119;
                            addState(27);
                            break;
                        // State 29 accepts kind 120 and appends states 30 and 29 through stateSeq
                        // indices 4 and 5, so a run of such characters keeps extending the same
                        // kind-120 match.
                        case 29:
                            if((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if(mask > 120) mask = 120;
                            addStateRange(4, 5);
                            break;
                        // Entry states 32 and 35 queue 33 and 34; 33 accepts '+' and 34 accepts
                        // '-', both as kind 124. States 37 and 40 accept '+' and '-' as kind 121.
                        case 32:
                            if(curChar == '+') addStatePair(33, 34);
                            break;
                        case 33:
                            if(curChar == '+' && mask > 124) mask = 124;
                            break;
                        case 34:
                            if(curChar == '-' && mask > 124) mask = 124;
                            break;
                        case 35:
                            if(curChar == '-') addStatePair(34, 33);
                            break;
                        case 37:
                            if(curChar == '+' && mask > 121) mask = 121;
                            break;
                        case 40:
                            if(curChar == '-' && mask > 121) mask = 121;
                            break;
                        // States 43 to 50 build kind 80: 44 loops on its set and moves to 45; 45
                        // needs '.' to reach 46, which accepts and chains to 47; 47 (tested in the
                        // 64..127 branch) leads to 48 and 49; 48 takes one optional character of
                        // its set before 49, which loops accepting kind 80.
                        case 43:
                            if((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if(mask > 80) mask = 80;
                            addStatesFromTable(0, 3);
                            break;
                        case 44:
                            if((microTagMask & 0x3ff000000000000L) != 0L) addStatePair(44, 45);
                            break;
                        case 45:
                            if(curChar == '.') addState(46);
                            break;
                        case 46:
                            if((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if(mask > 80) mask = 80;
                            addStatePair(46, 47);
                            break;
                        case 48:
                            if((microTagMask & 0x280000000000L) != 0L) addState(49);
                            break;
                        case 49:
                            if((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if(mask > 80) mask = 80;
                            addState(49);
                            break;
                        case 50:
                            if((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if(mask > 80) mask = 80;
                            addStatePair(50, 47);
                            break;
                        // State 52 is where the NFA resumes after a lone '@', with kind 77 already
                        // recorded: '&' completes kind 75 at once, and '>' or '<' queue 57 or 55,
                        // which need the same character again, so "@&", "@>>" and "@<<" are all
                        // kind 75.
                        case 52:
                            if(curChar == '>'){
                                stateSet[newStateCount++] = 57;
                            } else if(curChar == '<'){
                                stateSet[newStateCount++] = 55;
                            } else if(curChar == '&'){
                                if(mask > 75) mask = 75;
                            }
                            break;
                        case 55:
                            if(curChar == '<' && mask > 75) mask = 75;
                            break;
                        case 56:
                            if(curChar == '<') stateSet[newStateCount++] = 55;
                            break;
                        case 57:
                            if(curChar == '>' && mask > 75) mask = 75;
                            break;
                        case 58:
                            if(curChar == '>') stateSet[newStateCount++] = 57;
                            break;
                        // State 61 is where the NFA resumes after '[': '%' queues 62 and 60, a
                        // second '%' from 62 queues 60 again, and 60 accepts ']' as kind 58, so
                        // both "[%]" and "[%%]" end as kind 58.
                        case 61:
                            if(curChar == '%') stateSet[newStateCount++] = 62;
                            if(curChar == '%') addState(60);
                            break;
                        case 62:
                            if(curChar == '%') addState(60);
                            break;
                        case 63:
                            if(curChar == '%') stateSet[newStateCount++] = 62;
                            break;
                        // State 65 is where the NFA resumes after '~': '=' completes kind 59, '&'
                        // gives kind 72 and queues 66 so "~&&" is also 72, and '/' queues 68,
                        // which accepts '\' as 72; '\' and '|' from this state are handled in the
                        // 64..127 branch.
                        case 65:
                            if(curChar == '/'){
                                stateSet[newStateCount++] = 68;
                            } else if(curChar == '&'){
                                stateSet[newStateCount++] = 66;
                            } else if(curChar == '='){
                                if(mask > 59) mask = 59;
                            }
                            if(curChar == '&' && mask > 72) mask = 72;
                            break;
                        case 66:
                            if(curChar == '&' && mask > 72) mask = 72;
                            break;
                        case 67:
                            if(curChar == '&') stateSet[newStateCount++] = 66;
                            break;
                        case 69:
                            if(curChar == '/') stateSet[newStateCount++] = 68;
                            break;
                        case 73:
                            if(curChar == '/' && mask > 74) mask = 74;
                            break;
                        // These chains are queued after 'B' or 'b' through stateSeq. State 76
                        // needs '1' then 77; a '.' there already completes kind 81 and 78 keeps
                        // accepting further '1' characters. States 79 to 100 follow one pattern:
                        // one digit character, '.', then a looping state with its own set, giving
                        // kinds 82 to 89.
                        case 76:
                            if(curChar == '1') stateSet[newStateCount++] = 77;
                            break;
                        case 77:
                            if(curChar != '.') break;
                            if(mask > 81) mask = 81;
                            addState(78);
                            break;
                        case 78:
                            if(curChar != '1') break;
                            if (mask > 81) mask = 81;
                            addState(78);
                            break;
                        case 79:
                            if (curChar == '2') stateSet[newStateCount++] = 80;
                            break;
                        case 80:
                            if (curChar == '.') addState(81);
                            break;
                        case 81:
                            if ((microTagMask & 0x3000000000000L) == 0L) break;
                            if (mask > 82) mask = 82;
                            addState(81);
                            break;
                        case 82:
                            if (curChar == '3') stateSet[newStateCount++] = 83;
                            break;
                        case 83:
                            if (curChar == '.') addState(84);
                            break;
                        case 84:
                            if ((microTagMask & 0x7000000000000L) == 0L) break;
                            if (mask > 83) mask = 83;
                            addState(84);
                            break;
                        case 85:
                            if (curChar == '4') stateSet[newStateCount++] = 86;
                            break;
                        case 86:
                            if (curChar == '.') addState(87);
                            break;
                        case 87:
                            if ((microTagMask & 0xf000000000000L) == 0L) break;
                            if (mask > 84) mask = 84;
                            addState(87);
                            break;
                        case 88:
                            if (curChar == '5') stateSet[newStateCount++] = 89;
                            break;
                        case 89:
                            if (curChar == '.') addState(90);
                            break;
                        case 90:
                            if ((microTagMask & 0x1f000000000000L) == 0L) break;
                            if (mask > 85) mask = 85;
                            addState(90);
                            break;
                        case 91:
                            if (curChar == '6') stateSet[newStateCount++] = 92;
                            break;
                        case 92:
                            if (curChar == '.') addState(93);
                            break;
                        case 93:
                            if ((microTagMask & 0x3f000000000000L) == 0L) break;
                            if (mask > 86) mask = 86;
                            addState(93);
                            break;
                        case 94:
                            if (curChar == '7') stateSet[newStateCount++] = 95;
                            break;
                        case 95:
                            if (curChar == '.') addState(96);
                            break;
                        case 96:
                            if ((microTagMask & 0x7f000000000000L) == 0L) break;
                            if (mask > 87) mask = 87;
                            addState(96);
                            break;
                        case 97:
                            if (curChar == '8') stateSet[newStateCount++] = 98;
                            break;
                        case 98:
                            if (curChar == '.') addState(99);
                            break;
                        case 99:
                            if ((microTagMask & 0xff000000000000L) == 0L) break;
                            if (mask > 88) mask = 88;
                            addState(99);
                            break;
                        case 100:
                            if (curChar == '9') stateSet[newStateCount++] = 101;
                            break;
                        case 101:
                            if (curChar == '.') addState(102);
                            break;
                        case 102:
                            if ((microTagMask & 0x1ff000000000000L) == 0L) break;
                            if (mask > 89) mask = 89;
                            addState(102);
                            break;
                        // Two-character heads start here: states 106 and 212 share one case and on
                        // '1' queue 103, which needs '0', then '.' at 104, and 105 loops accepting
                        // kind 90. Each later pair, up to 210 and 238, works the same way for
                        // kinds 91 to 116.
                        case 103:
                            if (curChar == '0') stateSet[newStateCount++] = 104;
                            break;
                        case 104:
                            if (curChar == '.') addState(105);
                            break;
                        case 105:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 90) mask = 90;
                            addState(105);
                            break;
                        case 106:
                        case 212:
                            if (curChar == '1') addState(103);
                            break;
                        case 107:
                            if (curChar == '1') stateSet[newStateCount++] = 108;
                            break;
                        case 108:
                            if (curChar == '.') addState(109);
                            break;
                        case 109:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 91) mask = 91;
                            addState(109);
                            break;
                        case 110:
                        case 213:
                            if (curChar == '1') addState(107);
                            break;
                        case 111:
                            if (curChar == '2') stateSet[newStateCount++] = 112;
                            break;
                        case 112:
                            if (curChar == '.') addState(113);
                            break;
                        case 113:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 92) mask = 92;
                            addState(113);
                            break;
                        case 114:
                        case 214:
                            if (curChar == '1') addState(111);
                            break;
                        case 115:
                            if (curChar == '3') stateSet[newStateCount++] = 116;
                            break;
                        case 116:
                            if (curChar == '.') addState(117);
                            break;
                        case 117:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 93) mask = 93;
                            addState(117);
                            break;
                        case 118:
                        case 215:
                            if (curChar == '1') addState(115);
                            break;
                        case 119:
                            if (curChar == '4') stateSet[newStateCount++] = 120;
                            break;
                        case 120:
                            if (curChar == '.') addState(121);
                            break;
                        case 121:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 94) mask = 94;
                            addState(121);
                            break;
                        case 122:
                        case 216:
                            if (curChar == '1') addState(119);
                            break;
                        case 123:
                            if (curChar == '5') stateSet[newStateCount++] = 124;
                            break;
                        case 124:
                            if (curChar == '.') addState(125);
                            break;
                        case 125:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 95) mask = 95;
                            addState(125);
                            break;
                        case 126:
                        case 217:
                            if (curChar == '1') addState(123);
                            break;
                        case 127:
                            if (curChar == '6') stateSet[newStateCount++] = 128;
                            break;
                        case 128:
                            if (curChar == '.') addState(129);
                            break;
                        case 129:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 96) mask = 96;
                            addState(129);
                            break;
                        case 130:
                        case 218:
                            if (curChar == '1') addState(127);
                            break;
                        case 131:
                            if (curChar == '7') stateSet[newStateCount++] = 132;
                            break;
                        case 132:
                            if (curChar == '.') addState(133);
                            break;
                        case 133:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 97) mask = 97;
                            addState(133);
                            break;
                        case 134:
                        case 219:
                            if (curChar == '1') addState(131);
                            break;
                        case 135:
                            if (curChar == '8') stateSet[newStateCount++] = 136;
                            break;
                        case 136:
                            if (curChar == '.') addState(137);
                            break;
                        case 137:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 98) mask = 98;
                            addState(137);
                            break;
                        case 138:
                        case 220:
                            if (curChar == '1') addState(135);
                            break;
                        case 139:
                            if (curChar == '9') stateSet[newStateCount++] = 140;
                            break;
                        case 140:
                            if (curChar == '.') addState(141);
                            break;
                        case 141:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 99) mask = 99;
                            addState(141);
                            break;
                        case 142:
                        case 221:
                            if (curChar == '1') addState(139);
                            break;
                        case 143:
                            if (curChar == '0') stateSet[newStateCount++] = 144;
                            break;
                        case 144:
                            if (curChar == '.') addState(145);
                            break;
                        case 145:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 100) mask = 100;
                            addState(145);
                            break;
                        case 146:
                        case 222:
                            if (curChar == '2') addState(143);
                            break;
                        case 147:
                            if (curChar == '1') stateSet[newStateCount++] = 148;
                            break;
                        case 148:
                            if (curChar == '.') addState(149);
                            break;
                        case 149:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 101) mask = 101;
                            addState(149);
                            break;
                        case 150:
                        case 223:
                            if (curChar == '2') addState(147);
                            break;
                        case 151:
                            if (curChar == '2') stateSet[newStateCount++] = 152;
                            break;
                        case 152:
                            if (curChar == '.') addState(153);
                            break;
                        case 153:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 102) mask = 102;
                            addState(153);
                            break;
                        case 154:
                        case 224:
                            if (curChar == '2') addState(151);
                            break;
                        case 155:
                            if (curChar == '3') stateSet[newStateCount++] = 156;
                            break;
                        case 156:
                            if (curChar == '.') addState(157);
                            break;
                        case 157:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 103) mask = 103;
                            addState(157);
                            break;
                        case 158:
                        case 225:
                            if (curChar == '2') addState(155);
                            break;
                        case 159:
                            if (curChar == '4') stateSet[newStateCount++] = 160;
                            break;
                        case 160:
                            if (curChar == '.') addState(161);
                            break;
                        case 161:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 104) mask = 104;
                            addState(161);
                            break;
                        case 162:
                        case 226:
                            if (curChar == '2') addState(159);
                            break;
                        case 163:
                            if (curChar == '5') stateSet[newStateCount++] = 164;
                            break;
                        case 164:
                            if (curChar == '.') addState(165);
                            break;
                        case 165:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 105) mask = 105;
                            addState(165);
                            break;
                        case 166:
                        case 227:
                            if (curChar == '2') addState(163);
                            break;
                        case 167:
                            if (curChar == '6') stateSet[newStateCount++] = 168;
                            break;
                        case 168:
                            if (curChar == '.') addState(169);
                            break;
                        case 169:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 106) mask = 106;
                            addState(169);
                            break;
                        case 170:
                        case 228:
                            if (curChar == '2') addState(167);
                            break;
                        case 171:
                            if (curChar == '7') stateSet[newStateCount++] = 172;
                            break;
                        case 172:
                            if (curChar == '.') addState(173);
                            break;
                        case 173:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 107) mask = 107;
                            addState(173);
                            break;
                        case 174:
                        case 229:
                            if (curChar == '2') addState(171);
                            break;
                        case 175:
                            if (curChar == '8') stateSet[newStateCount++] = 176;
                            break;
                        case 176:
                            if (curChar == '.') addState(177);
                            break;
                        case 177:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 108) mask = 108;
                            addState(177);
                            break;
                        case 178:
                        case 230:
                            if (curChar == '2') addState(175);
                            break;
                        case 179:
                            if (curChar == '9') stateSet[newStateCount++] = 180;
                            break;
                        case 180:
                            if (curChar == '.') addState(181);
                            break;
                        case 181:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 109) mask = 109;
                            addState(181);
                            break;
                        case 182:
                        case 231:
                            if (curChar == '2') addState(179);
                            break;
                        case 183:
                            if (curChar == '0') stateSet[newStateCount++] = 184;
                            break;
                        case 184:
                            if (curChar == '.') addState(185);
                            break;
                        case 185:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 110) mask = 110;
                            addState(185);
                            break;
                        case 186:
                        case 232:
                            if (curChar == '3') addState(183);
                            break;
                        case 187:
                            if (curChar == '1') stateSet[newStateCount++] = 188;
                            break;
                        case 188:
                            if (curChar == '.') addState(189);
                            break;
                        case 189:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 111) mask = 111;
                            addState(189);
                            break;
                        case 190:
                        case 233:
                            if (curChar == '3') addState(187);
                            break;
                        case 191:
                            if (curChar == '2') stateSet[newStateCount++] = 192;
                            break;
                        case 192:
                            if (curChar == '.') addState(193);
                            break;
                        case 193:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 112) mask = 112;
                            addState(193);
                            break;
                        case 194:
                        case 234:
                            if (curChar == '3') addState(191);
                            break;
                        case 195:
                            if (curChar == '3') stateSet[newStateCount++] = 196;
                            break;
                        case 196:
                            if (curChar == '.') addState(197);
                            break;
                        case 197:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 113) mask = 113;
                            addState(197);
                            break;
                        case 198:
                        case 235:
                            if (curChar == '3') addState(195);
                            break;
                        case 199:
                            if (curChar == '4') stateSet[newStateCount++] = 200;
                            break;
                        case 200:
                            if (curChar == '.') addState(201);
                            break;
                        case 201:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 114) mask = 114;
                            addState(201);
                            break;
                        case 202:
                        case 236:
                            if (curChar == '3') addState(199);
                            break;
                        case 203:
                            if (curChar == '5') stateSet[newStateCount++] = 204;
                            break;
                        case 204:
                            if (curChar == '.') addState(205);
                            break;
                        case 205:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 115) mask = 115;
                            addState(205);
                            break;
                        case 206:
                        case 237:
                            if (curChar == '3') addState(203);
                            break;
                        case 207:
                            if (curChar == '6') stateSet[newStateCount++] = 208;
                            break;
                        case 208:
                            if (curChar == '.') addState(209);
                            break;
                        case 209:
                            if ((microTagMask & 0x3ff000000000000L) == 0L) break;
                            if (mask > 116) mask = 116;
                            addState(209);
                            break;
                        case 210:
                        case 238:
                            if (curChar == '3') addState(207);
                            break;
                        // States 239 and 240 are where the NFA resumes after a lone '-' or '+';
                        // either sign as the next character completes kind 124, so "++", "+-" and
                        // "-+" all end as kind 124 at position 1.
                        case 239:
                            if (curChar == '+'){
                                if(mask > 124) mask = 124;
                            } else if(curChar == '-'){
                                if(mask > 124) mask = 124;
                            }
                            break;
                        case 240:
                            if(curChar == '-'){
                                if(mask > 124) mask = 124;
                            } else if(curChar == '+'){
                                if(mask > 124) mask = 124;
                            }
                            break;
                    }
                while(microLength != previousStateCount);
            } else{
                // For codes 64 to 127 the bit number is curChar & 63, so 'A' (65) tests bit 1 of
                // these constants; a state's case here holds only its transitions for this
                // character range.
                if (curChar < 128){
                    long microTagMask = (1L << (curChar & 63));
                    do
                        switch(stateSet[--microLength]){
                            // For this range, state 0 starts kind 120 for characters in its class
                            // and queues 29 and 31; '~', '[' and '|' enter operator chains; three
                            // sets queue the entries 26, 23 and 20; and 'B' or 'b' queue every
                            // chain listed in stateSeq indices 21..56 or 57..92.
                            case 0:
                                while(true){
                                    if((microTagMask & 0x7fffffe87fffffeL) != 0L){
                                        mask = mask > 120 ? 120 : mask;
                                        addStatePair(29, 31);
                                    } else if((microTagMask & 0x110000001L) != 0L){
                                        if (mask > 77) mask = 77;
                                    } else{
                                        if (curChar == '~'){
                                            addStateRange(6, 11);
                                        } else if(curChar == '['){
                                            addStateRange(12, 13);
                                        } else if(curChar == '|'){
                                            stateSet[newStateCount++] = 9;
                                        }
                                    }
                                    if((microTagMask & 0x10000000100L) != 0L){
                                        stateSet[newStateCount++] = 26;
                                    } else if((microTagMask & 0x800000008000L) != 0L){
                                        stateSet[newStateCount++] = 23;
                                    } else if((microTagMask & 0x400000004L) != 0L){
                                        stateSet[newStateCount++] = 20;
                                    } else{
                                        if (curChar == '@'){
                                            addStateRange(14, 18);
                                        } else if(curChar == 'd'){
                                            addStateRange(19, 20);
                                        } else if(curChar == '\\'){
                                            stateSet[newStateCount++] = 11;
                                        } else if(curChar == '|'){
                                            if(mask > 64) mask =64;
                                        } else if(curChar == '~'){
                                            stateSet[newStateCount++] = 5;
                                        }
                                    }
                                    // 'B' and 'b' lead to the same numeric chains through
                                    // different stateSeq ranges: 21..56 uses entries 212 to 238
                                    // for the two-character heads and 57..92 uses 106 to 210.
                                    if (curChar == 'B'){
                                        addStatesFromTable(21, 56);
                                    }else if(curChar == 'b'){
                                        addStatesFromTable(57, 92);
                                    }
                                    break;
                                }
                                break;
                            case 7:
                                if (curChar == '~') stateSet[newStateCount++] = 5;
                                break;
                            case 8:
                            case 9:
                                if(curChar == '|' && mask > 64) mask = 64;
                                break;
                            case 10:
                                if(curChar == '|') stateSet[newStateCount++] = 9;
                                break;
                            case 12:
                                if(curChar == '\\') stateSet[newStateCount++] = 11;
                                break;
                            case 16:
                                if(curChar == '\\' && mask > 65) mask = 65;
                                break;
                            case 18:
                                if((microTagMask & 0x110000001L) != 0L && mask > 77) mask = 77;
                                break;
                            case 19:
                                if((microTagMask & 0x400000004L) != 0L) stateSet[newStateCount++] = 20;
                                break;
                            case 22:
                                if((microTagMask & 0x800000008000L) != 0L) stateSet[newStateCount++] = 23;
                                break;
                            case 25:
                                if((microTagMask & 0x10000000100L) != 0L) stateSet[newStateCount++] = 26;
                                break;
                            case 27:
                                if((microTagMask & 0x7e0000007eL) == 0L) break;
                                if (mask > 119) mask = 119;
                                stateSet[newStateCount++] = 27;
                                break;
                            case 28:
                                if((microTagMask & 0x7fffffe87fffffeL) == 0L) break;
                                if(mask > 120) mask = 120;
                                addStatePair(29, 31);
                                break;
                            case 30:
                                if((microTagMask & 0x7fffffe87fffffeL) == 0L) break;
                                if(mask > 120) mask = 120;
                                addStatePair(29, 30);
                                break;
                            case 31:
                                if((microTagMask & 0x7fffffe87fffffeL) == 0L) break;
                                if(mask > 120) mask = 120;
                                addStatesFromTable(93, 95);
                                break;
                            // A 'd' queues states 39 and 42 through stateSeq indices 19 and 20;
                            // 39, 38 and 37 then need 'e', 'r' and '+', and 42, 41 and 40 need
                            // 'e', 'r' and '-', each path ending as kind 121.
                            case 36:
                                if(curChar == 'd') addStateRange(19, 20);
                                break;
                            case 38:
                                if(curChar == 'r') stateSet[newStateCount++] = 37;
                                break;
                            case 39:
                                if(curChar == 'e') stateSet[newStateCount++] = 38;
                                break;
                            case 41:
                                if(curChar == 'r') stateSet[newStateCount++] = 40;
                                break;
                            case 42:
                                if(curChar == 'e') stateSet[newStateCount++] = 41;
                                break;
                            // State 47 moves to 48 and 49 through stateSeq indices 96 and 97,
                            // continuing the kind-80 pattern after a character in its set.
                            case 47:
                                if((microTagMask & 0x2000000020L) != 0L) addStateRange(96, 97);
                                break;
                            case 51:
                                if(curChar == '@') addStateRange(14, 18);
                                break;
                            // After '@', '|' or '^' complete kind 75 in one step; state 54 also
                            // accepts '|'.
                            case 52:
                                if(curChar == '|' && mask > 75) mask = 75;
                                if(curChar == '^' && mask > 75) mask = 75;
                                break;
                            case 53:
                                if(curChar == '^') mask = 75;
                                break;
                            case 54:
                                if(curChar == '|' && mask > 75) mask = 75;
                                break;
                            case 59:
                                if(curChar == '[') addStateRange(12, 13);
                                break;
                            // State 60 ends the '[' chain: ']' completes kind 58.
                            case 60:
                                if(curChar == ']') mask = 58;
                                break;
                            case 64:
                                if(curChar == '~') addStateRange(6, 11);
                                break;
                            // From state 65 (after '~'), '|' completes kind 74 and queues 71 so
                            // "~||" is also 74, while '\' queues 73, which accepts '/' as 74 in
                            // the range below 64; state 68 accepts '\' as kind 72.
                            case 65:
                                if(curChar == '\\'){
                                    stateSet[newStateCount++] = 73;
                                } else if(curChar == '|'){
                                    stateSet[newStateCount++] = 71;
                                }
                                if(curChar == '|' && mask > 74) mask = 74;
                                break;
                            case 68:
                                if(curChar == '\\' && mask > 72) mask = 72;
                                break;
                            case 70:
                            case 71:
                                if(curChar == '|' && mask > 74) mask = 74;
                                break;
                            case 72:
                                if(curChar == '|') stateSet[newStateCount++] = 71;
                                break;
                            case 74:
                                if(curChar == '\\') stateSet[newStateCount++] = 73;
                                break;
                            case 75:
                                if(curChar == 'b') addStatesFromTable(57, 92);
                                break;
                            // The looping states of the numeric chains again: each one re-queues
                            // itself while curChar is in its set for this range, with the same
                            // kind as its case for characters below 64.
                            case 109:
                                if((microTagMask & 0x200000002L) == 0L) break;
                                if (mask > 91) mask = 91;
                                stateSet[newStateCount++] = 109;
                                break;
                            case 113:
                                if((microTagMask & 0x600000006L) == 0L) break;
                                if (mask > 92) mask = 92;
                                stateSet[newStateCount++] = 113;
                                break;
                            case 117:
                                if((microTagMask & 0xe0000000eL) == 0L) break;
                                if (mask > 93) mask = 93;
                                stateSet[newStateCount++] = 117;
                                break;
                            case 121:
                                if((microTagMask & 0x1e0000001eL) == 0L) break;
                                if (mask > 94) mask = 94;
                                stateSet[newStateCount++] = 121;
                                break;
                            case 125:
                                if((microTagMask & 0x3e0000003eL) == 0L) break;
                                if (mask > 95) mask = 95;
                                stateSet[newStateCount++] = 125;
                                break;
                            case 129:
                                if((microTagMask & 0x7e0000007eL) == 0L) break;
                                if (mask > 96) mask = 96;
                                stateSet[newStateCount++] = 129;
                                break;
                            case 133:
                                if((microTagMask & 0xfe000000feL) == 0L) break;
                                if (mask > 97) mask = 97;
                                stateSet[newStateCount++] = 133;
                                break;
                            case 137:
                                if((microTagMask & 0x1fe000001feL) == 0L) break;
                                if (mask > 98) mask = 98;
                                stateSet[newStateCount++] = 137;
                                break;
                            case 141:
                                if((microTagMask & 0x3fe000003feL) == 0L) break;
                                if (mask > 99) mask = 99;
                                stateSet[newStateCount++] = 141;
                                break;
                            case 145:
                                if((microTagMask & 0x7fe000007feL) == 0L) break;
                                if (mask > 100) mask = 100;
                                stateSet[newStateCount++] = 145;
                                break;
                            case 149:
                                if((microTagMask & 0xffe00000ffeL) == 0L) break;
                                if (mask > 101) mask = 101;
                                stateSet[newStateCount++] = 149;
                                break;
                            case 153:
                                if((microTagMask & 0x1ffe00001ffeL) == 0L) break;
                                if (mask > 102) mask = 102;
                                stateSet[newStateCount++] = 153;
                                break;
                            case 157:
                                if((microTagMask & 0x3ffe00003ffeL) == 0L) break;
                                if (mask > 103) mask = 103;
                                stateSet[newStateCount++] = 157;
                                break;
                            case 161:
                                if((microTagMask & 0x7ffe00007ffeL) == 0L) break;
                                if (mask > 104) mask = 104;
                                stateSet[newStateCount++] = 161;
                                break;
                            case 165:
                                if((microTagMask & 0xfffe0000fffeL) == 0L) break;
                                if (mask > 105) mask = 105;
                                stateSet[newStateCount++] = 165;
                                break;
                            case 169:
                                if((microTagMask & 0x1fffe0001fffeL) == 0L) break;
                                if (mask > 106) mask = 106;
                                stateSet[newStateCount++] = 169;
                                break;
                            case 173:
                                if((microTagMask & 0x3fffe0003fffeL) == 0L) break;
                                if (mask > 107) mask = 107;
                                stateSet[newStateCount++] = 173;
                                break;
                            case 177:
                                if((microTagMask & 0x7fffe0007fffeL) == 0L) break;
                                if (mask > 108) mask = 108;
                                stateSet[newStateCount++] = 177;
                                break;
                            case 181:
                                if((microTagMask & 0xffffe000ffffeL) == 0L) break;
                                if (mask > 109) mask = 109;
                                stateSet[newStateCount++] = 181;
                                break;
                            case 185:
                                if((microTagMask & 0x1ffffe001ffffeL) == 0L) break;
                                if (mask > 110) mask = 110;
                                stateSet[newStateCount++] = 185;
                                break;
                            case 189:
                                if((microTagMask & 0x3ffffe003ffffeL) == 0L) break;
                                if (mask > 111) mask = 111;
                                stateSet[newStateCount++] = 189;
                                break;
                            case 193:
                                if((microTagMask & 0x7ffffe007ffffeL) == 0L) break;
                                if (mask > 112) mask = 112;
                                stateSet[newStateCount++] = 193;
                                break;
                            case 197:
                                if((microTagMask & 0xfffffe00fffffeL) == 0L) break;
                                if (mask > 113) mask = 113;
                                stateSet[newStateCount++] = 197;
                                break;
                            case 201:
                                if((microTagMask & 0x1fffffe01fffffeL) == 0L) break;
                                if (mask > 114) mask = 114;
                                stateSet[newStateCount++] = 201;
                                break;
                            case 205:
                                if((microTagMask & 0x3fffffe03fffffeL) == 0L) break;
                                if (mask > 115) mask = 115;
                                stateSet[newStateCount++] = 205;
                                break;
                            case 209:
                                if((microTagMask & 0x7fffffe07fffffeL) == 0L) break;
                                if (mask > 116) mask = 116;
                                stateSet[newStateCount++] = 209;
                                break;
                            case 211:
                                if(curChar == 'B') addStatesFromTable(21, 56);
                                break;
                        }
                    while(microLength != previousStateCount);
                } else{
                    // No state has a transition for a character of 128 or above, so the current
                    // set is only drained: nothing is queued, mask stays unset and the scan ends
                    // after this character.
                    do
                        microLength--;
                    while(microLength != previousStateCount);
                }
            }

            // A match at this position replaces any earlier one, so the longest match survives;
            // for "~&&" kind 72 is recorded at position 1 and again at position 2.
            if(mask != Integer.MAX_VALUE){
                this.matchedKind = mask;
                matchedPos = kind;
                mask = Integer.MAX_VALUE;
            }

            // kind now counts the characters consumed, which is also what nfaMove returns.
            kind++;

            // Swaps the halves: microLength becomes the end of the run just written, newStateCount
            // takes the old start for the next writes, and previousStateCount becomes 239 minus
            // the old start. After the first step the new run starts at 239, so microLength == 239
            // means nothing was queued and the scan ends. The next step writes from 0 and ends
            // when microLength == 0.
            if ((microLength = newStateCount) == (previousStateCount = 239 - (newStateCount = previousStateCount))) {
                return kind;
            }

            try {
                // End of input stops the scan at the position reached and keeps the match already
                // recorded.
                curChar = inputStream.readChar();
            }
            catch(IOException e) {
                return kind;
            }
        }
    }

    /**
     * Chooses the matcher from the first character. ')', ']', ',', ';', '*', '^', '#' and '%' end
     * a one-character token at once; '!', '/', '[', '+' and '~' record their one-character kind
     * and let the NFA extend it; '>', '<', '-' and '(' record their kind and try longer fixed
     * operators; '@' records nothing and tries "@~"; every other character starts the NFA at state
     * 0.
     */
    public final int nextStartState() {
        switch (curChar) {
            case '!':
                return matchWithKind(0, 53, 5);
            case '#':
                return stopAt(0, 52);
            case '%':
                return stopAt(0, 54);
            case '/':
                return matchWithKind(0, 50, 16);
            case '>':
                matchedKind = 62;
                // Bit 63 of word 0 marks kind 63, ">=", as the only longer literal still possible.
                return matchLiteralDfa1(0x8000000000000000L, 0L);
            case '@':
                // A lone '@' gets no kind here; stopStringLiteralDfa assigns kind 77 when "@~"
                // does not follow.
                return matchLiteralDfa1(0L, 0x8L);
            case '[':
                return matchWithKind(0, 122, 61);
            case ';':
                return stopAt(0, 56);
            case '<':
                matchedKind = 60;
                // Bit 61 of word 0 marks "<=", and 672 sets bits 5, 7 and 9 of word 1, kinds 69
                // "<--", 71 "</-" and 73 "<->".
                return matchLiteralDfa1(0x2000000000000000L, 672L);
            case ']':
                return stopAt(0, 123);
            case '^':
                return stopAt(0, 51);
            case ',':
                return stopAt(0, 55);
            case '+':
                return matchWithKind(0, 47, 240);
            case '-':
                matchedKind = 48;
                // Bits 4 and 6 of word 1 mark kinds 68 "-->" and 70 "-/>".
                return matchLiteralDfa1(0L, 0x50L);
            case '*':
                return stopAt(0, 49);
            case ')':
                return stopAt(0, 46);
            case '(':
                matchedKind = 45;
                // Bit 12 of word 1 marks kind 76, "(+)".
                return matchLiteralDfa1(0L, 0x1000L);
            case '~':
                return matchWithKind(0, 66, 65);
            default:
                // The NFA starts at state 0 at position 0 because curChar is still the token's
                // first character.
                return nfaMove(0, 0);
        }
    }

    /**
     * Handles the second character of a fixed operator. active0 and active1 hold the literals
     * still possible; each case passes the literals this character continues to matchLiteralDfa2,
     * which keeps only those in both sets, and a complete two-character literal ends with
     * stopAt(1, kind). End of input returns 1 so only the first character counts, calling
     * stopStringLiteralDfa just to record kind 77 after '@'.
     */
    public final int matchLiteralDfa1(long active0, long active1) {
        try {
            curChar = inputStream.readChar();
        } catch (IOException e) {
            stopStringLiteralDfa(0, active0, active1);
            return 1;
        }
        switch (curChar) {
            case '+':
                return matchLiteralDfa2(active0, 0L, active1, 0x1000L);
            case '/':
                // '/' continues kinds 70 "-/>" and 71 "</-".
                return matchLiteralDfa2(active0, 0L, active1, 0xc0L);
            case '=':
                // '=' completes "<=" (kind 61) after '<' or ">=" (kind 63) after '>'.
                if ((active0 & 0x2000000000000000L) != 0L)
                    return stopAt(1, 61);
                else if ((active0 & 0x8000000000000000L) != 0L)
                    return stopAt(1, 63);
                break;
            case '-':
                // '-' continues kinds 68 "-->", 69 "<--" and 73 "<->".
                return matchLiteralDfa2(active0, 0L, active1, 0x230L);
            case '~':
                if ((active1 & 0x8L) != 0L)
                    return stopAt(1, 67);
                break;
            default:
                break;
        }
        // When no literal continues, the NFA resumes at position 1 from the state
        // stopStringLiteralDfa chooses for the literals that were possible after the first
        // character.
        return nfaFromDfa(0, active0, active1);
    }

    public final int matchLiteralDfa2(long old0, long active0, long old1, long active1) {
        // Keeps only literals that both started this way and continue with the second character;
        // after '<' then '-' this leaves 0x220, "<--" and "<->". If nothing is left, as with "-+",
        // the NFA resumes at position 1 with curChar still the second character.
        if (((active0 &= old0) | (active1 &= old1)) == 0L)
            return nfaFromDfa(0, old0, old1);
        try {
            curChar = inputStream.readChar();
        } catch (IOException e) {
            // Input ending after two characters returns 2; if "-->" was still possible, meaning
            // the input ended right after "--", stopStringLiteralDfa records kind 124 at position
            // 1.
            stopStringLiteralDfa(1, 0L, active1);
            return 2;
        }
        switch (curChar) {
            // The third character completes "<--" or "</-" with '-', "(+)" with ')', and "-->",
            // "-/>" or "<->" with '>'.
            case '-':
                if ((active1 & 0x20L) != 0L)
                    return stopAt(2, 69);
                else if ((active1 & 0x80L) != 0L)
                    return stopAt(2, 71);
                break;
            case ')':
                if ((active1 & 0x1000L) != 0L)
                    return stopAt(2, 76);
                break;
            case '>':
                if ((active1 & 0x10L) != 0L)
                    return stopAt(2, 68);
                else if ((active1 & 0x40L) != 0L)
                    return stopAt(2, 70);
                else if ((active1 & 0x200L) != 0L)
                    return stopAt(2, 73);
                break;
            default:
                break;
        }
        // Otherwise the NFA resumes at position 2; the only position-1 candidate
        // stopStringLiteralDfa handles is "-->", which turns "--" into kind 124, and every other
        // leftover yields state -1, which matches no case, so the scan ends at once.
        return nfaFromDfa(1, 0L, active1);
    }

    /**
     * Records kind as a match ending at previousPos, reads one more character and lets the NFA try
     * to extend the match from toNfa at the next position; at end of input it returns previousPos
     * + 1, the single character. For "++", '+' records kind 47 at 0 and nfaMove(240, 1) records
     * 124 at 1 and returns 2.
     */
    public final int matchWithKind(int previousPos, int kind, int toNfa) {
        this.matchedKind = kind;
        matchedPos = previousPos;
        try {
            curChar = inputStream.readChar();
        } catch (IOException ignored) {
            return previousPos + 1;
        }
        return nfaMove(toNfa, previousPos + 1);
    }

    /**
     * The kind argument is the position of the last character the literal matcher accepted, so the
     * NFA continues at the next position from the state stopStringLiteralDfa selects.
     */
    public final int nfaFromDfa(int kind, long active0, long active1) {
        return nfaMove(stopStringLiteralDfa(kind, active0, active1), kind + 1);
    }

    /**
     * Ends the token at pos without reading further; the returned pos + 1 equals the characters
     * read, so getNextToken backs up nothing.
     */
    public final int stopAt(int pos, int kind) {
        this.matchedKind = kind;
        this.matchedPos = pos;
        return pos + 1;
    }

    /**
     * Maps the literals still possible when a fixed operator fails to the NFA state that continues
     * the shorter token, or -1 for none. At position 0 these are the same states matchWithKind
     * receives: '~' 65, '-' 239, '/' 16, '[' 61, '<' 3, '!' 5, '+' 240, and a pending "@~" records
     * kind 77 and continues at 52. The first test that hits decides.
     */
    public final int stopStringLiteralDfa(int kind, long active0, long active1) {
        switch (kind) {
            case 0:
                if ((active1 & 0x4L) != 0L)
                    return 65;
                if ((active0 & 0x1000000000000L) != 0L || (active1 & 0x50L) != 0L)
                    return 239;
                if ((active0 & 0x4000000000000L) != 0L)
                    return 16;
                if ((active1 & 0x400000000000000L) != 0L)
                    return 61;
                if ((active0 & 0x3000000000000000L) != 0L || (active1 & 0x2a0L) != 0L)
                    return 3;
                if ((active0 & 0x20000000000000L) != 0L)
                    return 5;
                if ((active0 & 0x800000000000L) != 0L)
                    return 240;
                if ((active1 & 0x8L) != 0L) {
                    matchedKind = 77;
                    return 52;
                }
                return -1;
            case 1:
                // At position 1 only a pending "-->" counts: having read "--", it records kind 124
                // ending at position 1, so the NFA that follows from state -1 adds nothing and
                // "--" is returned.
                if ((active1 & 0x10L) != 0L) {
                    matchedKind = 124;
                    matchedPos = 1;
                }
                return -1;
            default:
                return -1;
        }
    }
}
