// Stand-in for an AdMob SDK internal class (play-services-ads is not in the build):
// one shingle of ll: its hash a, text b and token count c. Ordered by c, then a, so the head of
// a PriorityQueue is the shingle ll.d drops first; equal when hash and text agree.
package com.google.android.gms.internal.ads;

public final class kl implements Comparable<kl> {
    public final long a;
    public final String b;
    public final int c;

    public kl(long hash, String text, int length) {
        this.a = hash;
        this.b = text;
        this.c = length;
    }

    @Override
    public int compareTo(kl other) {
        int byLength = Integer.compare(c, other.c);
        return byLength != 0 ? byLength : Long.compare(a, other.a);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof kl && ((kl) o).a == a && ((kl) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a) * 31 + b.hashCode();
    }
}
