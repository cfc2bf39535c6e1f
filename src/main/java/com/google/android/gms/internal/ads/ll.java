/*
 * Hashes word shingles from a token array and keeps a bounded set of them in a caller's
 * PriorityQueue. c slides a six-token window over the tokens. e gives the first window's
 * polynomial hash, and each later window gets a rolling update that uses a for the outgoing
 * token's weight. b builds each window's space-joined text, and d decides whether the resulting kl
 * enters the queue. All arithmetic is modulo 1073807359, with base 16785407.
 */
package com.google.android.gms.internal.ads;

import java.util.PriorityQueue;

public abstract class ll {
   /**
    * Modular power by repeated squaring. For a(b, 5) the exponent is odd, so it returns b times
    * a(b² mod p, 2). That call halves to a(b⁴ mod p, 1), which is b⁴, giving b⁵ mod p. Both
    * factors are below p, so each product stays under 2^61 and the long cannot overflow.
    */
   public static long a(long base, int exponent) {
      if (exponent == 1) {
         return base;
      } else {
         return (exponent & 1) == 0 ? a((base * base) % 1073807359L, exponent >> 1) : (base * (a((base * base) % 1073807359L, exponent >> 1) % 1073807359L)) % 1073807359L;
      }
   }

   // Always hashes from the first token; the start argument is not used.
   public static long e(String[] tokens, int start, int length) {
      long hash = (il.a(tokens[0]) + 2147483647L) % 1073807359L;

      for (int i = 1; i < length; i++) {
         // Polynomial hash: each step multiplies the running hash by the base and adds the next
         // token's reduced hash, so token order changes the result.
         long hashValue = ((il.a(tokens[i]) + 2147483647L) % 1073807359L + (hash * 16785407L) % 1073807359L) % 1073807359L;
         hash = hashValue;
      }

      return hash;
   }

   public static void c(String[] tokens, int numShingles, int numTokens, PriorityQueue shingles) {
      // With fewer than six tokens the whole array forms a single shingle; no rolling hash is
      // used.
      if (tokens.length < 6) {
         String shingle = b(tokens, 0, tokens.length);
         d(numShingles, e(tokens, 0, tokens.length), shingle, tokens.length, shingles);
      } else {
         long prevHash = e(tokens, 0, 6);
         String text = b(tokens, 0, 6);
         d(numShingles, prevHash, text, 6, shingles);
         // B^5 is the weight of the oldest token in a six-token window, so subtracting removed·B^5
         // removes that token before the hash is shifted by B.
         long multiplier = a(16785407L, 5);

         // The window start runs up to tokens.length − 6. For example, 8 tokens give windows at 0,
         // 1 and 2, and i + 5 reaches the last token.
         for (int i = 1; i < tokens.length - 5; i++) {
            long removed = (il.a(tokens[i - 1]) + 2147483647L) % 1073807359L;
            long added = (il.a(tokens[i + 5]) + 2147483647L) % 1073807359L;
            text = b(tokens, i, 6);
            // Rolling hash: drop the first token of the previous window and append the next one.
            long hashValue = ((prevHash + 1073807359L - multiplier * removed % 1073807359L) % 1073807359L * 16785407L % 1073807359L + added) % 1073807359L;
            prevHash = hashValue;
            d(numShingles, hashValue, text, tokens.length, shingles);
         }
      }
   }

   public static String b(String[] tokens, int start, int length) {
      // When the range runs past the array it calls rf0.d with a message and returns an empty
      // string instead of throwing.
      if (tokens.length < start + length) {
         rf0.d("Unable to construct shingle");
         return "";
      } else {
         StringBuilder shingle = new StringBuilder();

         for (int i = start; i < start + length - 1; i++) {
            shingle.append(tokens[i]).append(' ');
         }

         shingle.append(tokens[start + length - 1]);
         return shingle.toString();
      }
   }

   public static void d(int numShingles, long hash, String text, int length, PriorityQueue shingles) {
      kl shingle = new kl(hash, text, length);
      // A new kl is considered while the queue holds fewer than numShingles entries. Once the
      // queue is full, it is considered only if the head's c and a fields are both no greater than
      // its own.
      if (shingles.size() != numShingles || ((kl) shingles.peek()).c <= shingle.c && ((kl) shingles.peek()).a <= shingle.a) {
         if (!shingles.contains(shingle)) {
            shingles.add(shingle);
            // Polling the head after an insertion keeps the queue at no more than numShingles
            // entries.
            if (shingles.size() > numShingles) {
               shingles.poll();
            }
         }
      }
   }
}
