// The obfuscated name of Guava's ListenableFuture (app/topics imports it as ec.a_2); Guava is in
// the build, so the name stands for the real interface.
package ec

typealias a_2<V> = com.google.common.util.concurrent.ListenableFuture<V>
