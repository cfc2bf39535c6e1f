// Stand-in for the zip library's ZipException (zip4j; its obfuscated build is not served).
package vg;

import java.io.IOException;

public class a_2 extends IOException {
    public a_2(String message) {
        super(message);
    }
}
