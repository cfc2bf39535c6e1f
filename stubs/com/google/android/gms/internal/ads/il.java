// Stand-in for an AdMob SDK internal class (play-services-ads is not in the build):
// a() hashes a token's UTF-8 bytes (32-bit MurmurHash3) for ll's shingle hashes.
package com.google.android.gms.internal.ads;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

public final class il {
    public static int a(String token) {
        return Hashing.murmur3_32_fixed().hashString(token, StandardCharsets.UTF_8).asInt();
    }
}
